// Stand-in for the app backend's support chat (api.example/Apps/Calendar/userchat.php) and the support avatar image, served by LocalServer.
package calendar.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * userchat.php keeps each username's messages, in the order they came:
 * <ul>
 * <li>reqtype=insert with username, message, isadmin and msgid stores the message and echoes
 * {@code {"message","isadmin","msgid"}}; isadmin 1 is a reply of the support side. A missing
 * username, message or msgid answers "Eror".</li>
 * <li>reqtype=show with username answers that username's messages as
 * {@code [{"msg","isadmin","msgid"}, ...]} ("[]" when there are none).</li>
 * </ul>
 * Every server has its own store.
 */
final class Chat {
    private final Map<String, List<String[]>> byUser = new LinkedHashMap<String, List<String[]>>();

    LocalServer.Reply userchat(LocalServer.Request r) {
        String user = r.param("username") == null ? "" : r.param("username").trim();
        if ("insert".equals(r.param("reqtype"))) {
            String msg = r.param("message"), id = r.param("msgid");
            String admin = "1".equals(r.param("isadmin")) ? "1" : "0";
            if (user.isEmpty() || msg == null || msg.trim().isEmpty() || id == null || id.isEmpty())
                return LocalServer.Reply.text("Eror");
            synchronized (byUser) {
                byUser.computeIfAbsent(user, k -> new ArrayList<String[]>()).add(new String[] {msg, admin, id});
            }
            return LocalServer.Reply.json("{\"message\":" + Forecast.quote(msg) + ",\"isadmin\":" + Forecast.quote(admin)
                    + ",\"msgid\":" + Forecast.quote(id) + "}");
        }
        if ("show".equals(r.param("reqtype"))) {
            StringBuilder sb = new StringBuilder("[");
            synchronized (byUser) {
                for (String[] m : byUser.getOrDefault(user, new ArrayList<String[]>())) {
                    if (sb.length() > 1)
                        sb.append(',');
                    sb.append("{\"msg\":").append(Forecast.quote(m[0])).append(",\"isadmin\":").append(Forecast.quote(m[1]))
                            .append(",\"msgid\":").append(Forecast.quote(m[2])).append('}');
                }
            }
            return LocalServer.Reply.json(sb.append(']').toString());
        }
        return LocalServer.Reply.text(400, "unknown reqtype");
    }

    /** The support profile's picture: data file chat/avatar.png. */
    static LocalServer.Reply avatar(LocalServer.Request r) throws Exception {
        Path f = LocalServer.dataDir().resolve("chat").resolve("avatar.png");
        if (!Files.isRegularFile(f))
            return LocalServer.Reply.text(404, "not found");
        return new LocalServer.Reply(200, "image/png", Files.readAllBytes(f));
    }
}
