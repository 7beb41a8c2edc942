/*
 * An androidx.startup initializer that loads the native library named "SearchCore" through the
 * common loader, listing the common SDK initializer as a dependency so that one runs first.
 */
package com.mapbox.search.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.mapbox.common.MapboxSDKCommonInitializerImpl;
import com.mapbox.common.core.module.CommonSingletonModuleProvider;

import java.util.ArrayList;
import java.util.List;

public class MapboxSearchCoreInitializerImpl implements Initializer<Boolean> {
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        List<Class<? extends Initializer<?>>> result = new ArrayList<>();
        result.add(MapboxSDKCommonInitializerImpl.class);
        return result;
    }

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        // AppInitializer runs the listed dependency before this method, so common SDK setup
        // precedes this load.
        CommonSingletonModuleProvider.INSTANCE.getLoaderInstance().load("SearchCore");
        return true;
    }
}
