// Stands in for Play services' LocationServices (play-services-location), whose fused client asks the Play services
// app on the phone: hands out the FusedLocationProviderClient stand-in, which answers from the framework's
// LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
