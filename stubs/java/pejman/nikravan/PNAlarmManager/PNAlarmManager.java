// Stand-in for the PNAlarmManager B4A library: exact AlarmManager alarms that start the app's datenote service.
package pejman.nikravan.PNAlarmManager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class PNAlarmManager {
    /** Marks the alarms' intents so they never match another PendingIntent of the service. */
    public static final String ACTION = "pejman.nikravan.PNAlarmManager.ALARM";

    private static AlarmManager alarms() {
        return (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
    }

    /** One PendingIntent per id (request code = id): datenote started with extras alarm and int ID. */
    private static PendingIntent intent(int id, String alarm, boolean create) {
        Class<?> service;
        try {
            service = Class.forName(BA.applicationContext.getPackageName() + ".datenote");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        Intent i = new Intent(BA.applicationContext, service).setAction(ACTION);
        if (alarm != null) {
            i.putExtra("alarm", alarm);
            i.putExtra("ID", id);
        }
        int flags = PendingIntent.FLAG_IMMUTABLE | (create ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_NO_CREATE);
        return PendingIntent.getService(BA.applicationContext, id, i, flags);
    }

    /**
     * Sets (or replaces) alarm id to fire at time (ms since the epoch, wall clock), waking the
     * device. Without the exact-alarm permission it falls back to an inexact alarm.
     */
    public static void setNewExact(int id, long time, String alarm) {
        AlarmManager am = alarms();
        PendingIntent pi = intent(id, alarm == null ? "" : alarm, true);
        if (Build.VERSION.SDK_INT >= 31 && !am.canScheduleExactAlarms())
            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pi);
        else if (Build.VERSION.SDK_INT >= 23)
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pi);
        else
            am.setExact(AlarmManager.RTC_WAKEUP, time, pi);
    }

    /** Cancels alarm id if it is set. */
    public static void CancelAlarm(int id) {
        PendingIntent pi = intent(id, null, false);
        if (pi != null) {
            alarms().cancel(pi);
            pi.cancel();
        }
    }
}
