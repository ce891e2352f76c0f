// Stand-in for B4A's Notification: builds an android.app.Notification (with a channel on API 26+) and posts it.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Set the options, SetInfo2New, then Notify(id). getObject() is the built Notification (for
 * Service.StartForeground); a Notification set with setObject is returned as it is.
 */
public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    private static int requestCodes;

    private boolean configured;
    private int importance;
    private int icon;
    private boolean sound = true, vibrate = true, light = true, insistent, autoCancel;
    private CharSequence title = "", body = "";
    private PendingIntent contentIntent;

    /** importance: NotificationManager.IMPORTANCE_* (4 high, 3 default, 2 low, 1 min). */
    public void Initialize2(int importance) {
        this.importance = importance;
        this.configured = true;
        this.icon = BA.applicationContext.getApplicationInfo().icon;
    }

    /** The small icon: a drawable (or mipmap) resource of the app, by name, e.g. "icon". */
    public void setIcon(String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        if (id == 0)
            id = c.getResources().getIdentifier(name, "mipmap", c.getPackageName());
        if (id != 0)
            icon = id;
    }

    public void setSound(boolean value) {
        sound = value;
    }

    public void setVibrate(boolean value) {
        vibrate = value;
    }

    public void setLight(boolean value) {
        light = value;
    }

    /** The sound repeats until the user reacts. */
    public void setInsistent(boolean value) {
        insistent = value;
    }

    public void setAutoCancel(boolean value) {
        autoCancel = value;
    }

    /**
     * Title and body; a tap opens activity (an activity or service module: its class, or its name),
     * whose starting intent carries tag as the extra "Notification_Tag".
     */
    public void SetInfo2New(BA ba, CharSequence title, CharSequence body, CharSequence tag, Object activity)
            throws ClassNotFoundException {
        this.title = title == null ? "" : title;
        this.body = body == null ? "" : body;
        Context c = BA.applicationContext;
        Class<?> cls = moduleClass(activity);
        Intent i = cls == null ? c.getPackageManager().getLaunchIntentForPackage(c.getPackageName())
                : new Intent(c, cls);
        if (i == null)
            i = new Intent();
        i.putExtra("Notification_Tag", tag == null ? "" : tag.toString());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        int code = ++requestCodes;
        if (cls != null && Service.class.isAssignableFrom(cls)) {
            contentIntent = PendingIntent.getService(c, code, i, flags);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            contentIntent = PendingIntent.getActivity(c, code, i, flags);
        }
    }

    private static Class<?> moduleClass(Object module) throws ClassNotFoundException {
        if (module instanceof Class)
            return (Class<?>) module;
        if (module == null || String.valueOf(module).length() == 0)
            return null;
        String name = String.valueOf(module);
        if (!name.contains("."))
            name = BA.applicationContext.getPackageName() + "." + name.toLowerCase(BA.cul);
        return Class.forName(name);
    }

    @Override
    public boolean IsInitialized() {
        return configured || super.IsInitialized();
    }

    @Override
    public Notification getObject() {
        if (!configured)
            return super.getObject();
        return build();
    }

    @SuppressWarnings("deprecation")
    private Notification build() {
        Context c = BA.applicationContext;
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            b = new Notification.Builder(c, channel(c));
        } else {
            b = new Notification.Builder(c);
            int defaults = (sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0)
                    | (light ? Notification.DEFAULT_LIGHTS : 0);
            b.setDefaults(defaults);
            b.setPriority(importance >= 4 ? Notification.PRIORITY_HIGH
                    : importance <= 1 ? Notification.PRIORITY_MIN
                    : importance == 2 ? Notification.PRIORITY_LOW : Notification.PRIORITY_DEFAULT);
        }
        b.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon);
        b.setContentTitle(title);
        b.setContentText(body);
        b.setAutoCancel(autoCancel);
        if (contentIntent != null)
            b.setContentIntent(contentIntent);
        Notification n = b.build();
        if (insistent)
            n.flags |= Notification.FLAG_INSISTENT;
        return n;
    }

    /** One channel per importance and sound/vibration/lights choice (a channel's settings are fixed). */
    private String channel(Context c) {
        String id = "b4a_" + importance + (sound ? "s" : "") + (vibrate ? "v" : "") + (light ? "l" : "");
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm.getNotificationChannel(id) == null) {
            CharSequence name = c.getApplicationInfo().loadLabel(c.getPackageManager());
            NotificationChannel ch = new NotificationChannel(id, name, Math.max(1, Math.min(5, importance)));
            if (!sound)
                ch.setSound(null, null);
            ch.enableVibration(vibrate);
            ch.enableLights(light);
            nm.createNotificationChannel(ch);
        }
        return id;
    }

    /** Posts the notification under id (a later Notify with the same id replaces it). */
    public void Notify(int id) {
        NotificationManager nm = (NotificationManager) BA.applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(id, getObject());
    }

}
