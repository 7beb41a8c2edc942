/*
 * A mutable pair of float view coordinates; the no-arg constructor starts at 0, 0.
 */
package com.welnetix.tracker.bean

/**
 * 视图上的一个点(像素坐标)
 */
data class PointBean(
    var x: Float,
    var y: Float
) {
    constructor() : this(0F, 0F)
}
