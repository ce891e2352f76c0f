// Stand-in for the Adivery ad SDK's AdiveryBannerAd (no ad network here): an empty banner view that loads nothing and reports an error.
package com.adivery.b4a;

import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Initialize2 raises ev_on_error(message) after the call returns; no ad is ever loaded. */
public class AdiveryBannerAd extends ViewWrapper<FrameLayout> {
    public static final int BANNER = 0;

    public void Initialize2(BA ba, String eventName, String placementId, int size) {
        setObject(new FrameLayout(ba.context));
        final String ev = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        innerInitialize(ba, ev, true);
        final BA b = ba;
        if (ev.length() > 0)
            BA.handler.post(new Runnable() {
                public void run() {
                    b.raiseEvent(getObject(), ev + "_on_error", "no ad available");
                }
            });
    }
}
