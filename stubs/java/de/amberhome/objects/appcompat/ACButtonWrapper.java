// Stand-in for the AppCompat library's ACButtonWrapper: an AppCompatButton.
package de.amberhome.objects.appcompat;

import androidx.appcompat.widget.AppCompatButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACButtonWrapper extends TextViewWrapper<AppCompatButton> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new AppCompatButton(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
