/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each changed value to it.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(

    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function so equal adapters share a hash code.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
