// Stand-in for the B4A runtime's Msgbox: tracks and dismisses the dialogs the app shows.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<WeakReference<Dialog>> dialogs = new ArrayList<WeakReference<Dialog>>();

    public static void trackDialog(Dialog d) {
        dialogs.add(new WeakReference<Dialog>(d));
    }

    public static void dismiss(boolean onlyOnPause) {
        isDismissing = true;
        for (WeakReference<Dialog> r : dialogs) {
            Dialog d = r.get();
            if (d != null && d.isShowing())
                d.dismiss();
        }
        dialogs.clear();
    }
}
