// Stand-in for the B4A runtime's StateListDrawable: a wrapper of android's StateListDrawable.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {

    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    /**
     * Shows drawable in state, an android.R.attr state (negative: the state is off); 0 matches any
     * state. The first added state that matches wins.
     */
    public void AddState(int state, Drawable drawable) {
        getObject().addState(state == 0 ? new int[0] : new int[] {state}, drawable);
    }
}
