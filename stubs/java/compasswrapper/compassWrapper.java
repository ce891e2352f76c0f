// Stand-in for the compassWrapper B4A library: a compass-face custom view turned by the device's orientation sensors.
package compasswrapper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Designer custom view. registerListener starts the rotation-vector sensor (or accelerometer and
 * magnetometer); each new whole-degree heading turns the dial so its needle points north and raises
 * event_current_orientation(int degrees from north, 0 to 359).
 */
public class compassWrapper extends ViewWrapper<View> implements Common.DesignerCustomView {
    private int heading = -1;
    private int color = Color.BLACK;
    private SensorEventListener listener;
    private final float[] gravity = new float[3], geomagnetic = new float[3];
    private boolean hasGravity, hasGeomagnetic;

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            final compassWrapper self = this;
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

    private SensorManager sensors() {
        return (SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE);
    }

    public void registerListener() {
        unregisterListener();
        SensorManager sm = sensors();
        final float[] r = new float[9], orientation = new float[3];
        listener = new SensorEventListener() {
            public void onSensorChanged(SensorEvent e) {
                int t = e.sensor.getType();
                if (t == Sensor.TYPE_ROTATION_VECTOR) {
                    SensorManager.getRotationMatrixFromVector(r, e.values);
                } else {
                    if (t == Sensor.TYPE_ACCELEROMETER) {
                        System.arraycopy(e.values, 0, gravity, 0, 3);
                        hasGravity = true;
                    } else if (t == Sensor.TYPE_MAGNETIC_FIELD) {
                        System.arraycopy(e.values, 0, geomagnetic, 0, 3);
                        hasGeomagnetic = true;
                    }
                    if (!hasGravity || !hasGeomagnetic || !SensorManager.getRotationMatrix(r, null, gravity, geomagnetic))
                        return;
                }
                SensorManager.getOrientation(r, orientation);
                setHeading((int) Math.round(Math.toDegrees(orientation[0])));
            }

            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        Sensor rv = sm.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (rv != null) {
            sm.registerListener(listener, rv, SensorManager.SENSOR_DELAY_UI);
        } else {
            Sensor acc = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor mag = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (acc != null)
                sm.registerListener(listener, acc, SensorManager.SENSOR_DELAY_UI);
            if (mag != null)
                sm.registerListener(listener, mag, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregisterListener() {
        if (listener != null)
            sensors().unregisterListener(listener);
        listener = null;
        hasGravity = hasGeomagnetic = false;
    }

    private void setHeading(int degrees) {
        int d = ((degrees % 360) + 360) % 360;
        if (d == heading)
            return;
        heading = d;
        if (getObjectOrNull() != null)
            getObject().invalidate();
        if (ba != null && eventName != null && eventName.length() > 0)
            ba.raiseEvent(this, eventName + "_current_orientation", d);
    }

    /** A ring with 30-degree ticks and an N mark, turned by -heading, and a red/grey needle. */
    private void draw(Canvas canvas, int w, int h) {
        float cx = w / 2f, cy = h / 2f, radius = Math.min(w, h) / 2f * 0.9f;
        if (radius <= 0)
            return;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(Math.max(2f, radius / 30f));
        p.setColor(color);
        canvas.drawCircle(cx, cy, radius, p);
        canvas.save();
        canvas.rotate(heading < 0 ? 0 : -heading, cx, cy);
        for (int a = 0; a < 360; a += 30) {
            canvas.save();
            canvas.rotate(a, cx, cy);
            canvas.drawLine(cx, cy - radius, cx, cy - radius * (a % 90 == 0 ? 0.8f : 0.88f), p);
            canvas.restore();
        }
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(color);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(radius / 5f);
        canvas.drawText("N", cx, cy - radius * 0.55f, text);
        Paint needle = new Paint(Paint.ANTI_ALIAS_FLAG);
        needle.setStyle(Paint.Style.FILL);
        float half = radius / 10f;
        Path north = new Path();
        north.moveTo(cx, cy - radius * 0.75f);
        north.lineTo(cx - half, cy);
        north.lineTo(cx + half, cy);
        north.close();
        needle.setColor(Color.RED);
        canvas.drawPath(north, needle);
        Path south = new Path();
        south.moveTo(cx, cy + radius * 0.75f);
        south.lineTo(cx - half, cy);
        south.lineTo(cx + half, cy);
        south.close();
        needle.setColor(Color.GRAY);
        canvas.drawPath(south, needle);
        canvas.restore();
        canvas.drawCircle(cx, cy, half / 2f, needle);
    }
}
