// Stand-in for the MaterialTapTargetPrompt B4A library's SMaterialTapTargetPrompt: a highlight overlay around a view, with two texts.
package ir.shayan.materialtaptargetprompt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

/**
 * ShowHint lays an overlay over the activity's content: a large circle in the background colour
 * centred on the target, holding the primary and secondary texts, and a focal circle around the
 * target, which stays visible. A tap closes it and raises ev_promptclick(tappedOnTarget).
 */
public class SMaterialTapTargetPrompt {
    private BA ba;
    private View target;
    private String eventName;
    private CharSequence primaryText = "", secondaryText = "";
    private int backgroundColor = Color.rgb(0x3F, 0x51, 0xB5), primaryTextColor = Color.WHITE,
            secondaryTextColor = Color.argb(0xB3, 0xFF, 0xFF, 0xFF), focalColor = Color.WHITE;
    private View overlay;

    public void Initialize(BA ba, View target, String eventName) {
        this.ba = ba;
        this.target = target;
        this.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
    }

    public void setPrimaryText(String text) {
        primaryText = text;
    }

    public void setSecondaryText(String text) {
        secondaryText = text;
    }

    public void SetBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void SetPrimaryTextColor(int color) {
        primaryTextColor = color;
    }

    public void SetSecondaryTextColor(int color) {
        secondaryTextColor = color;
    }

    public void SetFocalColor(int color) {
        focalColor = color;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity)
                return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public void ShowHint() {
        Activity act = activityOf(target.getContext());
        if (act == null)
            return;
        final ViewGroup content = (ViewGroup) act.findViewById(android.R.id.content);
        final float dp = act.getResources().getDisplayMetrics().density;
        final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(backgroundColor);
        bg.setAlpha(Math.min(Color.alpha(backgroundColor), 0xF4));
        final Paint focal = new Paint(Paint.ANTI_ALIAS_FLAG);
        focal.setColor(focalColor);
        final TextPaint primary = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        primary.setColor(primaryTextColor);
        primary.setTextSize(22 * dp);
        primary.setTypeface(Typeface.DEFAULT_BOLD);
        final TextPaint secondary = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        secondary.setColor(secondaryTextColor);
        secondary.setTextSize(16 * dp);
        if (overlay != null && overlay.getParent() != null)
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = new View(act) {
            private float cx, cy, focalRadius;

            private void locate() {
                int[] t = new int[2], o = new int[2];
                target.getLocationInWindow(t);
                getLocationInWindow(o);
                cx = t[0] - o[0] + target.getWidth() / 2f;
                cy = t[1] - o[1] + target.getHeight() / 2f;
                focalRadius = (float) Math.hypot(target.getWidth(), target.getHeight()) / 2f + 8 * dp;
            }

            @Override
            protected void onDraw(Canvas canvas) {
                locate();
                float margin = 24 * dp;
                int textWidth = (int) Math.max(1, Math.min(getWidth() - 2 * margin, 320 * dp));
                Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
                StaticLayout p = StaticLayout.Builder.obtain(primaryText, 0, primaryText.length(), primary, textWidth)
                        .setAlignment(align).build();
                StaticLayout s = StaticLayout.Builder.obtain(secondaryText, 0, secondaryText.length(), secondary,
                        textWidth).setAlignment(align).build();
                float textHeight = p.getHeight() + 8 * dp + s.getHeight();
                boolean below = cy < getHeight() / 2f;
                float top = below ? cy + focalRadius + 20 * dp : cy - focalRadius - 20 * dp - textHeight;
                float left = Math.max(margin, Math.min(cx - textWidth / 2f, getWidth() - margin - textWidth));
                float radius = 0;
                float[][] corners = {{left, top}, {left + textWidth, top}, {left, top + textHeight},
                        {left + textWidth, top + textHeight}};
                for (float[] c : corners)
                    radius = Math.max(radius, (float) Math.hypot(c[0] - cx, c[1] - cy));
                canvas.drawCircle(cx, cy, radius + 40 * dp, bg);
                canvas.drawCircle(cx, cy, focalRadius, focal);
                int[] t = new int[2], o = new int[2];
                target.getLocationInWindow(t);
                getLocationInWindow(o);
                canvas.save();
                canvas.translate(t[0] - o[0], t[1] - o[1]);
                target.draw(canvas);
                canvas.restore();
                canvas.save();
                canvas.translate(left, top);
                p.draw(canvas);
                canvas.translate(0, p.getHeight() + 8 * dp);
                s.draw(canvas);
                canvas.restore();
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    locate();
                    boolean onTarget = Math.hypot(e.getX() - cx, e.getY() - cy) <= focalRadius;
                    dismiss(onTarget);
                }
                return true;
            }
        };
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss(boolean onTarget) {
        if (overlay != null && overlay.getParent() != null)
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (eventName.length() > 0)
            ba.raiseEvent(this, eventName + "_promptclick", onTarget);
    }
}
