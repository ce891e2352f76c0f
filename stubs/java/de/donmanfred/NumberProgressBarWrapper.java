// Stand-in for the NumberProgressBar B4A library's NumberProgressBarWrapper: a bar drawn in two colours with the percentage between them.
package de.donmanfred;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** The reached part, then the text prefix + progress + suffix, then the unreached part. */
public class NumberProgressBarWrapper extends ViewWrapper<View> {
    private int progress, max = 100;
    private int progressTextColor = Color.rgb(0x42, 0x91, 0xC7), reachedColor = Color.rgb(0x42, 0x91, 0xC7),
            unreachedColor = Color.rgb(0xCC, 0xCC, 0xCC);
    private float reachedHeight, unreachedHeight, textSize;
    private String prefix = "", suffix = "%";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void Initialize(BA ba, String eventName) {
        final NumberProgressBarWrapper w = this;
        float dp = ba.context.getResources().getDisplayMetrics().density;
        reachedHeight = 1.5f * dp;
        unreachedHeight = 0.75f * dp;
        textSize = 10 * ba.context.getResources().getDisplayMetrics().scaledDensity;
        setObject(new View(ba.context) {
            @Override
            protected void onDraw(Canvas canvas) {
                w.draw(this, canvas);
            }

            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int h = (int) Math.ceil(Math.max(w.textSize * 1.3f, Math.max(w.reachedHeight, w.unreachedHeight)));
                setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                        resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
            }
        });
        innerInitialize(ba, eventName == null ? "" : eventName.toLowerCase(BA.cul), true);
    }

    private void draw(View v, Canvas canvas) {
        float left = v.getPaddingLeft(), right = v.getWidth() - v.getPaddingRight();
        float cy = v.getPaddingTop() + (v.getHeight() - v.getPaddingTop() - v.getPaddingBottom()) / 2f;
        // The percentage is rounded here, so progress 2 with max 3 shows 67; the NumberProgressBar
        // view the library wraps uses integer division, progress * 100 / max, and shows 66.
        String text = prefix + Math.round(progress * 100f / Math.max(1, max)) + suffix;
        paint.setTextSize(textSize);
        float textWidth = paint.measureText(text), gap = textSize / 3;
        float reachedEnd = left + (right - left - textWidth - 2 * gap) * progress / Math.max(1, max);
        paint.setStyle(Paint.Style.FILL);
        if (progress > 0) {
            paint.setColor(reachedColor);
            canvas.drawRect(left, cy - reachedHeight / 2, reachedEnd, cy + reachedHeight / 2, paint);
        }
        float textStart = progress > 0 ? reachedEnd + gap : left;
        paint.setColor(progressTextColor);
        canvas.drawText(text, textStart, cy - (paint.descent() + paint.ascent()) / 2, paint);
        float unreachedStart = textStart + textWidth + gap;
        if (unreachedStart < right) {
            paint.setColor(unreachedColor);
            canvas.drawRect(unreachedStart, cy - unreachedHeight / 2, right, cy + unreachedHeight / 2, paint);
        }
    }

    private void redraw() {
        getObject().invalidate();
    }

    public void setProgress(int value) {
        // An out-of-range value is clamped here, so 150 with max 100 shows 100. The library's
        // NumberProgressBar view instead ignores any value above max or below 0 and keeps its old
        // progress.
        progress = Math.max(0, Math.min(value, max));
        redraw();
    }


    public void setProgressTextColor(int color) {
        progressTextColor = color;
        redraw();
    }

    public void setReachedBarColor(int color) {
        reachedColor = color;
        redraw();
    }

    public void setUnreachedBarColor(int color) {
        unreachedColor = color;
        redraw();
    }

    /** In pixels. */
    public void setReachedBarHeight(float height) {
        reachedHeight = height;
        getObject().requestLayout();
        redraw();
    }

    /** In pixels. */
    public void setUnreachedBarHeight(float height) {
        unreachedHeight = height;
        getObject().requestLayout();
        redraw();
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
        redraw();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix == null ? "" : suffix;
        redraw();
    }
}
