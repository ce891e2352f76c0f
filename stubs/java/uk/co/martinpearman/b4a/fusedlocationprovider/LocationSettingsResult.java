// Stand-in for the FusedLocationProvider library's LocationSettingsResult: the outcome of a settings check.
package uk.co.martinpearman.b4a.fusedlocationprovider;

public class LocationSettingsResult {
    private final LocationSettingsStatus status;

    public LocationSettingsResult() {
        this(new LocationSettingsStatus());
    }

    LocationSettingsResult(LocationSettingsStatus status) {
        this.status = status;
    }

    public LocationSettingsStatus GetLocationSettingsStatus() {
        return status;
    }
}
