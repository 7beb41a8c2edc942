/*
 * Extends the JPush SDK's common service unchanged, adding no behaviour.
 */
package com.welnetix.tracker.service

import cn.jpush.android.service.JCommonService

class MyJPushService : JCommonService()
