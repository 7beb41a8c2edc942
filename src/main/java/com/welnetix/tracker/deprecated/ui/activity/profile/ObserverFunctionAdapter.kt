package com.welnetix.tracker.deprecated.ui.activity.profile

import androidx.lifecycle.Observer

// Wraps a function as a lifecycle Observer that forwards every value unchanged
@Suppress("FunctionName")
private inline fun <T> Observer(crossinline function: (T) -> Unit): Observer<T> =
    androidx.lifecycle.Observer<T> { function(it) }
