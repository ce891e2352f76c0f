// Stand-in for Andrew Graham's B4A Reflection library: methods and fields named by strings.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;
import android.content.Context;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Methods act on Target. Parameter types are class names; "java.lang.int", "java.lang.boolean",
 * "java.lang.float" and the like name the primitive types.
 */
public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) {
        return ba.context != null ? ba.context : BA.applicationContext;
    }

    /** The activity of ba's module (the one showing), or null when none is. */
    public Activity GetActivity(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.getActivityBA();
        return a == null ? null : a.activity;
    }

    public Object RunMethod(String method) throws Exception {
        return run(Target, Target.getClass(), method, new Object[0], new Class<?>[0]);
    }

    /** Runs method with one argument, given as a string and converted to type. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> t = classOf(type);
        return run(Target, Target.getClass(), method, new Object[] {fromString(arg, t)}, new Class<?>[] {t});
    }

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        Class<?> t1 = classOf(type1), t2 = classOf(type2);
        return run(Target, Target.getClass(), method, new Object[] {fromString(arg1, t1), fromString(arg2, t2)},
                new Class<?>[] {t1, t2});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] ts = classesOf(types);
        return run(Target, Target.getClass(), method, argsFor(args, ts), ts);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] ts = classesOf(types);
        return run(null, Class.forName(className), method, argsFor(args, ts), ts);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        Field f = Class.forName(className).getField(field);
        return f.get(null);
    }

    // ------------------------------------------------------------------ helpers
    private static Object run(Object target, Class<?> cls, String name, Object[] args, Class<?>[] types)
            throws Exception {
        Method m = find(cls, name, types);
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception)
                throw (Exception) t;
            if (t instanceof Error)
                throw (Error) t;
            throw e;
        }
    }

    /** The method from a public class or interface when there is one, else the declared one made accessible. */
    private static Method find(Class<?> cls, String name, Class<?>[] types) throws NoSuchMethodException {
        Method pub = JavaObject.publicDeclaration(cls, name, types);
        if (pub != null)
            return pub;
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException e) {
                // next superclass
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    private static Class<?>[] classesOf(String[] types) throws ClassNotFoundException {
        if (types == null)
            return new Class<?>[0];
        Class<?>[] out = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            out[i] = classOf(types[i]);
        return out;
    }

    private static Class<?> classOf(String type) throws ClassNotFoundException {
        switch (type) {
            case "java.lang.boolean": return boolean.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.short": return short.class;
            case "java.lang.char": return char.class;
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            default: return Class.forName(type);
        }
    }

    /** The arguments, numbers converted to the primitive parameter types. */
    private static Object[] argsFor(Object[] args, Class<?>[] types) {
        if (args == null)
            return new Object[0];
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            Class<?> t = i < types.length ? types[i] : Object.class;
            if (a instanceof String && t != String.class && (t.isPrimitive() || Number.class.isAssignableFrom(t)
                    || t == Boolean.class || t == Character.class))
                a = fromString((String) a, t);
            else if (a instanceof Number && t.isPrimitive())
                a = number((Number) a, t);
            out[i] = a;
        }
        return out;
    }

    private static Object number(Number n, Class<?> t) {
        if (t == int.class) return n.intValue();
        if (t == long.class) return n.longValue();
        if (t == float.class) return n.floatValue();
        if (t == double.class) return n.doubleValue();
        if (t == short.class) return n.shortValue();
        if (t == byte.class) return n.byteValue();
        if (t == char.class) return (char) n.intValue();
        return n;
    }

    /** A string argument as the parameter type takes it. */
    private static Object fromString(String s, Class<?> t) {
        if (t == String.class || t == Object.class || t == CharSequence.class)
            return s;
        if (t == boolean.class || t == Boolean.class)
            return Boolean.parseBoolean(s.trim());
        if (t == char.class || t == Character.class)
            return s.charAt(0);
        if (t.isPrimitive() || Number.class.isAssignableFrom(t)) {
            Class<?> p = t.isPrimitive() ? t : t == Integer.class ? int.class : t == Long.class ? long.class
                    : t == Float.class ? float.class : t == Short.class ? short.class : t == Byte.class ? byte.class
                    : double.class;
            String v = s.trim();
            if (p == long.class || p == int.class || p == short.class || p == byte.class) {
                try {
                    return number(Long.parseLong(v), p);
                } catch (NumberFormatException e) {
                    return number(Double.parseDouble(v), p);
                }
            }
            return number(Double.parseDouble(v), p);
        }
        return s;
    }
}
