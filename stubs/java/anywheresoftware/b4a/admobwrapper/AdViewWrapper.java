// Stand-in for the AdMob library's AdViewWrapper (no ad network here): an empty view that loads nothing and reports that no ad came.
package anywheresoftware.b4a.admobwrapper;

import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** LoadAd raises ev_failedtoreceivead("3"), AdMob's "no fill" code, after the call returns. */
public class AdViewWrapper extends ViewWrapper<FrameLayout> {
    /** adUnitId and size (the size the caller computed) are not used: there is no ad. */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        setObject(new FrameLayout(ba.context));
        innerInitialize(ba, eventName == null ? "" : eventName.toLowerCase(BA.cul), true);
    }

    public void LoadAd() {
        final BA b = ba;
        final String ev = eventName;
        if (ev == null || ev.length() == 0)
            return;
        BA.handler.post(new Runnable() {
            public void run() {
                b.raiseEvent(getObject(), ev + "_failedtoreceivead", "3");
            }
        });
    }
}
