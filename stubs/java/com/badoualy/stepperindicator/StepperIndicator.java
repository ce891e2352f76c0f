// Stand-in for the StepperIndicator library's StepperIndicator: a view drawing a row of step circles joined by lines.
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Steps before the current one are done (filled circle with a tick, done line after it), the
 * current one is a ring with the indicator dot, later ones are plain rings. currentStep may equal
 * the step count: then every step is done. As a pager listener it follows the selected page.
 */
public class StepperIndicator extends View implements ViewPager.OnPageChangeListener {
    private final float dp;
    private int stepCount = 2;
    private int currentStep;
    private float circleRadius, indicatorRadius, lineMargin;
    private float scrollOffset;
    private int scrollPosition = -1;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circleDonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lineDonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepperIndicator(Context context) {
        super(context);
        dp = context.getResources().getDisplayMetrics().density;
        circleRadius = 10 * dp;
        indicatorRadius = 4 * dp;
        lineMargin = 4 * dp;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * dp);
        circlePaint.setColor(Color.LTGRAY);
        circleDonePaint.setStyle(Paint.Style.FILL);
        circleDonePaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        linePaint.setStrokeWidth(2 * dp);
        linePaint.setColor(Color.LTGRAY);
        lineDonePaint.setStrokeWidth(2 * dp);
        lineDonePaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2 * dp);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(Color.WHITE);
    }

    public void setStepCount(int stepCount) {
        this.stepCount = Math.max(1, stepCount);
        currentStep = Math.min(currentStep, this.stepCount);
        invalidate();
    }

    public int getStepCount() {
        return stepCount;
    }

    /** 0 to stepCount; stepCount marks every step as done. */
    public void setCurrentStep(int step) {
        // The step changes and is redrawn at once, with no animation, unlike the library, which
        // animates the move to the new step over its set animation duration.
        currentStep = Math.max(0, Math.min(step, stepCount));
        scrollPosition = -1;
        invalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    /** Follows the pager: one step per page, the selected page being the current step. */
    public void setViewPager(ViewPager pager) {
        if (pager.getAdapter() != null)
            setStepCount(pager.getAdapter().getCount());
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        setCurrentStep(pager.getCurrentItem());
    }

    public void reset() {
        setCurrentStep(0);
    }

    public void complete() {
        setCurrentStep(stepCount);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        setCurrentStep(position);
    }

    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollPosition = -1;
            invalidate();
        }
    }

    public void setCirclePaint(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public void setCircleDonePaint(int color) {
        circleDonePaint.setColor(color);
        invalidate();
    }

    public void setLinePaint(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setLineDonePaint(int color) {
        lineDonePaint.setColor(color);
        invalidate();
    }

    public void setIndicatorPaint(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setcircleRadius(float radius) {
        circleRadius = radius;
        invalidate();
    }

    public void setindicatorRadius(float radius) {
        indicatorRadius = radius;
        invalidate();
    }

    public void setlineMargin(float margin) {
        lineMargin = margin;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (2 * circleRadius + circlePaint.getStrokeWidth() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    /** Centre x of step i; the steps spread evenly, right to left in an RTL layout. */
    private float centerX(int i) {
        float left = getPaddingLeft() + circleRadius + circlePaint.getStrokeWidth();
        float right = getWidth() - getPaddingRight() - circleRadius - circlePaint.getStrokeWidth();
        float x = stepCount == 1 ? (left + right) / 2 : left + (right - left) * i / (stepCount - 1);
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? left + right - x : x;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i + 1 < stepCount; i++) {
            float x1 = centerX(i), x2 = centerX(i + 1);
            float dir = Math.signum(x2 - x1);
            float a = x1 + dir * (circleRadius + lineMargin), b = x2 - dir * (circleRadius + lineMargin);
            if ((b - a) * dir <= 0)
                continue;
            canvas.drawLine(a, cy, b, cy, linePaint);
            float done = i < currentStep ? 1 : i == scrollPosition ? scrollOffset : 0;
            if (done > 0)
                canvas.drawLine(a, cy, a + (b - a) * done, cy, lineDonePaint);
        }
        for (int i = 0; i < stepCount; i++) {
            float x = centerX(i);
            if (i < currentStep) {
                canvas.drawCircle(x, cy, circleRadius, circleDonePaint);
                float r = circleRadius * 0.45f;
                canvas.drawLine(x - r, cy, x - r * 0.3f, cy + r * 0.7f, tickPaint);
                canvas.drawLine(x - r * 0.3f, cy + r * 0.7f, x + r, cy - r * 0.6f, tickPaint);
            } else {
                canvas.drawCircle(x, cy, circleRadius, i == currentStep ? indicatorRingPaint() : circlePaint);
                if (i == currentStep)
                    canvas.drawCircle(x, cy, indicatorRadius, indicatorPaint);
            }
        }
    }

    /** The current step's ring: the plain ring in the indicator colour. */
    private Paint indicatorRingPaint() {
        ringPaint.set(circlePaint);
        ringPaint.setColor(indicatorPaint.getColor());
        return ringPaint;
    }
}
