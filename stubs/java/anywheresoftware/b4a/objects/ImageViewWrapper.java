// Stand-in for the B4A runtime's ImageViewWrapper: an ImageView.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new ImageView(ba.context));
            getObject().setScaleType(ImageView.ScaleType.FIT_XY);
        }
        super.innerInitialize(ba, eventName, true);
    }

    public void setBitmap(Bitmap b) {
        getObject().setImageBitmap(b);
    }

    /** B4A's gravity of an image: FILL stretches, CENTER keeps the size. */
    public void setGravity(int g) {
        getObject().setScaleType(g == android.view.Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : g == android.view.Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
    }
}
