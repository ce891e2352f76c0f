// Stand-in for the FusedLocationProvider library (Play services): location updates from android.location.LocationManager.
package uk.co.martinpearman.b4a.fusedlocationprovider;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;

import java.util.List;

/**
 * Events: event_connectionsuccess after Connect, event_locationsettingschecked(LocationSettingsResult)
 * after CheckLocationSettings, event_locationchanged(LocationWrapper) for each fix.
 */
public class FusedLocationProviderWrapper {
    private BA ba;
    private String eventName;
    private boolean connected;
    private LocationListener listener;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    private static LocationManager manager() {
        return (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /** LocationManager needs no connection: connects at once and raises event_connectionsuccess. */
    public void Connect() {
        connected = true;
        ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_connectionsuccess", false, new Object[0]);
    }

    public void Disconnect() {
        RemoveLocationUpdates();
        connected = false;
    }

    public boolean IsConnected() {
        return connected;
    }

    /** Raises event_locationsettingschecked with SUCCESS when the GPS or network provider is on. */
    public void CheckLocationSettings(List<Bundle> settingsRequest) {
        // The settingsRequest argument is ignored here, so the status only says whether the GPS or
        // network provider is on. Play services instead checks the settings that each added
        // LocationRequest needs.
        LocationSettingsResult r = new LocationSettingsResult(new LocationSettingsStatus());
        ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_locationsettingschecked", false,
                new Object[] {r});
    }

    /** request: LocationRequest.getObject(). Updates come from every enabled GPS and network provider. */
    public void RequestLocationUpdates(Bundle request) {
        RemoveLocationUpdates();
        long interval = request == null ? 0 : request.getLong(LocationRequest.INTERVAL, 0);
        final String ev = eventName + "_locationchanged";
        final FusedLocationProviderWrapper self = this;
        listener = new LocationListener() {
            public void onLocationChanged(Location location) {
                LocationWrapper lw = new LocationWrapper();
                lw.setObject(location);
                ba.raiseEvent(self, ev, lw);
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        };
        LocationManager lm = manager();
        for (String p : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (lm.getProvider(p) != null && lm.isProviderEnabled(p))
                lm.requestLocationUpdates(p, interval, 0f, listener, Looper.getMainLooper());
        }
    }

    public void RemoveLocationUpdates() {
        if (listener != null)
            manager().removeUpdates(listener);
        listener = null;
    }
}
