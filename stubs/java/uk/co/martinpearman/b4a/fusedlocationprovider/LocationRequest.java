// Stand-in for the FusedLocationProvider library's LocationRequest: the wanted update interval, held in a Bundle.
package uk.co.martinpearman.b4a.fusedlocationprovider;

import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;

public class LocationRequest extends AbsObjectWrapper<Bundle> {
    static final String INTERVAL = "interval";

    /** A request for updates once an hour until SetInterval says otherwise. */
    public void Initialize() {
        Bundle b = new Bundle();
        b.putLong(INTERVAL, 3600000L);
        setObject(b);
    }

    /** The wanted time between updates, in milliseconds (0: as fast as they come). */
    public void SetInterval(long ms) {
        getObject().putLong(INTERVAL, ms);
    }
}
