// Stand-in for the B4A runtime's HorizontalScrollViewWrapper: a HorizontalScrollView holding one panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            HorizontalScrollView sv = new HorizontalScrollView(ba.context);
            sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
            setObject(sv);
        }
        super.innerInitialize(ba, eventName, true);
    }
}
