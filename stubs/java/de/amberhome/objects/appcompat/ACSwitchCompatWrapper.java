// Stand-in for the AppCompat library's ACSwitchCompatWrapper: a SwitchCompat raising CheckedChange.
package de.amberhome.objects.appcompat;

import androidx.appcompat.widget.SwitchCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;

public class ACSwitchCompatWrapper extends CompoundButtonWrapper<SwitchCompat> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new SwitchCompat(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
