// Stand-in for the B4A runtime's EditTextWrapper: an EditText raising TextChanged and EnterPressed.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new EditText(ba.context));
        super.innerInitialize(ba, eventName, true);
        final EditText v = getObject();
        if (ba.subExists(eventName + "_textchanged"))
            v.addTextChangedListener(new TextWatcher() {
                String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(v, eventName + "_textchanged", old, s.toString());
                }
            });
        if (ba.subExists(eventName + "_enterpressed"))
            v.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView t, int actionId, KeyEvent event) {
                    ba.raiseEvent(v, eventName + "_enterpressed");
                    return false;
                }
            });
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }
}
