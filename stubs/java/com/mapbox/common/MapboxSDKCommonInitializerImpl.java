// Stands in for Mapbox Common's startup initializer, on which the project's MapboxSearchCoreInitializerImpl depends:
// the common native library it would load can't be had here, so there is nothing to set up.
package com.mapbox.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class MapboxSDKCommonInitializerImpl implements Initializer<Boolean> {
    @Override
    public Boolean create(Context context) {
        return true;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
