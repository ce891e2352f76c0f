// Stand-in for the WheelPicker B4A library's wheelpickerWrapper: a scrollable wheel of text items raising Item_Selected.
package wheelpickerwrapper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The items are drawn one per row, the selected one in the middle. Dragging or flinging turns the
 * wheel; it settles on a row and, when the user moved it to another item, raises
 * ev_item_selected(index). Cyclic wraps around; curved draws the rows on a drum; atmospheric
 * fades rows away from the middle; the curtain fills the middle row with the curtain colour.
 */
public class wheelpickerWrapper extends ViewWrapper<View> {
    private static final int ALIGN_CENTER = 0, ALIGN_LEFT = 1, ALIGN_RIGHT = 2;

    private final ArrayList<String> data = new ArrayList<String>();
    private boolean curved, cyclic, curtain, atmospheric, sameWidth = true;
    private int curtainColor = 0x88FFFFFF, itemTextColor = Color.GRAY, selectedItemTextColor = Color.BLACK;
    private int itemAlign = ALIGN_CENTER, visibleItemCount = 7;
    private float itemTextSize = 48;
    /** The wheel position in items: 0 has item 0 in the middle. */
    private float position;
    private int lastSelected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OverScroller scroller;
    private VelocityTracker tracker;
    private float lastY, downY;
    private boolean dragging, flinging, userMoved;

    public void Initialize(BA ba, String eventName) {
        final wheelpickerWrapper w = this;
        Context c = ba.context;
        scroller = new OverScroller(c);
        setObject(new View(c) {
            @Override
            protected void onDraw(Canvas canvas) {
                w.draw(this, canvas);
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                return w.touch(this, e);
            }

            @Override
            public void computeScroll() {
                w.scroll(this);
            }

            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // Each row is sized here at a fixed 1.5 times the text size, with no separate item
                // space. The library's WheelPicker measures the text and adds a configurable space
                // between rows.
                setMeasuredDimension(resolveSize(w.contentWidth() + getPaddingLeft() + getPaddingRight(), widthSpec),
                        resolveSize((int) (w.rows() * w.itemTextSize * 1.5f) + getPaddingTop() + getPaddingBottom(),
                                heightSpec));
            }
        });
        innerInitialize(ba, eventName == null ? "" : eventName.toLowerCase(BA.cul), true);
    }

    // ------------------------------------------------------------ properties
    public void setData(List<?> items) {
        data.clear();
        for (Object o : items)
            data.add(String.valueOf(o));
        position = clamp(Math.round(position));
        lastSelected = selected();
        refresh();
    }

    public void setSelectedItemPosition(int index) {
        scroller.forceFinished(true);
        position = clamp(index);
        lastSelected = selected();
        refresh();
    }

    public void setCurved(boolean v) {
        curved = v;
        refresh();
    }

    public void setCyclic(boolean v) {
        cyclic = v;
        position = clamp(position);
        refresh();
    }

    public void setCurtain(boolean v) {
        curtain = v;
        refresh();
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        refresh();
    }

    public void setAtmospheric(boolean v) {
        atmospheric = v;
        refresh();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        refresh();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        refresh();
    }

    /** 0 centre, 1 left, 2 right. */
    public void setItemAlign(int align) {
        itemAlign = align;
        refresh();
    }

    /** In pixels. */
    public void setItemTextSize(int size) {
        itemTextSize = size;
        refresh();
    }

    /** Rows shown; an even count gets one more row so that one sits in the middle. */
    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        refresh();
    }

    /** When true, the wanted width is that of the first item, else that of the widest. */
    public void setSameWidth(boolean v) {
        sameWidth = v;
        refresh();
    }

    private void refresh() {
        if (IsInitialized()) {
            getObject().requestLayout();
            getObject().invalidate();
        }
    }

    // ------------------------------------------------------------ geometry
    private int rows() {
        return visibleItemCount % 2 == 0 ? visibleItemCount + 1 : visibleItemCount;
    }

    private int contentWidth() {
        paint.setTextSize(itemTextSize);
        float w = 0;
        for (int i = 0; i < data.size(); i++) {
            w = Math.max(w, paint.measureText(data.get(i)));
            if (sameWidth)
                break;
        }
        return (int) Math.ceil(w);
    }

    private float itemHeight(View v) {
        int h = v.getHeight() - v.getPaddingTop() - v.getPaddingBottom();
        return h > 0 ? h / (float) rows() : itemTextSize * 1.5f;
    }

    private float clamp(float p) {
        if (data.isEmpty())
            return 0;
        if (cyclic)
            return p;
        return Math.max(0, Math.min(p, data.size() - 1));
    }

    private int selected() {
        if (data.isEmpty())
            return -1;
        int i = Math.round(position);
        int n = data.size();
        return cyclic ? ((i % n) + n) % n : Math.max(0, Math.min(i, n - 1));
    }

    // ------------------------------------------------------------ drawing
    private void draw(View v, Canvas canvas) {
        if (data.isEmpty())
            return;
        float ih = itemHeight(v);
        float top = v.getPaddingTop(), bottom = v.getHeight() - v.getPaddingBottom();
        float cy = (top + bottom) / 2f;
        float half = (bottom - top) / 2f;
        if (curtain) {
            paint.setColor(curtainColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(v.getPaddingLeft(), cy - ih / 2, v.getWidth() - v.getPaddingRight(), cy + ih / 2, paint);
        }
        paint.setTextSize(itemTextSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int first = (int) Math.floor(position) - rows() / 2 - 1, last = (int) Math.ceil(position) + rows() / 2 + 1;
        int n = data.size();
        for (int i = first; i <= last; i++) {
            if (!cyclic && (i < 0 || i >= n))
                continue;
            String text = data.get(((i % n) + n) % n);
            float d = (i - position) * ih;
            if (Math.abs(d) > half + ih / 2)
                continue;
            float y = cy + d, scaleY = 1;
            if (curved) {
                // Curved mode here only places a row by the sine of its angle on the drum and
                // squashes it vertically by the cosine. The library's WheelPicker turns each row
                // in 3D with android.graphics.Camera.
                double angle = Math.max(-Math.PI / 2, Math.min(Math.PI / 2, d / (half + ih / 2) * Math.PI / 2));
                y = cy + (float) (Math.sin(angle) * half);
                scaleY = (float) Math.cos(angle);
                if (scaleY <= 0.05f)
                    continue;
            }
            boolean isSelected = Math.abs(d) < ih / 2;
            int color = isSelected ? selectedItemTextColor : itemTextColor;
            if (atmospheric) {
                float f = Math.max(0.15f, 1 - Math.abs(d) / (half + ih / 2));
                color = Color.argb((int) (Color.alpha(color) * f), Color.red(color), Color.green(color), Color.blue(color));
            }
            paint.setColor(color);
            float x;
            if (itemAlign == ALIGN_LEFT) {
                paint.setTextAlign(Paint.Align.LEFT);
                x = v.getPaddingLeft();
            } else if (itemAlign == ALIGN_RIGHT) {
                paint.setTextAlign(Paint.Align.RIGHT);
                x = v.getWidth() - v.getPaddingRight();
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                x = (v.getPaddingLeft() + v.getWidth() - v.getPaddingRight()) / 2f;
            }
            canvas.save();
            canvas.clipRect(0, top, v.getWidth(), bottom);
            canvas.scale(1, scaleY, x, y);
            canvas.drawText(text, x, y + baselineShift, paint);
            canvas.restore();
        }
    }

    // ------------------------------------------------------------ touch and scrolling
    private boolean touch(View v, MotionEvent e) {
        if (data.isEmpty())
            return false;
        float ih = itemHeight(v);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (v.getParent() != null)
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                flinging = false;
                tracker = VelocityTracker.obtain();
                tracker.addMovement(e);
                lastY = downY = e.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracker != null)
                    tracker.addMovement(e);
                if (!dragging && Math.abs(e.getY() - downY) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop())
                    dragging = true;
                if (dragging) {
                    position = clamp(position - (e.getY() - lastY) / ih);
                    userMoved = true;
                    v.invalidate();
                }
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (v.getParent() != null)
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                float velocity = 0;
                if (tracker != null) {
                    tracker.addMovement(e);
                    tracker.computeCurrentVelocity(1000,
                            ViewConfiguration.get(v.getContext()).getScaledMaximumFlingVelocity());
                    velocity = tracker.getYVelocity();
                    tracker.recycle();
                    tracker = null;
                }
                if (!dragging && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    float cy = (v.getPaddingTop() + v.getHeight() - v.getPaddingBottom()) / 2f;
                    int steps = Math.round((e.getY() - cy) / ih);
                    userMoved = true;
                    settleTo(v, Math.round(position) + steps);
                } else if (dragging && Math.abs(velocity) > ViewConfiguration.get(v.getContext()).getScaledMinimumFlingVelocity()) {
                    int start = (int) (position * ih);
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0, max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((data.size() - 1) * ih);
                    scroller.fling(0, start, 0, (int) -velocity, 0, 0, min, max);
                    flinging = true;
                    v.postInvalidateOnAnimation();
                } else {
                    settleTo(v, Math.round(position));
                }
                dragging = false;
                return true;
        }
        return false;
    }

    private void settleTo(View v, int index) {
        float ih = itemHeight(v);
        float target = clamp(index);
        int start = (int) (position * ih);
        scroller.startScroll(0, start, 0, (int) (target * ih) - start, 250);
        flinging = false;
        v.postInvalidateOnAnimation();
    }

    private void scroll(View v) {
        float ih = itemHeight(v);
        if (scroller.computeScrollOffset()) {
            position = clamp(scroller.getCurrY() / ih);
            v.postInvalidateOnAnimation();
            return;
        }
        if (flinging) {
            flinging = false;
            settleTo(v, Math.round(position));
            return;
        }
        if (dragging || data.isEmpty())
            return;
        position = clamp(Math.round(position));
        int s = selected();
        if (userMoved && s != lastSelected) {
            lastSelected = s;
            userMoved = false;
            if (eventName != null && eventName.length() > 0)
                ba.raiseEvent(v, eventName + "_item_selected", s);
        } else if (userMoved) {
            userMoved = false;
        }
    }
}
