// Stand-in for the FusedLocationProvider library's LocationSettingsRequestBuilder: collects the requests to check.
package uk.co.martinpearman.b4a.fusedlocationprovider;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class LocationSettingsRequestBuilder {
    private ArrayList<Bundle> requests;

    public void Initialize() {
        requests = new ArrayList<Bundle>();
    }

    /** request: LocationRequest.getObject(). */
    public void AddLocationRequest(Bundle request) {
        requests.add(request);
    }

    /** The settings request, for FusedLocationProviderWrapper.CheckLocationSettings. */
    public List<Bundle> Build() {
        return new ArrayList<Bundle>(requests);
    }
}
