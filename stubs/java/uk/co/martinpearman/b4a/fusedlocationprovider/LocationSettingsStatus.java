// Stand-in for the FusedLocationProvider library's LocationSettingsStatus: whether a location provider is on, and the way to turn one on.
package uk.co.martinpearman.b4a.fusedlocationprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;

public class LocationSettingsStatus {
    /** The status codes GetStatusCode returns. */
    public static class StatusCodes {
        public static final int SUCCESS = 0;
        public static final int RESOLUTION_REQUIRED = 6;
    }

    private final int statusCode;

    public LocationSettingsStatus() {
        this(providerEnabled() ? StatusCodes.SUCCESS : StatusCodes.RESOLUTION_REQUIRED);
    }

    LocationSettingsStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    /** True when the GPS or the network location provider is enabled. */
    static boolean providerEnabled() {
        LocationManager lm = (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null)
            return false;
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** SUCCESS (0) or RESOLUTION_REQUIRED (6). */
    public int GetStatusCode() {
        return statusCode;
    }

    /**
     * Opens the system's location settings; when the user comes back,
     * event_resolutiondialogdismissed(true when a provider is now enabled) is raised.
     */
    public void StartResolutionDialog(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul) + "_resolutiondialogdismissed";
        final LocationSettingsStatus self = this;
        Activity a = ba.activity;
        if (a == null) {
            BA act = ba.getActivityBA();
            a = act == null ? null : act.activity;
        }
        if (a == null) {
            ba.raiseEventFromDifferentThread(self, null, 0, ev, false, new Object[] {providerEnabled()});
            return;
        }
        ba.startActivityForResult(new IOnActivityResult() {
            public void ResultArrived(int resultCode, Intent intent) {
                ba.raiseEventFromDifferentThread(self, null, 0, ev, false, new Object[] {providerEnabled()});
            }
        }, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
