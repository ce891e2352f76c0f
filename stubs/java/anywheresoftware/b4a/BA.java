// Stand-in for the B4A runtime's BA: a module's event dispatcher, built over the Android API.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * One BA per module (process side), one per activity instance and one per class instance. It
 * raises events by calling the module's sub "_" + event name (lower case) by reflection; a missing
 * sub is skipped and null comes back.
 */
public class BA {
    public static final Locale cul = Locale.US;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static String packageName;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    private static final HashMap<String, Class<?>> classes = new HashMap<String, Class<?>>();

    public final Context context;
    public final Activity activity;
    public final BA processBA;
    public final BALayout vg;
    public final Object eventsTarget;
    public final String className;
    public Service service;
    public SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    private final HashMap<String, ArrayList<Object[]>> waitFors;
    private IOnActivityResult onActivityResult;
    private Exception lastException;

    /** State the process BA shares with the activity BAs of the same module. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        public Exception lastException;
    }

    /** Activity and service modules: process BA (processBA null) or activity BA. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        if (applicationContext == null && context != null) {
            applicationContext = context.getApplicationContext();
            packageName = applicationContext.getPackageName();
        }
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.eventsTarget = null;
        if (processBA != null) {
            this.sharedProcessBA = processBA.sharedProcessBA;
            this.htSubs = processBA.htSubs;
            this.service = processBA.service;
            this.waitFors = processBA.waitFors;
        } else {
            this.sharedProcessBA = new SharedProcessBA();
            this.waitFors = new HashMap<String, ArrayList<Object[]>>();
        }
    }

    /** Class modules: the instance's BA, its subs called on eventsTarget. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA == null ? parent : parent.processBA;
        this.service = parent.service;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.className = className;
        this.htSubs = htSubs;
        this.waitFors = new HashMap<String, ArrayList<Object[]>>();
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public BA getActivityBA() {
        BA p = processBA == null ? this : processBA;
        if (p.sharedProcessBA.activityBA == null)
            return null;
        return p.sharedProcessBA.activityBA.get();
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public void setLastException(Exception e) {
        lastException = e;
        sharedProcessBA.lastException = e;
        if (e != null)
            Log.w("B4A", "exception in " + className, e);
    }

    public Exception getLastException() {
        return lastException != null ? lastException : sharedProcessBA.lastException;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
        return null;
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId,
            final String event, final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwErrorIfMissing, params);
            }
        });
    }

    /**
     * Resumes a parked resumable sub waiting for this event and sender, else calls the sub. Events
     * of a paused activity (other than those allowed during pause) are dropped, as on B4A.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        event = event.toLowerCase(cul);
        ResumableSub waiting = takeWaiter(event, sender);
        if (waiting != null) {
            waiting.resumeWith(this, params);
            return null;
        }
        if (htSubs == null)
            return null;
        Method m = htSubs.get(event);
        if (m == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (!allowDuringPause && eventsTarget == null && activityModule() && isActivityPaused()) {
            LogInfo("ignoring event (activity is paused): " + event);
            return null;
        }
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, coerce(m, params));
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    private boolean activityModule() {
        try {
            return Activity.class.isAssignableFrom(getClassForName(className));
        } catch (Exception e) {
            return false;
        }
    }

    private static Object[] coerce(Method m, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object o = params != null && i < params.length ? params[i] : null;
            Class<?> t = types[i];
            if (o instanceof Number && t.isPrimitive() && t != boolean.class) {
                Number n = (Number) o;
                if (t == int.class) o = n.intValue();
                else if (t == long.class) o = n.longValue();
                else if (t == double.class) o = n.doubleValue();
                else if (t == float.class) o = n.floatValue();
                else if (t == short.class) o = n.shortValue();
                else if (t == byte.class) o = n.byteValue();
            } else if (o != null && t == String.class && !(o instanceof String)) {
                o = String.valueOf(o);
            } else if (o != null && AbsObjectWrapper.class.isAssignableFrom(t) && !t.isInstance(o)) {
                try {
                    o = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<Object>) t.newInstance(),
                            o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObjectOrNull() : o);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else if (o == null && t.isPrimitive()) {
                o = t == boolean.class ? Boolean.FALSE : t == int.class ? (Object) 0 : t == long.class ? (Object) 0L
                        : t == double.class ? (Object) 0d : t == float.class ? (Object) 0f : (Object) 0;
            }
            args[i] = o;
        }
        return args;
    }

    // ---------------------------------------------------------------- Wait For
    public void waitFor(String event, ResumableSub rs, Object sender) {
        event = event.toLowerCase(cul);
        ArrayList<Object[]> l = waitFors.get(event);
        if (l == null) {
            l = new ArrayList<Object[]>();
            waitFors.put(event, l);
        }
        l.add(new Object[] {unwrap(sender), rs});
    }

    private ResumableSub takeWaiter(String event, Object sender) {
        ArrayList<Object[]> l = waitFors.get(event);
        if (l == null)
            return null;
        Object s = unwrap(sender);
        for (Iterator<Object[]> it = l.iterator(); it.hasNext();) {
            Object[] w = it.next();
            if (w[0] == null || w[0] == s || (s != null && w[0].equals(s))) {
                it.remove();
                return (ResumableSub) w[1];
            }
        }
        return null;
    }

    private static Object unwrap(Object o) {
        if (o instanceof ObjectWrapper)
            return ((ObjectWrapper<?>) o).getObjectOrNull();
        return o;
    }

    /** The subs of the modules that hold Sleep or Wait For are these state machines. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public BA waitForBA;
        public Object[] completeValue;

        public abstract void resume(BA ba, Object[] result) throws Exception;

        public void resumeWith(BA ba, Object[] result) {
            try {
                resume(ba, result);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    // ---------------------------------------------------------------- activity results
    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        BA p = processBA == null ? this : processBA;
        p.onActivityResult = callback;
        BA a = getActivityBA();
        Activity act = activity != null ? activity : a != null ? a.activity : null;
        if (act != null)
            act.startActivityForResult(intent, 1);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult c = onActivityResult;
        onActivityResult = null;
        if (c != null)
            c.ResultArrived(resultCode, data);
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    public static Class<?> getClassForName(String name) throws ClassNotFoundException {
        Class<?> c = classes.get(name);
        if (c == null) {
            c = Class.forName(name);
            classes.put(name, c);
        }
        return c;
    }

    // ---------------------------------------------------------------- logging
    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static void Log(String msg) {
        Log.i("B4A", msg);
    }

    // ---------------------------------------------------------------- conversions
    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return String.valueOf(o);
    }

    public static String NumberToString(double value) {
        if (value == Math.floor(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        String s = String.valueOf(value);
        return s;
    }

    public static String NumberToString(float value) {
        return NumberToString((double) value);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static String NumberToString(Number value) {
        return NumberToString(value.doubleValue());
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static String TypeToString(Object o, boolean clazz) {
        return o == null ? "null" : o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
    }

    /** The index of the first value equal to o (numbers by value), or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (o instanceof Number && v instanceof Number) {
                if (((Number) o).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (o == null ? v == null : o.equals(v)) {
                return i;
            } else if (o instanceof ObjectWrapper && ((ObjectWrapper<?>) o).getObjectOrNull() == v) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return (T) Enum.valueOf((Class) cls, name);
    }
}
