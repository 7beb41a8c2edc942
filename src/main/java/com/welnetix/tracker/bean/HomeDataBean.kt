/*
 * Groups nullable active and sleep time beans with an update timestamp.
 */
package com.welnetix.tracker.bean

data class HomeDataBean(
    var activeTime: ActiveTimeBean?,
    var sleepTime: SleepTimeBean?,
    var updateTime:Long,
) {
    constructor():this(null, null,0)
}
