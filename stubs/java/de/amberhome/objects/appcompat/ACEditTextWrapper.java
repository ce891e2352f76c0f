// Stand-in for the AppCompat library's ACEditTextWrapper: an AppCompatEditText raising TextChanged like EditTextWrapper.
package de.amberhome.objects.appcompat;

import androidx.appcompat.widget.AppCompatEditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class ACEditTextWrapper extends EditTextWrapper {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new AppCompatEditText(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
