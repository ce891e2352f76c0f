// Stand-in for the currency prices page the app reads (www.tgju.org/currency) and the backend's flag images (api.example/Apps/Calendar/newimages<name>), served by LocalServer.
package calendar.server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

/**
 * currency: an HTML page with one table row per line of rates.tsv, in its order: the flag span and
 * the name in the row's th, the price (rial, thousands separated) in td.nf, the change "(x%)" in the
 * row-change tooltip whose class names the trend ("type high", "type low", or plain "type" when
 * unchanged), and the row's chart cell.
 * <p>
 * newimages&lt;name&gt;: for a name of rates.tsv, the placeholder flag flags/placeholder.png, named
 * "&lt;name&gt;.png" in Content-Disposition; 404 for other names.
 */
final class Prices {
    private Prices() {
    }

    static LocalServer.Reply currency(LocalServer.Request r) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>\n<html lang=\"fa\" dir=\"rtl\">\n<head><meta charset=\"utf-8\">")
                .append("<title>\u0646\u0631\u062e \u0627\u0631\u0632</title></head>\n<body>\n")
                .append("<table class=\"data-table market-table\">\n<thead><tr><th>\u0639\u0646\u0648\u0627\u0646</th>")
                .append("<th>\u0646\u0631\u062e \u0641\u0639\u0644\u06cc</th><th>\u062a\u063a\u06cc\u06cc\u0631</th>")
                .append("<th>\u0646\u0645\u0648\u062f\u0627\u0631</th></tr></thead>\n<tbody>\n");
        for (String[] c : Forecast.rows("rates.tsv")) {
            double change = Double.parseDouble(c[3].trim());
            String trend = change > 0 ? "type high" : change < 0 ? "type low" : "type";
            sb.append("<tr data-market-row=\"price_").append(c[1]).append("\">")
                    .append("<th><span class=\"mini-flag flag-").append(c[1]).append("\"></span>").append(c[0]).append("</th>")
                    .append("<td class=\"nf\">").append(String.format(Locale.US, "%,d", Long.parseLong(c[2].trim()))).append("</td>")
                    .append("<td class=\"market-change\"><span class=\"tooltip-row-change\"><span class=\"").append(trend)
                    .append("\">(").append(c[3].trim()).append("%)</span></span></td>")
                    .append("<td class=\"chart-td\"><a href=\"/profile/price_").append(c[1]).append("\">\u0646\u0645\u0648\u062f\u0627\u0631</a></td>")
                    .append("</tr>\n");
        }
        sb.append("</tbody>\n</table>\n</body>\n</html>\n");
        return new LocalServer.Reply(200, "text/html; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    static LocalServer.Reply newimage(LocalServer.Request r) throws Exception {
        String name = r.path.substring(r.path.indexOf("newimages") + "newimages".length()).trim();
        boolean known = false;
        for (String[] c : Forecast.rows("rates.tsv"))
            known |= c[0].equals(name);
        Path f = LocalServer.dataDir().resolve("flags").resolve("placeholder.png");
        if (!known || !Files.isRegularFile(f))
            return LocalServer.Reply.text(404, "not found");
        // The file name goes out as its UTF-8 bytes, as many servers send it: the JDK server writes
        // each char of a header as one byte, so the value holds the bytes as Latin-1 chars.
        String header = new String(("attachment; filename=\"" + name + ".png\"").getBytes(StandardCharsets.UTF_8),
                StandardCharsets.ISO_8859_1);
        return new LocalServer.Reply(200, "image/png", Files.readAllBytes(f)).header("Content-Disposition", header);
    }
}
