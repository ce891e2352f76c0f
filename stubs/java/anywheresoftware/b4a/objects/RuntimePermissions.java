// Stand-in for B4A's RuntimePermissions: checks a dangerous permission and asks the user for it on the current activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    private static final int REQUEST_CODE = 8123;

    /**
     * When the permission is already granted, raises activity_permissionresult(permission, true)
     * (posted, so a Wait For placed right after the call catches it). Otherwise asks for it on the
     * current activity, whose onRequestPermissionsResult raises the same event with the answer.
     */
    public void CheckAndRequest(BA ba, String permission) {
        if (granted(permission)) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false,
                    new Object[] {permission, true});
            return;
        }
        Activity a = ba.activity;
        if (a == null) {
            BA act = ba.getActivityBA();
            a = act == null ? null : act.activity;
        }
        if (a == null) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false,
                    new Object[] {permission, false});
            return;
        }
        a.requestPermissions(new String[] {permission}, REQUEST_CODE);
    }

    private static boolean granted(String permission) {
        if (Build.VERSION.SDK_INT < 23)
            return true;
        return BA.applicationContext.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
