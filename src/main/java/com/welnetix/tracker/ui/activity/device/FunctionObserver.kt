/*
 * Adapts a plain Kotlin function into a LiveData Observer and forwards each value to it unchanged.
 */
package com.welnetix.tracker.ui.activity.device

import androidx.lifecycle.Observer

class FunctionObserver<X>(private val f: (X) -> Unit) : Observer<X> {
    override fun onChanged(value: X) {
        f.invoke(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        // Compares the wrapped function objects themselves, so wrappers around two different
        // lambdas with identical bodies are still unequal.
        return other is FunctionObserver<*> && f == other.f
    }

    /**
     * Hashes the same function that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return f.hashCode()
    }
}
