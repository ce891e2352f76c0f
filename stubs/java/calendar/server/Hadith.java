// Stand-in for the daily hadith service the app calls (api.keybit.ir/hadis), served by LocalServer.
package calendar.server;

import java.time.LocalDate;
import java.util.List;

/**
 * hadis: {"ok": true, "result": {"text", "person"}} with the day's line of hadis.tsv (the server's
 * date picks it, so each day brings the next one); {"ok": false, ...} when the list is empty.
 */
final class Hadith {
    private Hadith() {
    }

    static LocalServer.Reply hadis(LocalServer.Request r) throws Exception {
        List<String[]> all = Forecast.rows("hadis.tsv");
        if (all.isEmpty())
            return LocalServer.Reply.json("{\"ok\":false,\"error_code\":404,\"description\":\"no hadith\"}");
        String[] h = all.get((int) Math.floorMod(LocalDate.now().toEpochDay(), (long) all.size()));
        return LocalServer.Reply.json("{\"ok\":true,\"result\":{\"text\":" + Forecast.quote(h[0]) + ",\"person\":"
                + Forecast.quote(h[1]) + "}}");
    }
}
