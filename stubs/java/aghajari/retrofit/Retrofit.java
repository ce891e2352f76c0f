// Stand-in for aghajari.retrofit.Retrofit (B4A Retrofit library): GET, form POST and download over OkHttp, events raised on the main thread.
package aghajari.retrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import anywheresoftware.b4a.BA;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each call runs off the main thread and raises, on the BA given to Initialize:
 * {@code <event>_onNext(Amir_ResponseBody)} for a 2xx answer, {@code <event>_onError(message, code)}
 * otherwise (code -1 when no answer came), and for Download {@code <event>_onSucess(key, path, name,
 * size)}. A path that is a whole URL replaces the base address, as a link would.
 */
public class Retrofit {
    private BA ba;
    private Builder builder;

    public void Initialize(BA ba, Builder builder) {
        this.ba = ba;
        this.builder = builder == null ? new Builder() : builder;
    }

    /** GET base+path with the map as query parameters. */
    public void Get(String event, String path, Map<?, ?> query) {
        HttpUrl url = resolve(event, path);
        if (url == null)
            return;
        if (query != null && !query.isEmpty()) {
            HttpUrl.Builder ub = url.newBuilder();
            for (Map.Entry<?, ?> e : query.entrySet())
                ub.addQueryParameter(String.valueOf(e.getKey()), text(e.getValue()));
            url = ub.build();
        }
        call(event, request(url).get().build());
    }

    /** POST base+path with the map as url-encoded form fields. */
    public void Post(String event, String path, Map<?, ?> fields) {
        HttpUrl url = resolve(event, path);
        if (url == null)
            return;
        FormBody.Builder form = new FormBody.Builder();
        if (fields != null)
            for (Map.Entry<?, ?> e : fields.entrySet())
                form.add(String.valueOf(e.getKey()), text(e.getValue()));
        call(event, request(url).post(form.build()).build());
    }

    /**
     * Downloads url (relative to the base) into the cache folder. The file name is the one the
     * server gives in Content-Disposition, else the last path segment (with an extension from the
     * content type when it has none). Raises {@code <key>_onSucess(key, folder, name, size)}.
     */
    public void Download(final String key, String path) {
        final HttpUrl url = resolve(key, path);
        if (url == null)
            return;
        final Request req = request(url).get().build();
        ServerSetting.run(() -> {
            try (Response r = builder.client().newCall(req).execute()) {
                if (!r.isSuccessful()) {
                    error(key, "HTTP " + r.code() + " " + r.message(), r.code());
                    return;
                }
                File dir = downloadDir();
                String name = fileName(r, url);
                File f = new File(dir, name);
                long size = 0;
                try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(f)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0;) {
                        out.write(buf, 0, n);
                        size += n;
                    }
                }
                raise(key + "_onSucess", key, dir.getAbsolutePath(), name, size);
            } catch (Exception e) {
                error(key, message(e), -1);
            }
        });
    }

    // ------------------------------------------------------------------ internals

    private HttpUrl resolve(String event, String path) {
        if (path == null)
            path = "";
        HttpUrl url = HttpUrl.parse(path);
        if (url == null) {
            HttpUrl base = builder.baseUrl == null ? null : HttpUrl.parse(builder.baseUrl);
            url = base == null ? null : base.resolve(path);
        }
        if (url == null) {
            error(event, "Invalid URL: base " + builder.baseUrl + ", path " + path, -1);
            return null;
        }
        return url;
    }

    private Request.Builder request(HttpUrl url) {
        Request.Builder rb = new Request.Builder().url(ServerSetting.rewrite(url.toString()));
        for (Map.Entry<String, String> h : builder.headers.entrySet())
            rb.header(h.getKey(), h.getValue());
        return rb;
    }

    private void call(final String event, final Request req) {
        ServerSetting.run(() -> {
            try (Response r = builder.client().newCall(req).execute()) {
                ResponseBody body = r.body();
                byte[] bytes = body == null ? new byte[0] : body.bytes();
                if (!r.isSuccessful()) {
                    String msg = "HTTP " + r.code() + " " + r.message();
                    error(event, msg, r.code());
                    return;
                }
                MediaType type = body == null ? null : body.contentType();
                raise(event + "_onNext", new Amir_ResponseBody(bytes, type == null ? null : type.charset()));
            } catch (Exception e) {
                error(event, message(e), -1);
            }
        });
    }

    private void error(String event, String message, int code) {
        raise(event + "_onError", message, code);
    }

    private void raise(String event, Object... params) {
        if (ba != null)
            ba.raiseEventFromDifferentThread(this, null, 0, event.toLowerCase(BA.cul), false, params);
    }

    private static String message(Exception e) {
        return e.getMessage() == null ? e.toString() : e.getMessage();
    }

    private static File downloadDir() {
        File dir = BA.applicationContext != null ? new File(BA.applicationContext.getCacheDir(), "downloads")
                : new File(System.getProperty("java.io.tmpdir"), "retrofit-downloads");
        dir.mkdirs();
        return dir;
    }

    private static String fileName(Response r, HttpUrl url) throws IOException {
        String cd = r.header("Content-Disposition");
        String name = null;
        if (cd != null) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"?([^\";]+)\"?").matcher(cd);
            if (m.find())
                name = m.group(1).trim();
        }
        if (name == null || name.isEmpty()) {
            java.util.List<String> segs = url.pathSegments();
            name = segs.isEmpty() ? "" : segs.get(segs.size() - 1);
            if (name.isEmpty())
                name = "download";
            MediaType type = r.body() == null ? null : r.body().contentType();
            if (!name.contains(".") && type != null && "image".equals(type.type()))
                name = name + "." + type.subtype();
        }
        name = new File(name).getName();
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    /** Map values as text, numbers the way B4A prints them (1.0 gives "1"). */
    static String text(Object v) {
        if (v instanceof Double || v instanceof Float)
            return BA.NumberToString(((Number) v).doubleValue());
        return String.valueOf(v);
    }
}
