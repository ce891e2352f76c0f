// Stand-in for the B4A runtime's ViewWrapper: the base of the view wrappers and their events.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * A view initialized with event name ev raises ev_click, ev_longclick and ev_touch on the module
 * whose BA initialized it, with the view as sender.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName == null ? "" : eventName.toLowerCase(BA.cul), false);
    }

    /** Creates the view (unless keepOldObject) and wires the events whose subs exist. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        final T v = getObject();
        if (v.getLayoutParams() == null)
            v.setLayoutParams(new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        if (eventName.length() == 0)
            return;
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(v, eventName + "_click");
                }
            });
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(v, eventName + "_longclick");
                    return true;
                }
            });
        if (ba.subExists(eventName + "_touch"))
            v.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent e) {
                    Object r = ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                    return r instanceof Boolean ? (Boolean) r : true;
                }
            });
        if (ba.subExists(eventName + "_focuschanged"))
            v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    ba.raiseEvent(v, eventName + "_focuschanged", hasFocus);
                }
            });
    }

    /** The view's params; a view under a BALayout (or none yet) gets BALayout's absolute ones. */
    private ViewGroup.LayoutParams params() {
        View v = getObject();
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p instanceof BALayout.LayoutParams)
            return p;
        if (p == null || v.getParent() == null || v.getParent() instanceof BALayout) {
            BALayout.LayoutParams n = p == null ? new BALayout.LayoutParams(0, 0, -2, -2)
                    : new BALayout.LayoutParams(0, 0, p.width, p.height);
            v.setLayoutParams(n);
            return n;
        }
        return p;
    }

    private void relayout() {
        getObject().requestLayout();
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = params();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
    }

    public void setLeft(int left) {
        ViewGroup.LayoutParams p = params();
        if (p instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) p).left = left;
        relayout();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = params();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
    }

    public void setTop(int top) {
        ViewGroup.LayoutParams p = params();
        if (p instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) p).top = top;
        relayout();
    }

    public int getWidth() {
        int w = params().width;
        return w >= 0 ? w : getObject().getWidth();
    }

    public void setWidth(int width) {
        params().width = width;
        relayout();
    }

    public int getHeight() {
        int h = params().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public void setHeight(int height) {
        params().height = height;
        relayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }

    /**
     * Applies the new layout at once and ignores duration, unlike B4A, which animates the view to
     * the new position and size over duration milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the view at once and ignores duration, unlike B4A, which fades the view in or
     * out over duration milliseconds.
     */
    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        Drawable d = getObject().getBackground();
        if (d instanceof GradientDrawable)
            ((GradientDrawable) d.mutate()).setColor(color);
        else
            getObject().setBackgroundColor(color);
    }

    /**
     * Sets toColor at once and ignores both duration and fromColor, unlike B4A, which animates the
     * background from fromColor to toColor over duration milliseconds.
     */
    public void SetColorAnimated(int duration, int fromColor, int toColor) {
        setColor(toColor);
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public void SetBackgroundImageNew(android.graphics.Bitmap bitmap) {
        getObject().setBackground(new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getParent() {
        ViewParent p = getObject().getParent();
        return p;
    }

    public void RemoveView() {
        ViewParent p = getObject().getParent();
        if (p instanceof ViewGroup)
            ((ViewGroup) p).removeView(getObject());
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void SendToBack() {
        ViewParent p = getObject().getParent();
        if (p instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) p;
            g.removeView(getObject());
            g.addView(getObject(), 0);
        }
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public void setElevation(float e) {
        getObject().setElevation(e);
    }

    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public void setLayoutDirection(int d) {
        getObject().setLayoutDirection(d);
    }
}
