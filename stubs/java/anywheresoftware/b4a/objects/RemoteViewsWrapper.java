// Stand-in for B4A's RemoteViews: a home-screen widget's views, updated through AppWidgetManager.
package anywheresoftware.b4a.objects;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The widget of a service module: its layout resource, whose views have the ids
 * layoutName_viewName (or module_viewName, or viewName), and its AppWidgetProvider, the module's
 * nested receiver class module$module_BR. SetText records values; UpdateWidget pushes them all.
 */
public class RemoteViewsWrapper extends AbsObjectWrapper<RemoteViews> {
    private int layoutId;
    private String layoutName;
    private String eventName;
    private final LinkedHashMap<Integer, CharSequence> texts = new LinkedHashMap<Integer, CharSequence>();
    private final HashMap<String, Integer> ids = new HashMap<String, Integer>();

    public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layoutName, String eventName) {
        RemoteViewsWrapper rv = new RemoteViewsWrapper();
        rv.layoutId = layoutId;
        rv.layoutName = layoutName == null ? "" : layoutName.toLowerCase(BA.cul);
        rv.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        rv.setObject(new RemoteViews(BA.applicationContext.getPackageName(), layoutId));
        return rv;
    }

    private static String module(BA ba) {
        String n = ba.className;
        return n.substring(n.lastIndexOf('.') + 1);
    }

    private int viewId(BA ba, String viewName) {
        String v = viewName.toLowerCase(BA.cul);
        Integer cached = ids.get(v);
        if (cached != null)
            return cached;
        Context c = BA.applicationContext;
        String[] names = {layoutName + "_" + v, module(ba).toLowerCase(BA.cul) + "_" + v, v};
        for (String n : names) {
            int id = c.getResources().getIdentifier(n, "id", c.getPackageName());
            if (id != 0) {
                ids.put(v, id);
                return id;
            }
        }
        throw new RuntimeException("Widget view not found: " + viewName);
    }

    public void SetText(BA ba, String viewName, CharSequence text) {
        int id = viewId(ba, viewName);
        texts.put(id, text);
        getObject().setTextViewText(id, text);
    }

    /** Sends the widget every value set so far. */
    public void UpdateWidget(BA ba) throws ClassNotFoundException {
        Context c = BA.applicationContext;
        RemoteViews views = new RemoteViews(c.getPackageName(), layoutId);
        for (Map.Entry<Integer, CharSequence> e : texts.entrySet())
            views.setTextViewText(e.getKey(), e.getValue());
        setObject(views);
        Class<?> receiver = Class.forName(ba.className + "$" + module(ba) + "_BR");
        // by the widgets' ids: the same on a device, and what Robolectric's widget host follows
        AppWidgetManager awm = AppWidgetManager.getInstance(c);
        awm.updateAppWidget(awm.getAppWidgetIds(new ComponentName(c, receiver)), views);
    }

    /**
     * True when intent is a widget broadcast (forwarded by the receiver): an update raises
     * event_requestupdate, the removal of the last widget event_disabled.
     */
    public boolean HandleWidgetEvents(BA ba, Intent intent) {
        if (intent == null || !IsInitialized())
            return false;
        if (intent.hasExtra("b4a_internal_intent")) {
            Intent inner = intent.getParcelableExtra("b4a_internal_intent");
            if (inner != null)
                intent = inner;
        }
        String action = intent.getAction();
        if (action == null)
            return false;
        if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                || action.equals(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)) {
            ba.raiseEvent(this, eventName + "_requestupdate");
            return true;
        }
        if (action.equals(AppWidgetManager.ACTION_APPWIDGET_DISABLED)) {
            ba.raiseEvent(this, eventName + "_disabled");
            return true;
        }
        return action.equals(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                || action.equals(AppWidgetManager.ACTION_APPWIDGET_DELETED);
    }
}
