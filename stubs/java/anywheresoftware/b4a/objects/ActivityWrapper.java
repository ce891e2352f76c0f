// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel and its keywords.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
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

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void Finish() {
        ba.activity.finish();
    }

    public String getTitle() {
        return String.valueOf(ba.activity.getTitle());
    }

    public Activity GetActivity() {
        return ba.activity;
    }
}
