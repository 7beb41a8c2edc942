/*
 * Holds one sleep record for a device and a day; sevenDatas and thirtyDatas nest lists of this
 * same type.
 */
package com.welnetix.tracker.bean

data class SleepTimeBean(

    var dayTime : String,

    var deviceId : String,

    var sleepTime : Int,

    var activeTime : Int,

    var sleepId : String,

    var sleepValue : String,

    var avgSleepTime : Int,

    var sevenDatas: List<SleepTimeBean>? = null,

    var thirtyDatas: List<SleepTimeBean>? = null

){
    /**
     * No-argument constructor gives empty strings, zeros and null lists.
     */
    constructor() : this(
        "",
        "",
        0,
        0,
        "",
        "",
        0,
        null,
        null
    ) {

    }
}
