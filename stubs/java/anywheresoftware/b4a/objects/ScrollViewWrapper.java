// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView holding one panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int innerHeight) {
        innerInitialize(ba, "", false);
        getPanel().setHeight(innerHeight);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            ScrollView sv = new ScrollView(ba.context);
            BALayout inner = new BALayout(ba.context);
            sv.addView(inner, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            setObject(sv);
        }
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener(new android.view.View.OnScrollChangeListener() {
                public void onScrollChange(android.view.View v, int x, int y, int ox, int oy) {
                    ba.raiseEvent(getObject(), eventName + "_scrollchanged", y);
                }
            });
    }

    /** The inner panel; its height is the scrolled height. */
    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper() {
            @Override
            public void setHeight(int height) {
                getObject().getLayoutParams().height = height;
                getObject().requestLayout();
            }

            @Override
            public int getHeight() {
                return getObject().getLayoutParams().height;
            }

            @Override
            public int getWidth() {
                return ScrollViewWrapper.this.getWidth();
            }
        };
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public void setScrollPosition(int y) {
        getObject().scrollTo(0, y);
    }
}
