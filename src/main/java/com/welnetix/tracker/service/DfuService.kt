/*
 * Nordic DFU firmware-update service; tapping its progress notification opens HomeV2Activity.
 */
package com.welnetix.tracker.service

import android.app.Activity
import com.welnetix.tracker.ui.activity.HomeV2Activity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * Nordic DFU固件升级服务，由DfuServiceInitiator启动
 */
class DfuService : DfuBaseService() {

    /**
     * 点击升级通知时打开的界面(升级从首页发起)
     */
    override fun getNotificationTarget(): Class<out Activity> {
        return HomeV2Activity::class.java
    }
}
