/*
 * Routes events by string name. Each name lazily maps to one shared EventLiveData channel, posts
 * push a value onto it, and lifecycle-bound observers read it, optionally as sticky. Events
 * without a payload carry EmptyMessage.
 */
package com.welnetix.baselibrary.eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.welnetix.baselibrary.eventbus.core.EmptyMessage
import com.welnetix.baselibrary.eventbus.core.EventLiveData

object XEventBus {
    private val channels = HashMap<String, EventLiveData<*>>()
    private fun <T : Any?> with(eventName: String): EventLiveData<T> {
        synchronized(channels) {
            // Running getOrPut under the lock makes concurrent first calls for a name share one
            // channel. The cast is unchecked, so every caller must use the same type for a given
            // name.
            return channels.getOrPut(eventName, { EventLiveData<T>() }) as EventLiveData<T>
        }
    }

    fun <T : Any?> post(eventName: String, message: T) {
        // A null message throws a NullPointerException here, so every payload must be non-null.
        with<T>(eventName).postValue(message!!)
    }

    fun <T> observe(
        owner: LifecycleOwner,
        eventName: String,
        sticky: Boolean = false,
        observer: Observer<T>
    ) {
        with<T>(eventName).observe(owner, sticky, observer)
    }

    fun post(eventName: String) {
        with<EmptyMessage>(eventName).postValue(EmptyMessage)
    }

    fun observe(
        owner: LifecycleOwner,
        eventName: String,
        sticky: Boolean = false,
        observer: () -> Unit
    ) {
        with<EmptyMessage>(eventName).observe(owner, sticky, {
            observer()
        })
    }
}
