// Stands in for Mapbox Search's AsyncOperationTask: a pending search, which cancel() keeps from answering.
package com.mapbox.search.common

class AsyncOperationTask {
    var isCancelled = false
        private set

    fun cancel() {
        isCancelled = true
    }
}
