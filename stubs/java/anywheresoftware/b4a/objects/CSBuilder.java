// Stand-in for the B4A runtime's CSBuilder: a SpannableStringBuilder with a stack of open styles.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * Each style call opens a style at the current end of the text; Pop closes the last one opened,
 * covering what was appended since; PopAll closes them all.
 */
public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object[]> open = new ArrayList<Object[]>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[] {span, getObject().length()});
        return this;
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    /** Text size in dip. */
    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Typeface(Typeface typeface) {
        return push(new TypefaceSpan(typeface));
    }

    public CSBuilder Alignment(Layout.Alignment alignment) {
        return push(new AlignmentSpan.Standard(alignment));
    }

    public CSBuilder Underline() {
        return push(new UnderlineSpan());
    }

    /**
     * A tap on the text appended until the matching Pop raises event_click(tag) on ba; the label
     * needs EnableClickEvents. The text keeps its own styles.
     */
    public CSBuilder Clickable(final BA ba, String eventName, final Object tag) {
        final String event = eventName.toLowerCase(BA.cul) + "_click";
        return push(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ba.raiseEvent(CSBuilder.this, event, tag);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        });
    }

    public CSBuilder Pop() {
        if (!open.isEmpty())
            close(open.remove(open.size() - 1));
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty())
            Pop();
        return this;
    }

    private void close(Object[] style) {
        int start = (Integer) style[1];
        int end = getObject().length();
        if (end > start)
            getObject().setSpan(style[0], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Makes the clickable parts of the label's text respond to taps. */
    public void EnableClickEvents(TextView label) {
        label.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public String ToString() {
        return getObject().toString();
    }
}
