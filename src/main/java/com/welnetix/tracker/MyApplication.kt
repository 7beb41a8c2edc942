/*
 * Sets up app-wide libraries at startup, but only in the process whose name equals the package
 * name. onCreate passes a setup block to initInMainProcess. That method finds this process among
 * the running ones and runs the block if the process is the main one. The block stores the global
 * instance and initialises swipe-back, MMKV storage and toasts with a custom layout. It then
 * installs a Coil image loader as the default.
 */
package com.welnetix.tracker

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.hjq.toast.Toaster
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {//application content
    override fun onCreate() {
        super.onCreate()
        // Everything in this block runs only in the main process. In any other process of the app,
        // these libraries stay uninitialised and instance stays unset.
        initInMainProcess {
            instance = this
            AppUtils.syncIsDebug(applicationContext)
            //初始化侧滑封装库
            QMUISwipeBackActivityManager.init(this)
            //初始化mmkv
            MMKVUtil.init(this)
            //初始化吐司框架
            Toaster.init(this)
            //自定义吐司布局
            Toaster.setView(R.layout.toast_my_layout)

            // Specify the image loader to use an application context.
            // 设置 Coil 使用的图片加载器，这里使用应用上下文.
            val imageLoader = ImageLoader.Builder(this).apply {
                componentRegistry {
                    // ImageDecoderDecoder needs API 28 (P). Older devices use GifDecoder instead,
                    // so animated images still decode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder(this@MyApplication))
                    } else {
                        add(GifDecoder())
                    }
                }
            }.build()
            // Installed as Coil's singleton, so later Coil.imageLoader(context) calls, such as
            // those in the adapters, get this configuration.
            Coil.setImageLoader(imageLoader)
        }
    }

    /**
     * 只在主进程中初始化方法
     */
    private fun initInMainProcess(block: () -> Unit) {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val myPid = Process.myPid()
        val myProcessName = packageName
        val runningAppProcesses = manager.runningAppProcesses
        // Finds this process by pid, then compares its name with the package name, which is the
        // default process name. A process with any other name fails the check and the block is
        // skipped.
        for (processInfo in runningAppProcesses) {
            if (processInfo.pid == myPid) {
                if (processInfo.processName == myProcessName) {
                    block.invoke()
                }
            }
        }
    }

    /**
     * instance is lateinit. Reading it before onCreate, or in a non-main process, throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        //全局变量，方便其他引用
        lateinit var instance: Application
    }
}
