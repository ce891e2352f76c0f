// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel and its keywords.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        setObject(ba.vg);
        innerInitialize(ba, name.toLowerCase(BA.cul), true);
    }

    public LayoutBuilder.LayoutValuesAndMap LoadLayout(String layout, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layout, ba, getObject(), getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return getObject().getWidth() > 0 ? getObject().getWidth() : super.getWidth();
    }

    @Override
    public int getHeight() {
        return getObject().getHeight() > 0 ? getObject().getHeight() : super.getHeight();
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void Finish() {
        ba.activity.finish();
    }
}
