// Stand-in for the B4A runtime's ServiceHelper: foreground handling and the start sequence of
// generated services and activities. There is no starter service here.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;
    public int AutomaticForegroundMode;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StartForeground(int id, Notification notification) {
        service.startForeground(id, notification);
    }

    public void StopForeground(int id) {
        service.stopForeground(true);
    }

    public void StopAutomaticForeground() {
    }

    public static class StarterHelper {
        public static boolean startFromActivity(Object activity, BA processBA, Runnable wl, boolean b) {
            return true;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean b) {
            return true;
        }

        /** Runs the start now; there is never a starter service to wait for. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            BA.handler.post(r);
        }

        public static void removeWaitForLayout() {
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground,
                Class<?> baClass) {
            if (foreground && Build.VERSION.SDK_INT >= 26)
                context.startForegroundService(intent);
            else
                context.startService(intent);
        }

        /** The intent the service was started with, or the broadcast a receiver relayed. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper sh, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null) {
                if (intent.hasExtra("b4a_internal_intent"))
                    iw.setObject((Intent) intent.getParcelableExtra("b4a_internal_intent"));
                else
                    iw.setObject(intent);
            }
            return iw;
        }
    }
}
