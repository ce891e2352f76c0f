// Stand-in for the analogClockWrapper B4A library: a custom view drawing a clock face at the time it is given.
package com.analogClockWrapper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/** Designer custom view: a round face with hour ticks and hour, minute and second hands. */
public class analogClockWrapper extends ViewWrapper<View> implements Common.DesignerCustomView {
    private int hour, minute, second;
    private int color = Color.BLACK;

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            final analogClockWrapper self = this;
            setObject(new View(ba.context) {
                @Override
                protected void onDraw(Canvas canvas) {
                    self.draw(canvas, getWidth(), getHeight());
                }
            });
        }
        super.innerInitialize(ba, eventName, true);
    }

    /** Takes the designer label's text colour; the layout loader puts the view in the base panel's place. */
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props) {
        if (lbl != null && lbl.getObjectOrNull() != null)
            color = ((TextView) lbl.getObject()).getCurrentTextColor();
    }

    /** The time shown (24-hour hours are fine). */
    public void setTime(int hours, int minutes, int seconds) {
        hour = hours;
        minute = minutes;
        second = seconds;
        if (getObjectOrNull() != null)
            getObject().invalidate();
    }

    private void draw(Canvas canvas, int w, int h) {
        float cx = w / 2f, cy = h / 2f, radius = Math.min(w, h) / 2f * 0.9f;
        if (radius <= 0)
            return;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setColor(color);
        p.setStrokeWidth(Math.max(2f, radius / 40f));
        canvas.drawCircle(cx, cy, radius, p);
        for (int i = 0; i < 12; i++) {
            double a = Math.toRadians(i * 30);
            float inner = radius * (i % 3 == 0 ? 0.82f : 0.9f);
            canvas.drawLine(cx + (float) Math.sin(a) * inner, cy - (float) Math.cos(a) * inner,
                    cx + (float) Math.sin(a) * radius, cy - (float) Math.cos(a) * radius, p);
        }
        float m = minute + second / 60f;
        float hh = (hour % 12) + m / 60f;
        hand(canvas, cx, cy, hh * 30, radius * 0.5f, Math.max(4f, radius / 15f), p);
        hand(canvas, cx, cy, m * 6, radius * 0.75f, Math.max(3f, radius / 25f), p);
        Paint sp = new Paint(p);
        sp.setColor(Color.RED);
        hand(canvas, cx, cy, second * 6, radius * 0.85f, Math.max(1f, radius / 80f), sp);
    }

    private static void hand(Canvas c, float cx, float cy, float degrees, float length, float width, Paint p) {
        double a = Math.toRadians(degrees);
        p.setStrokeWidth(width);
        c.drawLine(cx, cy, cx + (float) Math.sin(a) * length, cy - (float) Math.cos(a) * length, p);
    }
}
