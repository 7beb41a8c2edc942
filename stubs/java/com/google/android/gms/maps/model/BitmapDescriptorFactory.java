// Stands in for Google Maps' BitmapDescriptorFactory (play-services-maps), which needs an initialised Play services
// delegate: the real BitmapDescriptor wraps the image's source (a Bitmap, a drawable resource id, or the default
// marker's hue, 0 for red), which a test reads back with ObjectWrapper.unwrap(descriptor.zza()).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(ObjectWrapper.wrap(0f));
    }
}
