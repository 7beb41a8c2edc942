// Stands in for Mapbox Common's CommonSingletonModuleProvider, whose loader loads Mapbox's native libraries: none of
// them can be had here, so the loader only keeps the names it is asked for.
package com.mapbox.common.core.module;

import java.util.HashSet;
import java.util.Set;

public final class CommonSingletonModuleProvider {
    public static final CommonSingletonModuleProvider INSTANCE = new CommonSingletonModuleProvider();

    private final LibraryLoader loader = new LibraryLoader();

    private CommonSingletonModuleProvider() {}

    public LibraryLoader getLoaderInstance() {
        return loader;
    }

    public static final class LibraryLoader {
        private final Set<String> loaded = new HashSet<>();

        public synchronized void load(String name) {
            loaded.add(name);
        }
    }
}
