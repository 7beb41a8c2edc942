/*
 * Callbacks named for a rectangle's drag start, scale, rotation and drag end.
 */
package com.welnetix.tracker.widget

interface OnRectViewRotateScaleClickListener {
    fun rectStartDragClick()
    fun rectScaleClick()
    fun rectRotateClick()
    fun rectEndDragClick()
}
