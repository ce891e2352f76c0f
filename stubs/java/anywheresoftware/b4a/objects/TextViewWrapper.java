// Stand-in for the B4A runtime's TextViewWrapper: the base of labels, buttons and text fields.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    /**
     * Sets the colour at once and ignores duration, unlike B4A, which fades the text colour to the
     * new one over duration milliseconds.
     */
    public void SetTextColorAnimated(int duration, int color) {
        setTextColor(color);
    }

    public void setTextSize(float size) {
        getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTypeface(Typeface t) {
        getObject().setTypeface(t);
    }

    public void setGravity(int g) {
        getObject().setGravity(g);
    }

    public void setSingleLine(boolean single) {
        getObject().setSingleLine(single);
    }

    public void setEllipsize(String mode) {
        getObject().setEllipsize(mode.equals("NONE") ? null : TextUtils.TruncateAt.valueOf(mode));
    }

    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }
}
