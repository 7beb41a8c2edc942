/*
 * A Java handle for a native activity reporter: getOrCreate returns an instance bound to a native
 * pointer, reportActivity goes to native code, and each nonzero pointer gets a cleaner that calls
 * cleanNativePeer once the Java object is collected.
 */
package com.mapbox.search.internal.bindgen;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.search.core.MapboxSearchCoreInitializerImpl;

public class UserActivityReporter implements UserActivityReporterInterface {
    static {
        BaseMapboxInitializer.init(MapboxSearchCoreInitializerImpl.class);
    }


    /*
     * For internal use only.
     */
    protected long peer;

    /*
     * For internal use only.
     */
    protected UserActivityReporter(long nativePeer) {
        setPeer(nativePeer);
    }

    protected static native void cleanNativePeer(long nativePeer);

    // GetOrCreate

    public static native UserActivityReporter getOrCreate(UserActivityReporterOptions userActivityReporterOptions);

    // Methods

    @Override
    public native void reportActivity(String activity);

    // Private

    /*
     * For internal use only.
     */
    private void setPeer(long nativePeer) {
        this.peer = nativePeer;
        // A zero peer has no native object, so no cleaner is registered for it.
        if (nativePeer == 0) {
            return;
        }
        CleanerService.register(this, new UserActivityReporterPeerCleaner(nativePeer));
    }

    /*
     * For internal use only.
     */
    private static class UserActivityReporterPeerCleaner implements Runnable {
        private long peer;

        public UserActivityReporterPeerCleaner(long nativePeer) {
            this.peer = nativePeer;
        }

        @Override
        public void run() {
            cleanNativePeer(peer);
        }
    }
}
