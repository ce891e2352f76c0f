// Stand-in for the B4A IME library: keyboard-height events and custom input filters.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.graphics.Rect;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName = "";

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /**
     * Raises event_heightchanged(newHeight, oldHeight) whenever the height of the activity area
     * left visible above the keyboard changes.
     */
    public void AddHeightChangedEvent(final BA ba) {
        Activity act = ba.activity;
        if (act == null && ba.getActivityBA() != null)
            act = ba.getActivityBA().activity;
        if (act == null)
            throw new RuntimeException("AddHeightChangedEvent needs an activity.");
        final View root = ba.vg != null ? ba.vg : act.findViewById(android.R.id.content);
        final String event = eventName + "_heightchanged";
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int last = -1;

            public void onGlobalLayout() {
                int h = visibleHeight(root);
                if (h <= 0)
                    return;
                if (last < 0) {
                    last = h;
                    return;
                }
                if (h != last) {
                    int old = last;
                    last = h;
                    ba.raiseEvent(IME.this, event, h, old);
                }
            }
        });
    }

    /** The part of root's height above the bottom of the window's visible frame. */
    private static int visibleHeight(View root) {
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        int[] loc = new int[2];
        root.getLocationOnScreen(loc);
        int h = root.getHeight();
        int visible = r.bottom - loc[1];
        return visible > 0 && visible < h ? visible : h;
    }

    /** Lets editText take only the characters of acceptedChars, with inputType for the keyboard. */
    public void SetCustomFilter(EditText editText, final int inputType, final String acceptedChars) {
        final char[] chars = acceptedChars.toCharArray();
        editText.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return chars;
            }

            @Override
            public int getInputType() {
                return inputType;
            }
        });
    }
}
