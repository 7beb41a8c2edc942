/*
 * Callbacks named for a polygon's drag start, point pull and drag end.
 */
package com.welnetix.tracker.widget

interface OnPolygonViewPointPullClickListener {
    fun polygonStartDragClick()
    fun polygonPointPullClick()
    fun polygonEndDragClick()
}
