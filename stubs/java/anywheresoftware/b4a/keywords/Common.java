// Stand-in for the B4A runtime's Common: the B4A keywords, over the Android API.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final File File = null;
    public static final DateTime DateTime = null;
    public static final Regex Regex = null;
    public static final Bit Bit = null;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final TypefaceWrapper Typeface = null;
    public static final B4AApplication Application = null;
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    /** A library view that the designer creates: it takes the place of the base panel. */
    public interface DesignerCustomView {
        void DesignerCreateView(anywheresoftware.b4a.objects.PanelWrapper base,
                anywheresoftware.b4a.objects.LabelWrapper lw, Map props);
    }

    // ------------------------------------------------------------ sizes
    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    private static int[] screen(BA ba) {
        BALayout vg = ba.vg;
        if (vg == null) {
            BA a = ba.getActivityBA();
            if (a != null)
                vg = a.vg;
        }
        if (vg != null && vg.getWidth() > 0)
            return new int[] {vg.getWidth(), vg.getHeight()};
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return new int[] {dm.widthPixels, dm.heightPixels};
    }

    public static int PerXToCurrent(float x, BA ba) {
        return (int) (screen(ba)[0] * x / 100);
    }

    public static int PerYToCurrent(float y, BA ba) {
        return (int) (screen(ba)[1] * y / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static class LayoutValues {
        public int Width, Height;
        public float Scale;

        public double getApproximateScreenSize() {
            return Math.sqrt(Math.pow(Width, 2) + Math.pow(Height, 2)) / 160 / Scale;
        }
    }

    // ------------------------------------------------------------ maths and strings
    public static double Abs(double n) {
        return Math.abs(n);
    }

    public static double Floor(double n) {
        return Math.floor(n);
    }

    public static double Ceil(double n) {
        return Math.ceil(n);
    }

    public static long Round(double n) {
        return Math.round(n);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Round2(double n, int digits) {
        double m = Math.pow(10, digits);
        return Math.round(n * m) / m;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /**
     * Only the "m.n" format is handled in this stub. B4A's smart strings also accept other
     * formatters, such as date, time, datetime and xml. Here any other format string is ignored: a
     * number goes through BA.NumberToString and anything else through String.valueOf.
     */
    public static String SmartStringFormatter(String format, Object value) {
        // "m.n": at least m integer digits and at most n fraction digits, as NumberFormat(v, m, n).
        if (value instanceof Number && format.matches("\\d+\\.\\d+")) {
            java.text.NumberFormat nf = java.text.NumberFormat.getInstance(java.util.Locale.US);
            nf.setMinimumIntegerDigits(Integer.parseInt(format.substring(0, format.indexOf('.'))));
            nf.setMaximumFractionDigits(Integer.parseInt(format.substring(format.indexOf('.') + 1)));
            return nf.format(((Number) value).doubleValue());
        }
        if (value instanceof Number)
            return BA.NumberToString(((Number) value).doubleValue());
        return String.valueOf(value);
    }

    /**
     * In this stub the array is copied into a resizable ArrayList, so Add and Remove work and
     * later changes do not reach the array. B4A's ArrayToList wraps the array itself, so adding or
     * removing items throws.
     */
    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return l;
    }

    public static List ArrayToList(int[] array) {
        List l = new List();
        l.Initialize();
        for (int i : array)
            l.Add(i);
        return l;
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2)
            m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // ------------------------------------------------------------ logs and errors
    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static ExceptionWrapper LastException(BA ba) {
        ExceptionWrapper e = new ExceptionWrapper();
        BA p = ba.processBA == null ? ba : ba.processBA;
        e.setObject(ba.getLastException() != null ? ba.getLastException() : p.getLastException());
        return e;
    }

    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
        @Override
        public String toString() {
            return getObjectOrNull() == null ? "(Exception) Not initialized" : getObject().toString();
        }
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    // ------------------------------------------------------------ bitmaps
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
            throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeSample(dir, fileName, maxWidth, maxHeight);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeResize(dir, fileName, width, height, keepAspectRatio);
        return b;
    }

    // ------------------------------------------------------------ progress dialog
    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Activity a = activityOf(ba);
        if (a == null)
            return;
        progressDialog = new ProgressDialog(a);
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        Msgbox.trackDialog(progressDialog);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }

    private static Activity activityOf(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.getActivityBA();
        return a == null ? null : a.activity;
    }

    // ------------------------------------------------------------ resumable subs
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                rs.resumeWith(ba, null);
            }
        }, Math.max(0, ms));
    }

    /** Parks rs until event is raised for sender; a resumable sub that already ended resumes it now. */
    public static void WaitFor(String event, final BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFor(event, rs, sender);
        Object s = sender instanceof ObjectWrapper ? ((ObjectWrapper<?>) sender).getObjectOrNull() : sender;
        if (s instanceof BA.ResumableSub) {
            final BA.ResumableSub sub = (BA.ResumableSub) s;
            sub.waitForBA = ba;
            if (sub.completeValue != null)
                BA.handler.post(new Runnable() {
                    public void run() {
                        ba.raiseEvent2(sub, true, "complete", false, sub.completeValue);
                    }
                });
        }
    }

    /** Ends a resumable sub: raises "complete" with its value for Wait For (Sub) Complete. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        final BA ba = rs.waitForBA;
        rs.completeValue = new Object[] {value};
        if (ba != null)
            BA.handler.post(new Runnable() {
                public void run() {
                    ba.raiseEvent2(rs, true, "complete", false, value);
                }
            });
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ------------------------------------------------------------ modules
    private static Class<?> moduleClass(Object component) throws ClassNotFoundException {
        if (component instanceof Class)
            return (Class<?>) component;
        String name = String.valueOf(component);
        if (name.length() == 0)
            return null;
        if (!name.contains("."))
            name = BA.applicationContext.getPackageName() + "." + name.toLowerCase(BA.cul);
        return Class.forName(name);
    }

    private static Intent intentOf(BA ba, Object component) throws ClassNotFoundException {
        if (component instanceof IntentWrapper)
            return ((IntentWrapper) component).getObject();
        if (component instanceof Intent)
            return (Intent) component;
        return new Intent(BA.applicationContext, moduleClass(component));
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent i = intentOf(ba, activity);
        Activity a = activityOf(ba);
        if (a != null) {
            a.startActivity(i);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        }
    }

    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        Intent i = intentOf(ba, service);
        BA.applicationContext.startService(i);
    }

    public static void StopService(BA ba, Object service) throws ClassNotFoundException {
        Class<?> c = moduleClass(service);
        if (c == null) {
            BA p = ba.processBA == null ? ba : ba.processBA;
            if (p.service != null)
                p.service.stopSelf();
            return;
        }
        BA.applicationContext.stopService(new Intent(BA.applicationContext, c));
    }

    private static PendingIntent servicePendingIntent(Object service) throws ClassNotFoundException {
        Intent i = new Intent(BA.applicationContext, moduleClass(service));
        return PendingIntent.getService(BA.applicationContext, 1, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep)
            throws ClassNotFoundException {
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, servicePendingIntent(service));
    }

    public static void CancelScheduledService(BA ba, Object service) throws ClassNotFoundException {
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.cancel(servicePendingIntent(service));
    }

    /** True when the activity module is not in the foreground (or the service is not running). */
    public static boolean IsPaused(BA ba, Object module) throws Exception {
        BA p = moduleBA(module);
        return p == null || p.isActivityPaused();
    }

    private static BA moduleBA(Object module) throws Exception {
        Class<?> c = moduleClass(module);
        return (BA) c.getField("processBA").get(null);
    }

    public static Object CallSubNew(BA ba, Object module, String sub) throws Exception {
        return callSub(module, sub, new Object[0]);
    }

    public static Object CallSubNew2(BA ba, Object module, String sub, Object arg) throws Exception {
        return callSub(module, sub, new Object[] {arg});
    }

    public static Object CallSubNew3(BA ba, Object module, String sub, Object arg1, Object arg2) throws Exception {
        return callSub(module, sub, new Object[] {arg1, arg2});
    }

    /**
     * Calls the sub now when the module runs (an activity not paused, a started service, a code
     * module or a class instance); otherwise nothing happens and null comes back.
     */
    private static Object callSub(Object module, String sub, Object[] args) throws Exception {
        sub = sub.toLowerCase(BA.cul);
        if (module instanceof anywheresoftware.b4a.B4AClass) {
            BA cba = ((anywheresoftware.b4a.B4AClass) module).getBA();
            return cba.raiseEvent2(null, true, sub, false, args);
        }
        Class<?> c = moduleClass(module);
        BA p;
        try {
            p = (BA) c.getField("processBA").get(null);
        } catch (NoSuchFieldException e) {
            for (Method m : c.getMethods())
                if (m.getName().equalsIgnoreCase("_" + sub))
                    return m.invoke(null, args);
            return null;
        }
        // When the module is not running, this stub returns null. B4A's CallSub returns an empty
        // string for a paused module.
        if (p == null)
            return null;
        boolean isActivity = Activity.class.isAssignableFrom(c);
        if (isActivity && p.isActivityPaused())
            return null;
        if (!isActivity && p.service == null)
            return null;
        Object r = p.raiseEvent2(null, true, sub, false, args);
        // A sub's wrapper result reaches the caller unwrapped (Wait For (CallSub(...)) Complete casts it).
        return r instanceof anywheresoftware.b4a.AbsObjectWrapper ? ((anywheresoftware.b4a.AbsObjectWrapper<?>) r).getObjectOrNull() : r;
    }

    public static void CallSubDelayed(BA ba, Object module, String sub) throws Exception {
        callSubDelayed(ba, module, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object module, String sub, Object arg) throws Exception {
        callSubDelayed(ba, module, sub, new Object[] {arg});
    }

    public static void CallSubDelayed3(BA ba, Object module, String sub, Object arg1, Object arg2) throws Exception {
        callSubDelayed(ba, module, sub, new Object[] {arg1, arg2});
    }

    /**
     * Calls the sub once the module runs: starts the activity or service when it is not running and
     * retries on the main looper until it is.
     */
    private static void callSubDelayed(final BA ba, final Object module, final String sub, final Object[] args)
            throws Exception {
        final Class<?> c = moduleClass(module);
        final boolean isActivity = Activity.class.isAssignableFrom(c);
        final boolean isService = Service.class.isAssignableFrom(c);
        BA.handler.post(new Runnable() {
            int tries;
            boolean started;

            public void run() {
                try {
                    BA p = (BA) c.getField("processBA").get(null);
                    boolean running = p != null && (isActivity ? !p.isActivityPaused() : !isService || p.service != null);
                    if (running) {
                        p.raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, args);
                        return;
                    }
                    if (!started) {
                        started = true;
                        if (isActivity)
                            StartActivity(ba, c);
                        else if (isService)
                            StartService(ba, c);
                    }
                    if (tries++ < 500)
                        BA.handler.postDelayed(this, 10);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
