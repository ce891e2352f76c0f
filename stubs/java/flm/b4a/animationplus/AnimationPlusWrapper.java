// Stand-in for the AnimationPlus library's AnimationPlusWrapper: a view animation (android.view.animation) raising AnimationEnd.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Raises ev_animationend when the animation ends, where that sub exists. */
public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {

    /** Rotation from fromDegrees to toDegrees about the view's centre. */
    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f));
    }

    /** Scaling from (fromX, fromY) to (toX, toY) about the view's centre. */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY,
            View view) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f));
    }

    private void init(final BA ba, String eventName, final Animation a) {
        final String ev = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        if (ev.length() > 0 && ba.subExists(ev + "_animationend"))
            a.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    ba.raiseEvent(AnimationPlusWrapper.this, ev + "_animationend");
                }
            });
        setObject(a);
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    public void setRepeatCount(int count) {
        getObject().setRepeatCount(count);
    }

    /** 1 restarts each repetition, 2 plays it backwards (Animation.RESTART / REVERSE). */
    public void setRepeatMode(int mode) {
        getObject().setRepeatMode(mode);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
