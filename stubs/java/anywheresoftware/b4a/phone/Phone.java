// Stand-in for B4A's Phone library: device facts, audio, settings, wake locks, intents and sensors over Android.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
    private static AudioManager audio() {
        return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /** 0 silent, 1 vibrate, 2 normal (AudioManager.RINGER_MODE_*). */
    public static int GetRingerMode() {
        return audio().getRingerMode();
    }

    /** Sets the volume of an audio stream (AudioManager.STREAM_*, 3 is music). */
    public static void SetVolume(int channel, int volume, boolean showUI) {
        audio().setStreamVolume(channel, volume, showUI ? AudioManager.FLAG_SHOW_UI : 0);
    }

    public static int GetMaxVolume(int channel) {
        return audio().getStreamMaxVolume(channel);
    }

    /** A value of Settings.Secure (android_id…) or, failing that, Settings.System; "" when unset. */
    public static String GetSettings(String name) {
        String v = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
        if (v == null)
            v = Settings.System.getString(BA.applicationContext.getContentResolver(), name);
        return v == null ? "" : v;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    /** Screen and CPU wake locks held for the process. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock keepAlive;
        private static PowerManager.WakeLock partial;

        private static PowerManager power() {
            return (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
        }

        /** Keeps the screen on (bright or dimmed) until ReleaseKeepAlive. */
        @SuppressWarnings("deprecation")
        public static void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
            keepAlive = power().newWakeLock(level | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
            keepAlive.acquire();
        }

        public static void ReleaseKeepAlive() {
            if (keepAlive != null && keepAlive.isHeld())
                keepAlive.release();
            keepAlive = null;
        }

        /** Keeps the CPU running with the screen off, until ReleasePartialLock. */
        public static void PartialLock(BA ba) {
            if (partial != null && partial.isHeld())
                return;
            partial = power().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "B4A:PartialLock");
            partial.acquire();
        }

        public static void ReleasePartialLock() {
            if (partial != null && partial.isHeld())
                partial.release();
            partial = null;
        }
    }

    /** The phone's identity; PhoneEvents takes it to listen to the phone state. */
    public static class PhoneId {
    }

    /** Intents of common actions, for StartActivity. */
    public static class PhoneIntents {
        public static Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }

    /** One hardware sensor; StartListening raises event_sensorchanged(float[] values). */
    public static class PhoneSensors {
        public static final int TYPE_PROXIMITY = Sensor.TYPE_PROXIMITY;

        private int type;
        private SensorEventListener listener;

        public void Initialize(int sensorType) {
            this.type = sensorType;
        }

        private static SensorManager sensors() {
            return (SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE);
        }

        /** False when the device has no such sensor. */
        public boolean StartListening(final BA ba, String eventName) {
            StopListening(ba);
            Sensor s = sensors().getDefaultSensor(type);
            if (s == null)
                return false;
            final String ev = eventName.toLowerCase(BA.cul) + "_sensorchanged";
            final PhoneSensors self = this;
            listener = new SensorEventListener() {
                public void onSensorChanged(SensorEvent event) {
                    ba.raiseEvent(self, ev, (Object) event.values.clone());
                }

                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };
            return sensors().registerListener(listener, s, SensorManager.SENSOR_DELAY_NORMAL);
        }

        public void StopListening(BA ba) {
            if (listener != null)
                sensors().unregisterListener(listener);
            listener = null;
        }
    }
}
