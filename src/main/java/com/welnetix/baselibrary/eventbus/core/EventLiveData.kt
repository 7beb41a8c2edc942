package com.welnetix.baselibrary.eventbus.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * One event channel. A sticky observer also gets the last value posted before it subscribed;
 * any other observer gets only values set after it subscribed.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    /**
     * Counts the values set so far, on the main thread.
     */
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    fun observe(owner: LifecycleOwner, sticky: Boolean, observer: Observer<T>) {
        val startVersion = if (sticky) -1 else version
        super.observe(owner, object : Observer<T> {
            private var lastVersion = startVersion

            override fun onChanged(t: T) {
                if (version > lastVersion) {
                    lastVersion = version
                    observer.onChanged(t)
                }
            }
        })
    }
}
