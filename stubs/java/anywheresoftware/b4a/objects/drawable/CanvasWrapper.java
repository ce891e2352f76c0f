// Stand-in for the B4A runtime's Canvas: drawing into a mutable bitmap or a view's background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Text sizes are scaled by the display density, as label text sizes are. */
public class CanvasWrapper {
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Draws on the view's background: a bitmap of the view's size holding what the background
     * showed so far. A canvas made again on the same view keeps drawing on that bitmap.
     */
    public void Initialize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : view.getWidth();
        int h = lp != null && lp.height > 0 ? lp.height : view.getHeight();
        if (w <= 0 || h <= 0)
            throw new IllegalStateException("The view width and height must be set before a Canvas is initialized.");
        Drawable bg = view.getBackground();
        if (bg instanceof android.graphics.drawable.BitmapDrawable) {
            Bitmap old = ((android.graphics.drawable.BitmapDrawable) bg).getBitmap();
            if (old != null && old.isMutable() && old.getWidth() == w && old.getHeight() == h) {
                canvas = new Canvas(old);
                return;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        if (bg != null) {
            bg.setBounds(0, 0, w, h);
            bg.draw(canvas);
        }
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
    }

    /** Draws on bitmap, which must be mutable. */
    public void Initialize2(Bitmap bitmap) {
        if (!bitmap.isMutable())
            throw new IllegalArgumentException("The bitmap must be mutable (BitmapWrapper.InitializeMutable).");
        canvas = new Canvas(bitmap);
    }

    private Canvas canvas() {
        if (canvas == null)
            throw new RuntimeException("Object should first be initialized (Canvas).");
        return canvas;
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas().drawCircle(x, y, radius, paint);
    }

    /** Draws text with its baseline at y, aligned on x as align says. */
    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color,
            Paint.Align align) {
        textPaint(typeface, textSize);
        paint.setColor(color);
        paint.setTextAlign(align);
        canvas().drawText(text, x, y, paint);
    }

    private void textPaint(Typeface typeface, float textSize) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize * Common.Density);
    }

    /** The height in pixels of the bounds of text drawn with this typeface and size. */
    public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
        textPaint(typeface, textSize);
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public void DrawDrawable(Drawable drawable, Rect destRect) {
        drawable.setBounds(destRect);
        drawable.draw(canvas());
    }

    /** Later drawings only paint inside path. */
    public void ClipPath(Path path) {
        canvas().clipPath(path);
    }

    /** A bitmap: loaded from a folder or the assets, or a new mutable one to draw on. */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {

        private static InputStream open(String dir, String fileName) throws IOException {
            if (dir.equals(File.getDirAssets()))
                return BA.applicationContext.getAssets().open(fileName);
            return new FileInputStream(new java.io.File(dir, fileName));
        }

        private static Bitmap decode(String dir, String fileName, BitmapFactory.Options options) throws IOException {
            InputStream in = open(dir, fileName);
            try {
                Bitmap b = BitmapFactory.decodeStream(in, null, options);
                if (b == null && (options == null || !options.inJustDecodeBounds))
                    throw new IOException("Error loading bitmap: " + fileName);
                return b;
            } finally {
                in.close();
            }
        }

        public void Initialize(String dir, String fileName) throws IOException {
            setObject(decode(dir, fileName, null));
        }

        /**
         * Loads the file subsampled by the largest power of two that keeps it at least
         * maxWidth x maxHeight.
         */
        public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
            setObject(decode(dir, fileName, sampled(dir, fileName, maxWidth, maxHeight)));
        }

        private static BitmapFactory.Options sampled(String dir, String fileName, int maxWidth, int maxHeight)
                throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            decode(dir, fileName, o);
            int sample = 1;
            while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
                sample *= 2;
            BitmapFactory.Options r = new BitmapFactory.Options();
            r.inSampleSize = sample;
            return r;
        }

        /** Loads the file scaled to width x height, or to fit inside it when keepAspectRatio. */
        public void InitializeResize(String dir, String fileName, int width, int height, boolean keepAspectRatio)
                throws IOException {
            Bitmap b = decode(dir, fileName, sampled(dir, fileName, width, height));
            int w = width, h = height;
            if (keepAspectRatio) {
                float scale = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
                w = Math.max(1, Math.round(b.getWidth() * scale));
                h = Math.max(1, Math.round(b.getHeight() * scale));
            }
            setObject(w == b.getWidth() && h == b.getHeight() ? b : Bitmap.createScaledBitmap(b, w, h, true));
        }

        /** A new transparent bitmap of width x height pixels that a Canvas can draw on. */
        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    /** A rectangle in pixels. */
    public static class RectWrapper extends AbsObjectWrapper<Rect> {

        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public void setLeft(int left) {
            getObject().left = left;
        }

        public void setTop(int top) {
            getObject().top = top;
        }

        public void setRight(int right) {
            getObject().right = right;
        }

        public void setBottom(int bottom) {
            getObject().bottom = bottom;
        }
    }

    /** A path of straight lines from a starting point. */
    public static class PathWrapper extends AbsObjectWrapper<Path> {

        public void Initialize(float x, float y) {
            Path p = new Path();
            p.moveTo(x, y);
            setObject(p);
        }

        public void LineTo(float x, float y) {
            getObject().lineTo(x, y);
        }
    }
}
