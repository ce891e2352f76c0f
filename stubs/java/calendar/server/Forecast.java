// Stand-in for the weather service the app calls (api.openweathermap.org/data/2.5/onecall) and its icon files (files.example/weather/N.png), served by LocalServer.
package calendar.server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * onecall: the station of forecast.tsv nearest the asked lat/lon answers with "current" (today's
 * row of its cycle) and "daily" (today and the seven days after it), the cycle starting at the
 * server's date; descriptions from weather_codes.tsv in the asked lang (fa, else English); units
 * metric, imperial or (default) standard, as the real service has them. An empty appid is refused
 * with 401, a bad lat/lon with 400.
 */
final class Forecast {
    private static final Pattern ICON = Pattern.compile("/weather/(\\d+)\\.png");

    private Forecast() {
    }

    static LocalServer.Reply onecall(LocalServer.Request r) throws Exception {
        String appid = r.param("appid");
        // Any non-empty key is accepted in this stub, unlike the real service, which answers 401
        // for a key it does not know.
        if (appid == null || appid.trim().isEmpty())
            return error(401, "401", "Invalid API key.");
        double lat, lon;
        try {
            lat = Double.parseDouble(r.param("lat"));
            lon = Double.parseDouble(r.param("lon"));
        } catch (RuntimeException e) {
            return error(400, "\"400\"", "wrong latitude or longitude");
        }
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180)
            return error(400, "\"400\"", "wrong latitude or longitude");
        List<String[]> days = nearest(rows("forecast.tsv"), lat, lon);
        Map<String, String[]> codes = new HashMap<String, String[]>();
        for (String[] c : rows("weather_codes.tsv"))
            codes.put(c[0], c);
        String units = r.param("units") == null ? "standard" : r.param("units");
        boolean fa = "fa".equals(r.param("lang"));
        List<String> exclude = Arrays.asList(String.valueOf(r.param("exclude")).split(","));

        // The timezone and timezone_offset reported are the server's default zone, not the zone of
        // the asked location as the real service gives them.
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime now = ZonedDateTime.now(zone);
        LocalDate today = now.toLocalDate();
        int start = (int) Math.floorMod(today.toEpochDay(), (long) days.size());
        StringBuilder sb = new StringBuilder("{\"lat\":").append(num(lat)).append(",\"lon\":").append(num(lon))
                .append(",\"timezone\":").append(quote(zone.getId())).append(",\"timezone_offset\":")
                .append(now.getOffset().getTotalSeconds());
        if (!exclude.contains("current")) {
            String[] d = days.get(start);
            // The d or n suffix comes from the server's local hour here (6 to 17 is day), not from
            // the location's sunrise and sunset as in the real service.
            String icon = d[3] + (now.getHour() >= 6 && now.getHour() < 18 ? "d" : "n");
            // The current block has only dt, temp, wind and weather here, while the real service
            // also sends fields such as feels_like, pressure and humidity.
            sb.append(",\"current\":{\"dt\":").append(now.toEpochSecond())
                    .append(",\"temp\":").append(temp(d[6], units))
                    .append(",\"wind_speed\":").append(wind(d[7], units))
                    .append(",\"wind_deg\":").append(d[8])
                    .append(",\"weather\":[").append(weather(codes, icon, fa)).append("]}");
        }
        if (!exclude.contains("daily")) {
            sb.append(",\"daily\":[");
            for (int i = 0; i < 8; i++) {
                String[] d = days.get((start + i) % days.size());
                if (i > 0)
                    sb.append(',');
                sb.append("{\"dt\":").append(today.plusDays(i).atTime(12, 0).atZone(zone).toEpochSecond())
                        .append(",\"temp\":{\"day\":").append(temp(d[6], units))
                        .append(",\"min\":").append(temp(d[4], units))
                        .append(",\"max\":").append(temp(d[5], units)).append('}')
                        .append(",\"wind_speed\":").append(wind(d[7], units))
                        .append(",\"wind_deg\":").append(d[8])
                        .append(",\"weather\":[").append(weather(codes, d[3] + "d", fa)).append("]}");
            }
            sb.append(']');
        }
        return LocalServer.Reply.json(sb.append('}').toString());
    }

    /** files.example/weather/N.png: the placeholder icon N from the data folder. */
    static LocalServer.Reply icon(LocalServer.Request r) throws Exception {
        Matcher m = ICON.matcher(r.path);
        Path f = m.matches() ? LocalServer.dataDir().resolve("weather").resolve(m.group(1) + ".png") : null;
        if (f == null || !Files.isRegularFile(f))
            return LocalServer.Reply.text(404, "not found");
        return new LocalServer.Reply(200, "image/png", Files.readAllBytes(f));
    }

    /** The rows of the station nearest lat/lon (great-circle distance). */
    private static List<String[]> nearest(List<String[]> all, double lat, double lon) {
        String best = null;
        double bestDist = Double.MAX_VALUE;
        for (String[] row : all) {
            double d = distance(lat, lon, Double.parseDouble(row[1]), Double.parseDouble(row[2]));
            if (d < bestDist) {
                bestDist = d;
                best = row[0];
            }
        }
        List<String[]> out = new ArrayList<String[]>();
        for (String[] row : all)
            if (row[0].equals(best))
                out.add(row);
        return out;
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lon2 - lon1);
        double c = Math.sin(p1) * Math.sin(p2) + Math.cos(p1) * Math.cos(p2) * Math.cos(dl);
        return Math.acos(Math.max(-1, Math.min(1, c)));
    }

    private static String weather(Map<String, String[]> codes, String icon, boolean fa) {
        String[] c = codes.get(icon.substring(0, 2));
        return "{\"id\":" + c[1] + ",\"main\":" + quote(c[2]) + ",\"description\":" + quote(fa ? c[4] : c[3])
                + ",\"icon\":" + quote(icon) + "}";
    }

    private static String temp(String celsius, String units) {
        double c = Double.parseDouble(celsius);
        if (units.equals("metric"))
            return num(c);
        if (units.equals("imperial"))
            return num(c * 9 / 5 + 32);
        return num(c + 273.15);
    }

    private static String wind(String metresPerSecond, String units) {
        double v = Double.parseDouble(metresPerSecond);
        return num(units.equals("imperial") ? v * 2.23694 : v);
    }

    private static LocalServer.Reply error(int status, String cod, String message) {
        return new LocalServer.Reply(status, "application/json; charset=utf-8",
                ("{\"cod\":" + cod + ",\"message\":" + quote(message) + "}").getBytes(StandardCharsets.UTF_8));
    }

    /** The tab-separated rows of a data file, without blank and # lines. */
    static List<String[]> rows(String file) throws Exception {
        List<String[]> out = new ArrayList<String[]>();
        for (String line : Files.readAllLines(LocalServer.dataDir().resolve(file), StandardCharsets.UTF_8))
            if (!line.trim().isEmpty() && !line.startsWith("#"))
                out.add(line.split("\t"));
        return out;
    }

    static String num(double v) {
        String s = String.format(Locale.US, "%.2f", v);
        s = s.replaceAll("0+$", "");
        s = s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
        return s.equals("-0") ? "0" : s;
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\')
                sb.append('\\').append(ch);
            else if (ch < 0x20)
                sb.append(String.format("\\u%04x", (int) ch));
            else
                sb.append(ch);
        }
        return sb.append('"').toString();
    }
}
