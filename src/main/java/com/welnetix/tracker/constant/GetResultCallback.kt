package com.welnetix.tracker.constant

interface GetResultCallback {

    /**
     * any is never null; implementers type-check it before use.
     */
    fun onResult(any: Any)

    /**
     * The body is empty, so errors are ignored unless the implementer overrides this.
     */
    fun onRequestError(exceptionCode: String?) {}
}
