// Stand-in for the B4A runtime's Timer: raises <event>_tick on the main looper while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private Runnable tick;

    /** A disabled timer that, once enabled, raises event_tick every interval milliseconds. */
    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public void setEnabled(boolean value) {
        if (value == enabled)
            return;
        enabled = value;
        if (tick != null) {
            BA.handler.removeCallbacks(tick);
            tick = null;
        }
        if (value) {
            if (ba == null)
                throw new RuntimeException("Object should first be initialized (Timer).");
            tick = new Runnable() {
                public void run() {
                    if (tick != this)
                        return;
                    BA.handler.postDelayed(this, interval);
                    ba.raiseEvent(Timer.this, event);
                }
            };
            BA.handler.postDelayed(tick, interval);
        }
    }
}
