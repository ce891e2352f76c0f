// Stand-in for the AppCompat library's ACSpinnerWrapper: an AppCompatSpinner behaving like the B4A spinner.
package de.amberhome.objects.appcompat;

import androidx.appcompat.widget.AppCompatSpinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.SpinnerWrapper;

/** Same members and ItemClick event as SpinnerWrapper, over androidx's AppCompatSpinner. */
public class ACSpinnerWrapper extends SpinnerWrapper {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            final ACSpinnerWrapper self = this;
            setObject(new AppCompatSpinner(ba.context) {
                @Override
                public void setSelection(int position) {
                    super.setSelection(position);
                    self.userPicked(position);
                }
            });
        }
        super.innerInitialize(ba, eventName, true);
    }
}
