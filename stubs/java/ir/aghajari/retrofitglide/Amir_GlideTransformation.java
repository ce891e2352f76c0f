// Stand-in for ir.aghajari.retrofitglide.Amir_GlideTransformation (B4A Glide library): bitmap transformations drawn with a Canvas.
package ir.aghajari.retrofitglide;

import java.util.ArrayList;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/** A chain of transformations, applied in call order to the decoded bitmap. */
public class Amir_GlideTransformation {
    /** One step: the bitmap and the target size (0 when unknown) give a new bitmap. */
    interface Step {
        Bitmap apply(Bitmap in, int width, int height);
    }

    final ArrayList<Step> steps = new ArrayList<Step>();
    final StringBuilder signature = new StringBuilder();

    public Amir_GlideTransformation CenterCrop() {
        steps.add((in, w, h) -> centerCrop(in, w > 0 ? w : in.getWidth(), h > 0 ? h : in.getHeight()));
        signature.append("cc;");
        return this;
    }

    public Amir_GlideTransformation CircleCrop() {
        steps.add((in, w, h) -> circleCrop(in, w, h));
        signature.append("circle;");
        return this;
    }

    /**
     * Rounded corners of radius px, inset by margin px. cornerType: ALL, TOP, BOTTOM, LEFT, RIGHT,
     * TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, OTHER_TOP_LEFT, OTHER_TOP_RIGHT,
     * OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT, DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT.
     */
    public Amir_GlideTransformation RoundedCorners2(final int radius, final int margin, String cornerType) {
        final boolean[] c = corners(cornerType == null ? "ALL" : cornerType.trim().toUpperCase(java.util.Locale.ROOT));
        steps.add((in, w, h) -> rounded(in, w, h, radius, margin, c));
        signature.append("rc").append(radius).append(',').append(margin).append(',').append(cornerType).append(';');
        return this;
    }

    Bitmap apply(Bitmap in, int width, int height) {
        for (Step s : steps)
            in = s.apply(in, width, height);
        return in;
    }

    // ------------------------------------------------------------------ drawing

    /** Order: top-left, top-right, bottom-right, bottom-left. */
    private static boolean[] corners(String t) {
        switch (t) {
            case "TOP_LEFT": return new boolean[] {true, false, false, false};
            case "TOP_RIGHT": return new boolean[] {false, true, false, false};
            case "BOTTOM_RIGHT": return new boolean[] {false, false, true, false};
            case "BOTTOM_LEFT": return new boolean[] {false, false, false, true};
            case "TOP": return new boolean[] {true, true, false, false};
            case "BOTTOM": return new boolean[] {false, false, true, true};
            case "LEFT": return new boolean[] {true, false, false, true};
            case "RIGHT": return new boolean[] {false, true, true, false};
            case "OTHER_TOP_LEFT": return new boolean[] {false, true, true, true};
            case "OTHER_TOP_RIGHT": return new boolean[] {true, false, true, true};
            case "OTHER_BOTTOM_RIGHT": return new boolean[] {true, true, false, true};
            case "OTHER_BOTTOM_LEFT": return new boolean[] {true, true, true, false};
            case "DIAGONAL_FROM_TOP_LEFT": return new boolean[] {true, false, true, false};
            case "DIAGONAL_FROM_TOP_RIGHT": return new boolean[] {false, true, false, true};
            default: return new boolean[] {true, true, true, true};
        }
    }

    /** Scales the bitmap to fill w x h and crops the middle. */
    static Bitmap centerCrop(Bitmap in, int w, int h) {
        if (in.getWidth() == w && in.getHeight() == h)
            return in;
        float scale = Math.max(w / (float) in.getWidth(), h / (float) in.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((w - in.getWidth() * scale) / 2f, (h - in.getHeight() * scale) / 2f);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(in, m, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /** A square of the smaller target edge (or bitmap edge), the picture cropped to its circle. */
    static Bitmap circleCrop(Bitmap in, int w, int h) {
        int size = w > 0 && h > 0 ? Math.min(w, h) : Math.min(in.getWidth(), in.getHeight());
        Bitmap square = centerCrop(in, size, size);
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        p.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, p);
        return out;
    }

    static Bitmap rounded(Bitmap in, int w, int h, int radius, int margin, boolean[] c) {
        int bw = in.getWidth(), bh = in.getHeight();
        // radius and margin are view pixels; scale them when the bitmap has another size
        float k = w > 0 ? bw / (float) w : 1f;
        float r = radius * k, mg = margin * k;
        Bitmap out = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        p.setShader(new BitmapShader(in, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++)
            radii[2 * i] = radii[2 * i + 1] = c[i] ? r : 0f;
        path.addRoundRect(new RectF(mg, mg, bw - mg, bh - mg), radii, Path.Direction.CW);
        new Canvas(out).drawPath(path, p);
        return out;
    }
}
