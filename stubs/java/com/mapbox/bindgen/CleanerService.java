// Stands in for Mapbox bindgen's CleanerService: runs a native object's cleaner once its Java owner is unreachable.
package com.mapbox.bindgen;

import java.lang.ref.Cleaner;

public final class CleanerService {
    private static final Cleaner CLEANER = Cleaner.create();

    private CleanerService() {}

    public static void register(Object owner, Runnable cleaner) {
        CLEANER.register(owner, cleaner);
    }
}
