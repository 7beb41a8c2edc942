/*
 * Holds a user's notification setting as integer enabled, type and status codes.
 */
package com.welnetix.tracker.bean

data class NotificationBean(
    var enabled: Int,
    var notificationType: Int,
    var status: Int,
    var userId: String
)
