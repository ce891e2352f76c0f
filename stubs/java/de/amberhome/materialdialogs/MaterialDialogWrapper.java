// Stand-in for the MaterialDialogs library's MaterialDialogWrapper: a shown dialog (an AppCompat AlertDialog) and the button actions.
package de.amberhome.materialdialogs;

import android.app.Dialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<Dialog> {
    /** The action strings ev_buttonpressed(dialog, action) receives. */
    public static final String ACTION_POSITIVE = "POSITIVE", ACTION_NEGATIVE = "NEGATIVE",
            ACTION_NEUTRAL = "NEUTRAL";

}
