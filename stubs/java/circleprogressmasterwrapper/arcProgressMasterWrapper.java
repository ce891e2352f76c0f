// Stand-in for the CircleProgress B4A library's arcProgressMasterWrapper: an open arc filled to the progress, with its text.
package circleprogressmasterwrapper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * An arc of arcAngle degrees open at the bottom: the finished share in the finished colour, the
 * rest in the unfinished colour. The progress number (with its suffix) sits in the middle and the
 * bottom text in the opening; a text size of 0 hides that text. Sizes are in pixels. Made by
 * code (Initialize) or by a layout as a custom view.
 */
public class arcProgressMasterWrapper extends ViewWrapper<View> implements Common.DesignerCustomView {
    private int progress, max = 100;
    private float arcAngle = 288, strokeWidth, textSize, suffixTextSize, bottomTextSize;
    private int textColor = Color.WHITE, finishedColor = Color.WHITE, unfinishedColor = Color.rgb(72, 106, 176);
    private String suffixText = "%", bottomText = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public void Initialize(BA ba, String eventName) {
        final arcProgressMasterWrapper w = this;
        float dp = ba.context.getResources().getDisplayMetrics().density;
        float sp = ba.context.getResources().getDisplayMetrics().scaledDensity;
        strokeWidth = 4 * dp;
        textSize = 40 * sp;
        suffixTextSize = 15 * sp;
        bottomTextSize = 10 * sp;
        setObject(new View(ba.context) {
            @Override
            protected void onDraw(Canvas canvas) {
                w.draw(this, canvas);
            }
        });
        innerInitialize(ba, eventName == null ? "" : eventName.toLowerCase(BA.cul), true);
    }

    /** Nothing to take from the designer; the layout loader puts the view in the base panel's place. */
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
    }

    private void draw(View v, Canvas canvas) {
        float size = Math.min(v.getWidth() - v.getPaddingLeft() - v.getPaddingRight(),
                v.getHeight() - v.getPaddingTop() - v.getPaddingBottom());
        if (size <= 0)
            return;
        float cx = v.getPaddingLeft() + (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight()) / 2f;
        float cy = v.getPaddingTop() + (v.getHeight() - v.getPaddingTop() - v.getPaddingBottom()) / 2f;
        float r = size / 2f - strokeWidth / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float start = 270 - arcAngle / 2f;
        float finished = arcAngle * progress / Math.max(1, max);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(unfinishedColor);
        canvas.drawArc(oval, start + finished, arcAngle - finished, false, paint);
        if (finished > 0) {
            paint.setColor(finishedColor);
            canvas.drawArc(oval, start, finished, false, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        if (textSize > 0) {
            paint.setTextSize(textSize);
            String number = String.valueOf(progress);
            float numberWidth = paint.measureText(number);
            float baseline = cy - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(number, cx, baseline, paint);
            if (suffixTextSize > 0 && suffixText.length() > 0) {
                paint.setTextSize(suffixTextSize);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(suffixText, cx + numberWidth / 2 + 2, baseline, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
        }
        if (bottomTextSize > 0 && bottomText.length() > 0) {
            paint.setTextSize(bottomTextSize);
            double half = Math.toRadians((360 - arcAngle) / 2f);
            float bottom = cy + r * (float) Math.cos(half);
            canvas.drawText(bottomText, cx, Math.min(bottom, cy + r) - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    private void redraw() {
        getObject().invalidate();
    }

    public void setProgress(int value) {
        progress = Math.max(0, Math.min(value, max));
        redraw();
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        progress = Math.min(progress, this.max);
        redraw();
    }

    public void setArcAngle(float degrees) {
        arcAngle = degrees;
        redraw();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        redraw();
    }

    public void setFinishedStrokeColor(int color) {
        finishedColor = color;
        redraw();
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedColor = color;
        redraw();
    }

    public void setTextColor(int color) {
        textColor = color;
        redraw();
    }

    public void setTextSize(float size) {
        textSize = size;
        redraw();
    }

    public void setSuffixText(String text) {
        suffixText = text == null ? "" : text;
        redraw();
    }

    public void setSuffixTextSize(float size) {
        suffixTextSize = size;
        redraw();
    }

    public void setBottomText(String text) {
        bottomText = text == null ? "" : text;
        redraw();
    }

    public void setBottomTextSize(float size) {
        bottomTextSize = size;
        redraw();
    }
}
