/*
 * Subclass of JPushMessageReceiver that overrides nothing of its own.
 */
package com.welnetix.tracker.receiver

import cn.jpush.android.service.JPushMessageReceiver

class MyJPushMessageReceiver : JPushMessageReceiver()
