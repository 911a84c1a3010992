// Stand-in for com.google.android.gms.location.LocationServices (play-services-location, useless here
// without Google Play services): hands out the fused location client.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
