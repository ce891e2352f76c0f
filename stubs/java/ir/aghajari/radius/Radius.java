// Stand-in for the Radius library's Radius: gives a view a rounded background with a stroke, and text colours for its states.
package ir.aghajari.radius;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * Start() applies the settings: a GradientDrawable background (colour, corner radius, stroke)
 * and, on a TextView, the text colour, with the text-enabled colour as the colour shown while the
 * view is disabled.
 */
public class Radius {
    private View view;
    private int backgroundColor, strokeColor, strokeWidth, radius;
    private Integer textColor, textEnabledColor;

    public void Initialize(View view, BA ba) {
        this.view = view;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextEnabledColor(int color) {
        textEnabledColor = color;
    }

    public void Start() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(backgroundColor);
        d.setCornerRadius(radius);
        if (strokeWidth > 0)
            d.setStroke(strokeWidth, strokeColor);
        view.setBackground(d);
        if (view instanceof TextView && textColor != null) {
            int disabled = textEnabledColor != null ? textEnabledColor : textColor;
            ((TextView) view).setTextColor(new ColorStateList(
                    new int[][] {new int[] {-android.R.attr.state_enabled}, new int[] {}},
                    new int[] {disabled, textColor}));
        }
    }
}
