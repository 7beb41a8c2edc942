// Stands in for Mapbox Common's BaseMapboxInitializer, which the project's search-core classes call before use: the
// native libraries behind it can't be had here, so it only keeps which initializers were asked for.
package com.mapbox.common;

import androidx.startup.Initializer;

import java.util.HashSet;
import java.util.Set;

public final class BaseMapboxInitializer {
    private static final Set<Class<?>> INITIALIZED = new HashSet<>();

    private BaseMapboxInitializer() {}

    public static synchronized void init(Class<? extends Initializer<?>> initializer) {
        INITIALIZED.add(initializer);
    }
}
