// Stand-in for the B4A runtime's LayoutBuilder: loads the app's layouts from JSON asset files
// (layouts/<name>.json) and runs their designer scripts.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static final HashMap<String, Class<?>> TYPES = new HashMap<String, Class<?>>();
    static {
        TYPES.put("panel", PanelWrapper.class);
        TYPES.put("label", LabelWrapper.class);
        TYPES.put("button", ButtonWrapper.class);
        TYPES.put("imageview", ImageViewWrapper.class);
        TYPES.put("edittext", EditTextWrapper.class);
        TYPES.put("spinner", SpinnerWrapper.class);
        TYPES.put("scrollview", ScrollViewWrapper.class);
        TYPES.put("checkbox", CompoundButtonWrapper.CheckBoxWrapper.class);
        TYPES.put("togglebutton", CompoundButtonWrapper.ToggleButtonWrapper.class);
        TYPES.put("radiobutton", CompoundButtonWrapper.RadioButtonWrapper.class);
    }
    private static double scaleRate;
    private static double variantDiagonal = Math.sqrt(320 * 320 + 480 * 480);

    /** One view of a loaded layout, as the designer scripts see it. */
    public static class ViewWrapperAndAnchor {
        /**
         * Only the wrapper is kept: no horizontal or vertical anchors are read from the layout, so
         * views keep their loaded left, top, width and height rather than following the parent's
         * edges as anchored views do in B4A.
         */
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static class LayoutValuesAndMap {
        public final LinkedHashMap<String, ViewWrapperAndAnchor> map;

        LayoutValuesAndMap(LinkedHashMap<String, ViewWrapperAndAnchor> map) {
            this.map = map;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The designer's auto scale: positions, sizes and text grow with the screen's diagonal. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double diagonal = Math.sqrt(Math.pow(dm.widthPixels, 2) + Math.pow(dm.heightPixels, 2)) / dm.density;
        double factor = 1 + scaleRate * (diagonal / variantDiagonal - 1);
        if (Math.abs(factor - 1) < 1e-6)
            return;
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.SetLayout((int) (w.getLeft() * factor), (int) (w.getTop() * factor), (int) (w.getWidth() * factor),
                    (int) (w.getHeight() * factor));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * factor));
            }
        }
    }

    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.sqrt(Math.pow(dm.widthPixels, 2) + Math.pow(dm.heightPixels, 2)) / 160 / dm.density;
    }

    public static boolean isPortrait() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return dm.widthPixels <= dm.heightPixels;
    }

    /**
     * Creates the layout's views in parent, binds each to the field _name of the loading module
     * where it exists, wires its events and runs the designer script with the parent's size.
     */
    public static LayoutValuesAndMap loadLayout(String name, BA ba, ViewGroup parent, int width, int height)
            throws Exception {
        String file = name.toLowerCase(BA.cul);
        if (file.endsWith(".bal"))
            file = file.substring(0, file.length() - 4);
        JSONObject json;
        // Unlike B4A, which reads the binary .bal file from the assets, this stub opens
        // layouts/<name>.json, so each layout the app loads needs such a file; if it is absent,
        // open throws.
        InputStream in = BA.applicationContext.getAssets().open("layouts/" + file + ".json");
        try {
            json = new JSONObject(new String(readAll(in), "UTF-8"));
        } finally {
            in.close();
        }
        JSONObject variant = json.optJSONObject("variant");
        if (variant != null)
            variantDiagonal = Math.sqrt(Math.pow(variant.optDouble("width", 320), 2)
                    + Math.pow(variant.optDouble("height", 480), 2));
        // The designer's main view colour, as B4A gives it to the panel the layout is loaded into.
        if (json.has("color"))
            parent.setBackgroundColor(color(json.get("color")));
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        float density = Common.Density;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        HashMap<String, ViewGroup> panels = new HashMap<String, ViewGroup>();
        JSONArray list = json.getJSONArray("views");
        for (int i = 0; i < list.length(); i++) {
            JSONObject v = list.getJSONObject(i);
            String vname = v.getString("name").toLowerCase(BA.cul);
            String type = v.optString("type", "Panel").toLowerCase(BA.cul);
            String event = v.optString("event", vname).toLowerCase(BA.cul);
            ViewGroup p = v.has("parent") && panels.containsKey(v.getString("parent").toLowerCase(BA.cul))
                    ? panels.get(v.getString("parent").toLowerCase(BA.cul)) : parent;
            int left = (int) (v.optDouble("left", 0) * density), top = (int) (v.optDouble("top", 0) * density);
            int w = (int) (v.optDouble("width", 100) * density), h = (int) (v.optDouble("height", 50) * density);
            Field field = findField(target, "_" + vname);
            ViewWrapper<?> vw;
            Object bound;
            if (type.equals("customview")) {
                PanelWrapper base = new PanelWrapper();
                base.Initialize(ba, "");
                p.addView(base.getObject(), new BALayout.LayoutParams(left, top, w, h));
                Class<?> cls = v.has("class") ? Class.forName(v.getString("class")) : field.getType();
                bound = cls.getDeclaredConstructor().newInstance();
                LabelWrapper lbl = new LabelWrapper();
                lbl.Initialize(ba, "");
                style(v, lbl.getObject());
                // This props map stays empty, whereas B4A fills it with the custom properties set
                // in the designer, so a custom view that reads its designer properties from it
                // finds none here.
                Map props = new Map();
                props.Initialize();
                createCustomView(bound, ba, event, base, lbl, props);
                vw = bound instanceof ViewWrapper && ((ViewWrapper<?>) bound).IsInitialized()
                        && ((ViewWrapper<?>) bound).getObject().getParent() != null ? (ViewWrapper<?>) bound : base;
            } else {
                Class<?> cls = TYPES.get(type);
                if (cls == null)
                    throw new RuntimeException("Unknown view type " + type + " in layout " + name);
                if (field != null && !field.getType().isAssignableFrom(cls)
                        && ViewWrapper.class.isAssignableFrom(field.getType()))
                    cls = field.getType();
                vw = (ViewWrapper<?>) cls.getDeclaredConstructor().newInstance();
                vw.Initialize(ba, event);
                View view = vw.getObject();
                p.addView(view, new BALayout.LayoutParams(left, top, w, h));
                style(v, view);
                if (vw instanceof ScrollViewWrapper)
                    panels.put(vname, ((ScrollViewWrapper) vw).getPanel().getObject());
                else if (view instanceof BALayout)
                    panels.put(vname, (ViewGroup) view);
                bound = vw;
            }
            if (field != null) {
                if (field.getType().isInstance(bound))
                    field.set(java.lang.reflect.Modifier.isStatic(field.getModifiers()) ? null : target, bound);
                else if (field.getType().isInstance(vw))
                    field.set(java.lang.reflect.Modifier.isStatic(field.getModifiers()) ? null : target, vw);
            }
            views.put(vname, new ViewWrapperAndAnchor(vw));
        }
        runScript(file, views, width, height);
        return new LayoutValuesAndMap(views);
    }

    private static void createCustomView(Object cv, BA ba, String event, PanelWrapper base, LabelWrapper lbl, Map props)
            throws Exception {
        Method init = find(cv.getClass(), "_initialize", 3);
        if (init != null)
            init.invoke(cv, ba, ba.eventsTarget != null ? ba.eventsTarget : ba.activity, event);
        else
            cv.getClass().getMethod("Initialize", BA.class, String.class).invoke(cv, ba, event);
        if (cv instanceof Common.DesignerCustomView) {
            ((Common.DesignerCustomView) cv).DesignerCreateView(base, lbl, props);
        } else {
            Method m = find(cv.getClass(), "_designercreateview", 3);
            m.invoke(cv, base, lbl, props);
        }
        // A library view that did not place itself takes the base panel's place (parent, index, layout).
        if (cv instanceof ViewWrapper && ((ViewWrapper<?>) cv).IsInitialized()
                && ((ViewWrapper<?>) cv).getObject().getParent() == null) {
            View b = base.getObject();
            ViewGroup parent = (ViewGroup) b.getParent();
            int index = parent.indexOfChild(b);
            parent.removeView(b);
            parent.addView(((ViewWrapper<?>) cv).getObject(), index, b.getLayoutParams());
        }
    }

    private static Method find(Class<?> c, String name, int args) {
        for (Method m : c.getMethods())
            if (m.getName().equals(name) && m.getParameterTypes().length == args)
                return m;
        return null;
    }

    private static void runScript(String file, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width,
            int height) throws Exception {
        String cls = "LS_" + file.replaceAll("[^a-z0-9]", "_");
        Class<?> c;
        try {
            c = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts." + cls);
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            c.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views,
                    width, height, Common.Density);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    private static Field findField(Object target, String name) {
        if (target == null)
            return null;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static void style(JSONObject v, View view) throws Exception {
        if (v.has("color"))
            view.setBackgroundColor(color(v.get("color")));
        if (v.has("visible") && !v.getBoolean("visible"))
            view.setVisibility(View.GONE);
        if (v.has("checked") && view instanceof android.widget.CompoundButton)
            ((android.widget.CompoundButton) view).setChecked(v.getBoolean("checked"));
        if (v.has("image")) {
            InputStream in = BA.applicationContext.getAssets().open(v.getString("image"));
            android.graphics.Bitmap b = android.graphics.BitmapFactory.decodeStream(in);
            in.close();
            if (view instanceof ImageView)
                ((ImageView) view).setImageBitmap(b);
            else
                view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
        }
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (v.has("text"))
                t.setText(v.getString("text"));
            if (v.has("textSize"))
                t.setTextSize((float) v.getDouble("textSize"));
            if (v.has("textColor"))
                t.setTextColor(color(v.get("textColor")));
            if (v.has("gravity"))
                t.setGravity(v.getInt("gravity"));
            if (v.has("typeface"))
                t.setTypeface(typeface(v.getString("typeface")));
        }
    }

    private static Typeface typeface(String name) {
        if (name.equals("FONTAWESOME"))
            return TypefaceWrapper.getFONTAWESOME();
        if (name.equals("MATERIALICONS"))
            return TypefaceWrapper.getMATERIALICONS();
        if (name.equals("DEFAULT_BOLD"))
            return Typeface.DEFAULT_BOLD;
        if (name.equals("DEFAULT"))
            return Typeface.DEFAULT;
        return TypefaceWrapper.LoadFromAssets(name);
    }

    private static int color(Object o) {
        if (o instanceof Number)
            return ((Number) o).intValue();
        return Color.parseColor(String.valueOf(o));
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0)
            out.write(buf, 0, n);
        return out.toByteArray();
    }
}
