package com.welnetix.baselibrary.eventbus.core

/**
 * The payload of an event posted without a message.
 */
object EmptyMessage
