// Stand-in for the map service the app asks for the place of a point (developers.parsijoo.ir/web-service/v1/map/), served by LocalServer.
package calendar.server;


/**
 * ?type=address&x=LON&y=LAT: {"reqStatus":{"statusCode":200},"result":{"city","county","state"}} of
 * the place of gazetteer.tsv nearest the point; statusCode 404 when none is within 100 km, 400 for
 * another type or a point that is not a number.
 */
final class Gazetteer {
    private static final double MAX_KM = 100;

    private Gazetteer() {
    }

    static LocalServer.Reply map(LocalServer.Request r) throws Exception {
        double lon, lat;
        try {
            if (!"address".equals(r.param("type")))
                throw new NumberFormatException("type");
            lon = Double.parseDouble(r.param("x"));
            lat = Double.parseDouble(r.param("y"));
        } catch (NumberFormatException | NullPointerException e) {
            return status(400, "type=address, x (longitude) and y (latitude) are needed");
        }
        String[] best = null;
        double bestKm = Double.MAX_VALUE;
        for (String[] row : Forecast.rows("gazetteer.tsv")) {
            double km = km(lat, lon, Double.parseDouble(row[0]), Double.parseDouble(row[1]));
            if (km < bestKm) {
                bestKm = km;
                best = row;
            }
        }
        if (best == null || bestKm > MAX_KM)
            return status(404, "no place near this point");
        return LocalServer.Reply.json("{\"reqStatus\":{\"statusCode\":200,\"message\":\"ok\"},\"result\":{\"city\":"
                + Forecast.quote(best[2]) + ",\"county\":" + Forecast.quote(best[3]) + ",\"state\":"
                + Forecast.quote(best[4]) + "}}");
    }

    private static LocalServer.Reply status(int code, String message) {
        return LocalServer.Reply.json("{\"reqStatus\":{\"statusCode\":" + code + ",\"message\":"
                + Forecast.quote(message) + "}}");
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lon2 - lon1);
        double c = Math.sin(p1) * Math.sin(p2) + Math.cos(p1) * Math.cos(p2) * Math.cos(dl);
        return 6371 * Math.acos(Math.max(-1, Math.min(1, c)));
    }
}
