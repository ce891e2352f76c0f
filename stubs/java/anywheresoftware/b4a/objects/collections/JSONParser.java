// Stand-in for the B4A JSON library's JSONParser: org.json text to B4A Maps and Lists, and back.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.ObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Objects become Map.MyMap (key order kept), arrays become ArrayList, numbers stay Integer, Long
 * or Double, JSON null becomes null.
 */
public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        Object o = new JSONTokener(text).nextValue();
        if (!(o instanceof JSONObject))
            throw new JSONException("Not a JSON object: " + shorten(text));
        Map m = new Map();
        m.setObject((Map.MyMap) convert(o));
        return m;
    }

    @SuppressWarnings("unchecked")
    public List NextArray() throws JSONException {
        Object o = new JSONTokener(text).nextValue();
        if (!(o instanceof JSONArray))
            throw new JSONException("Not a JSON array: " + shorten(text));
        List l = new List();
        l.setObject((java.util.List<Object>) convert(o));
        return l;
    }

    private static String shorten(String s) {
        return s == null ? "null" : s.length() > 80 ? s.substring(0, 80) + "..." : s;
    }

    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject jo = (JSONObject) o;
            Map.MyMap m = new Map.MyMap();
            for (Iterator<String> it = jo.keys(); it.hasNext();) {
                String k = it.next();
                m.put(k, convert(jo.get(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray ja = (JSONArray) o;
            ArrayList<Object> l = new ArrayList<Object>(ja.length());
            for (int i = 0; i < ja.length(); i++)
                l.add(convert(ja.get(i)));
            return l;
        }
        if (o == JSONObject.NULL)
            return null;
        return o;
    }

    /** Writes a Map (Initialize) or a List (Initialize2) as JSON text. */
    public static class JSONGenerator {
        private Object root;

        public void Initialize(Map map) throws JSONException {
            root = toJson(((ObjectWrapper<?>) map).getObject());
        }

        public void Initialize2(List list) throws JSONException {
            root = toJson(((ObjectWrapper<?>) list).getObject());
        }

        public String ToString() {
            return root.toString();
        }

        public String ToPrettyString(int indent) throws JSONException {
            if (root instanceof JSONObject)
                return ((JSONObject) root).toString(indent);
            return ((JSONArray) root).toString(indent);
        }

        private static Object toJson(Object o) throws JSONException {
            if (o instanceof ObjectWrapper)
                o = ((ObjectWrapper<?>) o).getObjectOrNull();
            if (o == null)
                return JSONObject.NULL;
            if (o instanceof java.util.Map) {
                JSONObject jo = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
                    jo.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return jo;
            }
            if (o instanceof Collection) {
                JSONArray ja = new JSONArray();
                for (Object item : (Collection<?>) o)
                    ja.put(toJson(item));
                return ja;
            }
            if (o.getClass().isArray()) {
                JSONArray ja = new JSONArray();
                int n = java.lang.reflect.Array.getLength(o);
                for (int i = 0; i < n; i++)
                    ja.put(toJson(java.lang.reflect.Array.get(o, i)));
                return ja;
            }
            if (o instanceof Number || o instanceof Boolean || o instanceof String)
                return o;
            return String.valueOf(o);
        }
    }
}
