// Stand-in for the B4A runtime's ColorDrawable: a solid, optionally rounded and bordered, GradientDrawable.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<Drawable> {

    /** A drawable filled with color, its corners rounded by cornerRadius pixels. */
    public void Initialize(int color, int cornerRadius) {
        android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(cornerRadius);
        setObject(d);
    }

    /** As Initialize, with a border borderWidth pixels wide of borderColor. */
    public void Initialize2(int color, int cornerRadius, int borderWidth, int borderColor) {
        Initialize(color, cornerRadius);
        ((android.graphics.drawable.GradientDrawable) getObject()).setStroke(borderWidth, borderColor);
    }
}
