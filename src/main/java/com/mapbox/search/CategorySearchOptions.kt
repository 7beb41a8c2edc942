/*
 * Converts public category search options into the core bindgen SearchOptions, passing each field
 * by position. Enum-like values become their raw names or codes, and two positions are left null.
 */
package com.mapbox.search

import com.mapbox.search.base.utils.extension.mapToCore
import com.mapbox.search.internal.bindgen.SearchOptions as CoreSearchOptions

/**
 * Maps public category search options to core search options
 */
fun CategorySearchOptions.mapToCoreCategory(): CoreSearchOptions {
    // The arguments are positional, so their order must match the core constructor exactly. The
    // unsafe parameters map is reused when it is already a HashMap and is copied into a new one
    // otherwise.
    return CoreSearchOptions(
        proximity,
        origin,
        navigationProfile?.rawName,
        null,
        boundingBox?.mapToCore(),
        countries?.map { it.code },
        fuzzyMatch,
        languages?.map { it.code },
        limit,
        null,
        ignoreIndexableRecords,
        indexableRecordsDistanceThresholdMeters,
        requestDebounce,
        routeOptions?.route,
        routeOptions?.deviation?.sarType?.rawName,
        routeOptions?.timeDeviationMinutes,
        unsafeParameters?.let { it as? HashMap<String, String> ?: HashMap(it) },
    )
}
