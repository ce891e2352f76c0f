// Stand-in for the B4A JavaObject library: calls methods, constructors and fields by reflection.
package anywheresoftware.b4j.object;

import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.HashMap;

/**
 * Wraps an object, or a class after InitializeStatic (then its static members are used). An
 * overload is chosen by the arguments: null fits any object parameter, a boxed number fits its
 * primitive and the wider ones.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    private static final HashMap<Class<?>, Class<?>> BOXES = new HashMap<Class<?>, Class<?>>();
    static {
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(char.class, Character.class);
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(double.class, Double.class);
    }

    /** Wraps the class className (nested classes as "outer$inner"), for its static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    /**
     * Wraps the context of ba's module: the activity when one is showing, else the module's own
     * context (the service), else the application.
     */
    public JavaObject InitializeContext(BA ba) {
        Context c = ba.activity;
        if (c == null) {
            BA a = ba.getActivityBA();
            if (a != null)
                c = a.activity;
        }
        if (c == null)
            c = ba.context != null ? ba.context : BA.applicationContext;
        setObject(c);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> cls = Class.forName(className);
        args = args == null ? new Object[0] : args;
        Constructor<?> best = (Constructor<?>) choose(cls.getConstructors(), args, className);
        try {
            setObject(best.newInstance(convert(best, args)));
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
        return this;
    }

    /** Runs the method and returns its result (null for void). */
    public Object RunMethod(String methodName, Object[] args) throws Exception {
        Object target = getObject();
        args = args == null ? new Object[0] : args;
        Method m = null;
        boolean isStatic = target instanceof Class;
        if (isStatic)
            m = find((Class<?>) target, methodName, args, true);
        if (m == null) {
            isStatic = false;
            m = find(target.getClass(), methodName, args, false);
        }
        if (m == null)
            throw new NoSuchMethodException(methodName + " in " + (target instanceof Class
                    ? ((Class<?>) target).getName() : target.getClass().getName()) + describe(args));
        try {
            return m.invoke(isStatic ? null : target, convert(m, args));
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
    }

    /** RunMethod with the result wrapped in a new JavaObject. */
    public JavaObject RunMethodJO(String methodName, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(methodName, args));
        return jo;
    }

    /**
     * An object implementing the interface interfaceName: each call of one of its methods raises
     * eventName_event(methodName, args) on ba and returns what that sub returns, or defaultReturn
     * when it returns nothing.
     */
    public Object CreateEvent(final BA ba, String interfaceName, String eventName, final Object defaultReturn)
            throws ClassNotFoundException {
        final Class<?> iface = Class.forName(interfaceName);
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    if (method.getName().equals("equals"))
                        return proxy == args[0];
                    if (method.getName().equals("hashCode"))
                        return System.identityHashCode(proxy);
                    return iface.getName() + " event " + event;
                }
                Object r = ba.raiseEvent2(proxy, true, event, false, method.getName(),
                        args == null ? new Object[0] : args);
                if (r == null)
                    r = defaultReturn;
                Class<?> rt = method.getReturnType();
                if (rt == void.class)
                    return null;
                if (rt.isPrimitive()) {
                    if (r == null)
                        return rt == boolean.class ? (Object) false : rt == char.class ? (Object) (char) 0
                                : convertArg(0, rt);
                    if (r instanceof Number)
                        return convertArg(r, rt);
                }
                return r;
            }
        });
    }

    public Object GetField(String fieldName) throws Exception {
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        Field f = findField(cls, fieldName);
        if (f == null && target instanceof Class)
            f = findField(Class.class, fieldName);
        if (f == null)
            throw new NoSuchFieldException(fieldName + " in " + cls.getName());
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
    }

    private static Field findField(Class<?> cls, String name) {
        try {
            return cls.getField(name);
        } catch (NoSuchFieldException e) {
            for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f;
                } catch (Exception ignored) {
                    // next superclass
                }
            }
            return null;
        }
    }

    // ------------------------------------------------------------------ overloads
    private static Exception unwrap(InvocationTargetException e) {
        Throwable t = e.getCause();
        if (t instanceof Exception)
            return (Exception) t;
        if (t instanceof Error)
            throw (Error) t;
        return e;
    }

    private static String describe(Object[] args) {
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < args.length; i++)
            sb.append(i > 0 ? ", " : "").append(args[i] == null ? "null" : args[i].getClass().getSimpleName());
        return sb.append(")").toString();
    }

    private static Method find(Class<?> cls, String name, Object[] args, boolean staticOnly) {
        java.util.ArrayList<Method> candidates = new java.util.ArrayList<Method>();
        for (Method m : cls.getMethods())
            if (m.getName().equals(name) && (!staticOnly || Modifier.isStatic(m.getModifiers())))
                candidates.add(m);
        // public methods of a class that is not public, and non-public ones declared in the class
        for (Class<?> c = cls; c != null; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                if (m.getName().equals(name) && (!staticOnly || Modifier.isStatic(m.getModifiers()))
                        && !Modifier.isPublic(m.getModifiers()))
                    candidates.add(m);
        Executable best = choose(candidates.toArray(new Method[0]), args, null);
        return best == null ? null : accessible((Method) best);
    }

    /** A method that can be invoked: the same method from a public class or interface if needed. */
    private static Method accessible(Method m) {
        if (Modifier.isPublic(m.getModifiers()) && Modifier.isPublic(m.getDeclaringClass().getModifiers()))
            return m;
        if (Modifier.isPublic(m.getModifiers())) {
            Method pub = publicDeclaration(m.getDeclaringClass(), m.getName(), m.getParameterTypes());
            if (pub != null)
                return pub;
        }
        try {
            m.setAccessible(true);
        } catch (RuntimeException e) {
            // left as is; invoke reports it
        }
        return m;
    }

    /** The public method name(types) as a public class or interface of cls's hierarchy declares it, or null. */
    public static Method publicDeclaration(Class<?> cls, String name, Class<?>[] types) {
        if (cls == null)
            return null;
        if (Modifier.isPublic(cls.getModifiers())) {
            try {
                Method m = cls.getDeclaredMethod(name, types);
                if (Modifier.isPublic(m.getModifiers()))
                    return m;
            } catch (NoSuchMethodException e) {
                // look further up
            }
        }
        for (Class<?> i : cls.getInterfaces()) {
            Method m = publicDeclaration(i, name, types);
            if (m != null)
                return m;
        }
        return publicDeclaration(cls.getSuperclass(), name, types);
    }

    /**
     * The candidate whose parameters take the arguments with the lowest cost (exact types cost
     * nothing, widening a little); when none fits, one whose numeric parameters take the numbers
     * by conversion. Throws when no candidate fits at all and what is given is a class name.
     */
    private static Executable choose(Executable[] candidates, Object[] args, String forClass) {
        Executable best = null;
        int bestCost = Integer.MAX_VALUE;
        for (Executable e : candidates) {
            int cost = cost(e.getParameterTypes(), args, false);
            if (cost >= 0 && cost < bestCost) {
                best = e;
                bestCost = cost;
            }
        }
        if (best == null)
            for (Executable e : candidates)
                if (cost(e.getParameterTypes(), args, true) >= 0)
                    return e;
        if (best == null && forClass != null)
            throw new RuntimeException(new NoSuchMethodException("Constructor of " + forClass + describe(args)));
        return best;
    }

    private static final Class<?>[] WIDENING = {byte.class, short.class, int.class, long.class, float.class,
            double.class};

    private static int rank(Class<?> primitive) {
        for (int i = 0; i < WIDENING.length; i++)
            if (WIDENING[i] == primitive)
                return i;
        return -1;
    }

    private static Class<?> primitiveOf(Object o) {
        for (java.util.Map.Entry<Class<?>, Class<?>> e : BOXES.entrySet())
            if (e.getValue().isInstance(o))
                return e.getKey();
        return null;
    }

    private static int cost(Class<?>[] types, Object[] args, boolean lenient) {
        if (types.length != args.length)
            return -1;
        int cost = 0;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (a == null) {
                if (t.isPrimitive())
                    return -1;
                cost += 1;
                continue;
            }
            if (t.isPrimitive()) {
                Class<?> p = primitiveOf(a);
                if (p == t)
                    continue;
                if (p == null)
                    return -1;
                if (p == char.class && rank(t) >= 2) {
                    cost += 2 + rank(t);
                    continue;
                }
                int from = rank(p), to = rank(t);
                if (from >= 0 && to > from) {
                    cost += to - from;
                    continue;
                }
                if (lenient && from >= 0 && to >= 0)
                    continue;
                return -1;
            }
            if (t.isInstance(a)) {
                cost += distance(a.getClass(), t);
                continue;
            }
            if (a instanceof ObjectWrapper && t.isInstance(((ObjectWrapper<?>) a).getObjectOrNull())) {
                cost += 10;
                continue;
            }
            return -1;
        }
        return cost;
    }

    /** How far up the class tree type is from cls (interfaces count as far). */
    private static int distance(Class<?> cls, Class<?> type) {
        if (cls == type)
            return 0;
        int d = 0;
        for (Class<?> c = cls; c != null; c = c.getSuperclass(), d++)
            if (c == type)
                return d;
        return d + 1;
    }

    /** The arguments as the parameters take them: numbers converted, wrappers unwrapped. */
    private static Object[] convert(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++)
            out[i] = convertArg(args[i], types[i]);
        return out;
    }

    private static Object convertArg(Object a, Class<?> t) {
        if (a instanceof ObjectWrapper && !t.isInstance(a))
            a = ((ObjectWrapper<?>) a).getObjectOrNull();
        if (t.isPrimitive() && (a instanceof Number || a instanceof Character)) {
            double d = a instanceof Character ? (Character) a : ((Number) a).doubleValue();
            long l = a instanceof Character ? (Character) a : ((Number) a).longValue();
            if (t == int.class) a = (int) l;
            else if (t == long.class) a = l;
            else if (t == double.class) a = d;
            else if (t == float.class) a = (float) d;
            else if (t == short.class) a = (short) l;
            else if (t == byte.class) a = (byte) l;
            else if (t == char.class) a = (char) l;
        }
        return a;
    }
}
