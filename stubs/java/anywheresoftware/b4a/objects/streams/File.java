// Stand-in for the B4A runtime's File: files of the app's folders and read-only APK assets.
package anywheresoftware.b4a.objects.streams;

import android.content.Context;
import android.content.res.AssetManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The folder File.DirAssets is the marker "AssetsDir": names in it are read through the
 * AssetManager. Every other folder is a real directory path.
 */
public class File {
    private static final String ASSETS = "AssetsDir";
    private static final ExecutorService worker = Executors.newCachedThreadPool(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "B4A File copy");
            t.setDaemon(true);
            return t;
        }
    });

    private static Context context() {
        if (BA.applicationContext != null)
            return BA.applicationContext;
        try {
            // Before the first BA exists (process globals), the running Application.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null)
                return (Context) app;
        } catch (Exception e) {
            // falls through
        }
        throw new IllegalStateException("No application context yet");
    }

    private static AssetManager assets() {
        return context().getAssets();
    }

    private static boolean isAssets(String dir) {
        return ASSETS.equals(dir);
    }

    /** The asset path of name: leading slashes dropped, as AssetManager wants. */
    private static String assetName(String name) {
        while (name.startsWith("/"))
            name = name.substring(1);
        return name;
    }

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return context().getFilesDir().getAbsolutePath();
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public static boolean Exists(String dir, String fileName) {
        if (isAssets(dir)) {
            String name = assetName(fileName);
            try {
                assets().open(name).close();
                return true;
            } catch (IOException e) {
                return isAssetDirectory(name);
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    private static boolean isAssetDirectory(String name) {
        try {
            String[] list = assets().list(name);
            return list != null && list.length > 0;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean IsDirectory(String dir, String fileName) {
        if (isAssets(dir))
            return isAssetDirectory(assetName(fileName));
        return new java.io.File(dir, fileName).isDirectory();
    }

    /** Creates dir (and any missing parents) inside parent. */
    public static void MakeDir(String parent, String dir) throws IOException {
        if (isAssets(parent))
            throw new IOException("The assets folder is read only.");
        java.io.File f = new java.io.File(parent, dir);
        if (!f.isDirectory() && !f.mkdirs())
            throw new IOException("Cannot create folder " + f);
    }

    public static boolean Delete(String dir, String fileName) {
        if (isAssets(dir))
            return false;
        return new java.io.File(dir, fileName).delete();
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (isAssets(dir))
            return assets().open(assetName(fileName));
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    private static OutputStream create(String dir, String fileName, boolean append) throws IOException {
        if (isAssets(dir))
            throw new FileNotFoundException("The assets folder is read only: " + fileName);
        return new FileOutputStream(new java.io.File(dir, fileName), append);
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        InputStream in = open(dir, fileName);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copyStream(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        OutputStream out = create(dir, fileName, false);
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget)
            throws IOException {
        copyAndClose(open(dirSource, fileSource), create(dirTarget, fileTarget, false));
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0)
            out.write(buf, 0, n);
    }

    private static void copyAndClose(InputStream in, OutputStream out) throws IOException {
        try {
            copyStream(in, out);
        } finally {
            try {
                in.close();
            } finally {
                out.close();
            }
        }
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(open(dir, fileName));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(create(dir, fileName, append));
        return w;
    }

    /**
     * Copies on a worker thread, then raises "complete" (Boolean success) on ba with the returned
     * object as sender, for Wait For (File.CopyAsync(...)) Complete (Success As Boolean).
     */
    public static Object CopyAsync(BA ba, final String dirSource, final String fileSource, final String dirTarget,
            final String fileTarget) {
        return runAsync(ba, new Copier() {
            public void copy() throws IOException {
                Copy(dirSource, fileSource, dirTarget, fileTarget);
            }
        });
    }

    /** Copies in to out on a worker thread and closes both, then raises "complete" as CopyAsync does. */
    public static Object Copy2Async(BA ba, final InputStream in, final OutputStream out) {
        return runAsync(ba, new Copier() {
            public void copy() throws IOException {
                copyAndClose(in, out);
            }
        });
    }

    private interface Copier {
        void copy() throws IOException;
    }

    private static final java.util.concurrent.atomic.AtomicInteger pending = new java.util.concurrent.atomic.AtomicInteger();

    /** Copies still running (their "complete" may still have to be raised). */
    public static int pendingCopies() {
        return pending.get();
    }

    private static Object runAsync(final BA ba, final Copier copier) {
        final Object sender = new Object();
        pending.incrementAndGet();
        worker.execute(new Runnable() {
            public void run() {
                boolean success;
                try {
                    copier.copy();
                    success = true;
                } catch (Exception e) {
                    ba.setLastException(e);
                    success = false;
                }
                ba.raiseEventFromDifferentThread(sender, null, 0, "complete", false, new Object[] {success});
                pending.decrementAndGet();
            }
        });
        return sender;
    }

    /** A wrapper of an InputStream. */
    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    /** A wrapper of an OutputStream. */
    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
    }
}
