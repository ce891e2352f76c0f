// Stand-in for the JustifyTextView library's wrapper: a TextView whose lines are justified (inter-word, where the platform offers it).
package ir.jokar.justifytextview;

import android.os.Build;
import android.text.Layout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class wrapper extends TextViewWrapper<TextView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            TextView t = new TextView(ba.context);
            if (Build.VERSION.SDK_INT >= 26)
                t.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            setObject(t);
        }
        super.innerInitialize(ba, eventName, true);
    }

    /** true: the text wraps onto several lines; false: one line scrolled sideways. */
    public void setWrap(boolean wrap) {
        getObject().setSingleLine(!wrap);
        getObject().setHorizontallyScrolling(!wrap);
    }
}
