// Stand-in for the AppCompat library's AppCompatBase: the helper that gives a view the touch ripple.
package de.amberhome.objects.appcompat;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    /**
     * Puts a ripple over the view as its foreground, so its own background stays: bounded to the
     * view, or an unbounded round ripple when fullRound is true. It shows when the view, being
     * clickable, is pressed.
     */
    public void SetClickEffect(BA ba, View view, boolean fullRound) {
        ColorStateList color = ColorStateList.valueOf(Color.argb(0x33, 0, 0, 0));
        RippleDrawable ripple = fullRound ? new RippleDrawable(color, null, null)
                : new RippleDrawable(color, null, new ColorDrawable(Color.WHITE));
        view.setForeground(ripple);
    }
}
