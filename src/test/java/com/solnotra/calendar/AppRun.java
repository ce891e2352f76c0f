package com.solnotra.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aghajari.retrofit.ServerSetting;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Test support: runs the main looper and the background HTTP calls, reads what a screen shows. */
public final class AppRun {
    private AppRun() {
    }

    /**
     * A new process for each test: Robolectric keeps static fields between the tests of one run, so
     * the modules' process state (processBA, mostCurrent, the process globals) starts anew here, and
     * the runtime's application context is this test's application.
     */
    public static void newProcess() throws Exception {
        services.clear();
        anywheresoftware.b4a.BA.applicationContext = org.robolectric.RuntimeEnvironment.getApplication();
        anywheresoftware.b4a.BA.packageName = anywheresoftware.b4a.BA.applicationContext.getPackageName();
        java.io.File[] files = new java.io.File(main.class.getResource("main.class").toURI()).getParentFile().listFiles();
        for (java.io.File f : files) {
            String n = f.getName();
            if (!n.endsWith(".class") || n.contains("$") || n.startsWith("R"))
                continue;
            Class<?> c = Class.forName("com.solnotra.calendar." + n.substring(0, n.length() - 6));
            // Code modules keep their one instance; activities and services start without one.
            boolean component = android.content.Context.class.isAssignableFrom(c);
            for (java.lang.reflect.Field fd : c.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(fd.getModifiers())
                        || java.lang.reflect.Modifier.isFinal(fd.getModifiers()))
                    continue;
                String name = fd.getName();
                fd.setAccessible(true);
                if (component && (name.equals("processBA") || name.equals("mostCurrent") || name.equals("previousOne")))
                    fd.set(null, null);
                else if (name.equals("isFirst"))
                    fd.set(null, true);
                else if (name.equals("afterFirstLayout") || name.equals("processGlobalsRun"))
                    fd.set(null, false);
            }
        }
    }

    /**
     * Advances the main looper's clock by ms in 10 ms steps, letting background HTTP calls and file
     * copies finish and post their results on the way.
     */
    public static void pump(long ms) throws InterruptedException {
        for (long t = 0; t <= ms; t += 10) {
            awaitBackground();
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
        awaitBackground();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (up to 5 s) for the HTTP calls and file copies that run off the main thread. */
    private static void awaitBackground() throws InterruptedException {
        ServerSetting.awaitIdle(5000);
        for (int i = 0; i < 500 && anywheresoftware.b4a.objects.streams.File.pendingCopies() > 0; i++)
            Thread.sleep(10);
    }

    private static final java.util.HashMap<String, org.robolectric.android.controller.ServiceController<?>> services =
            new java.util.HashMap<String, org.robolectric.android.controller.ServiceController<?>>();

    /**
     * Does the system's part for the services the app started (Robolectric only records the
     * intents): creates each once and hands it every start command.
     */
    public static void startServices() throws Exception {
        android.content.Intent i;
        while ((i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = i.getComponent().getClassName();
            org.robolectric.android.controller.ServiceController<?> sc = services.get(name);
            if (sc == null) {
                sc = org.robolectric.Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), i).create();
                services.put(name, sc);
            } else {
                sc.withIntent(i);
            }
            sc.startCommand(0, 1);
        }
    }

    /** The texts of every shown TextView below v, depth first. */
    public static ArrayList<String> texts(View v) {
        ArrayList<String> out = new ArrayList<String>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, ArrayList<String> out) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Draws the activity's window into a PNG file (needs @GraphicsMode(NATIVE)). */
    public static void screenshot(Activity a, String file) throws Exception {
        View root = a.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 320, h = root.getHeight() > 0 ? root.getHeight() : 480;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        new java.io.File(file).getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
