// Stand-in for the B4A runtime's Map: a wrapper of an insertion-ordered LinkedHashMap.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {

    /** The map object itself: keys keep the order they were first put in. */
    public static class MyMap extends LinkedHashMap<Object, Object> {
        private static final long serialVersionUID = 1L;
    }

    public void Initialize() {
        setObject(new MyMap());
    }

    @SuppressWarnings("unchecked")
    private java.util.Map<Object, Object> map() {
        // Read without the MyMap cast, so a wrapped plain java.util.Map works as well.
        Object o = ((anywheresoftware.b4a.ObjectWrapper<?>) this).getObject();
        return (java.util.Map<Object, Object>) o;
    }

    public void Put(Object key, Object value) {
        map().put(key, value);
    }

    /** The value of key, or null when the key is missing. */
    public Object Get(Object key) {
        return map().get(key);
    }

    public void Clear() {
        map().clear();
    }

    public int getSize() {
        return map().size();
    }

    public Object GetKeyAt(int index) {
        return at(index, true);
    }

    public Object GetValueAt(int index) {
        return at(index, false);
    }

    private Object at(int index, boolean key) {
        if (index < 0 || index >= map().size())
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + map().size());
        Iterator<java.util.Map.Entry<Object, Object>> it = map().entrySet().iterator();
        for (int i = 0; i < index; i++)
            it.next();
        java.util.Map.Entry<Object, Object> e = it.next();
        return key ? e.getKey() : e.getValue();
    }
}
