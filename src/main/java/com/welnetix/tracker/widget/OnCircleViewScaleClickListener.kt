/*
 * Callbacks named for a circle's drag start, scale and drag end.
 */
package com.welnetix.tracker.widget

interface OnCircleViewScaleClickListener {
    fun circleStartDragClick()
    fun circleScaleClick()
    fun circleEndDragClick()
}
