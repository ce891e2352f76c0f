// Stand-in helper for aghajari.retrofit and ir.aghajari.retrofitglide: the calendar.server setting, the shared OkHttp client and worker threads.
package aghajari.retrofit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

/**
 * The one place that applies the system property {@code calendar.server}: when it is set (for
 * example {@code http://127.0.0.1:8080}), {@code https://HOST/PATH?Q} and {@code http://HOST/PATH?Q}
 * become {@code ${calendar.server}/HOST/PATH?Q}; unset, addresses stay as given.
 */
public final class ServerSetting {
    public static final String PROPERTY = "calendar.server";
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "calendar-net");
        t.setDaemon(true);
        return t;
    });

    private ServerSetting() {
    }

    /** The address to call for {@code url}, after the server setting. */
    public static String rewrite(String url) {
        String server = System.getProperty(PROPERTY);
        if (url == null || server == null || server.trim().isEmpty())
            return url;
        server = server.trim();
        while (server.endsWith("/"))
            server = server.substring(0, server.length() - 1);
        if (url.startsWith(server + "/"))
            return url;
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        if (lower.startsWith("https://"))
            return server + "/" + url.substring(8);
        if (lower.startsWith("http://"))
            return server + "/" + url.substring(7);
        return url;
    }

    /** The shared client; callers derive their own with newBuilder(). */
    public static OkHttpClient client() {
        return CLIENT;
    }

    /** Runs a job off the main thread, counted until it ends (see {@link #awaitIdle}). */
    public static void run(Runnable job) {
        IN_FLIGHT.incrementAndGet();
        WORKERS.execute(() -> {
            try {
                job.run();
            } finally {
                IN_FLIGHT.decrementAndGet();
            }
        });
    }

    /** For tests: waits until no job runs, up to timeoutMs. True when idle. */
    public static boolean awaitIdle(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (IN_FLIGHT.get() > 0) {
            if (System.currentTimeMillis() > end)
                return false;
            Thread.sleep(10);
        }
        return true;
    }
}
