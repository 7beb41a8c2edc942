package com.welnetix.tracker

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.util.Util
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import trackerserver.TrackerServer
import java.io.File
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Drives the app as a user does, for the tests and the start command: the stand-in server at the
 * address the build gave the app, activities as Android starts them, the clock, taps and texts.
 */
object AppDriver {

    /** Starts the stand-in server afresh (its data file's state) where BuildConfig.BASE_URL points. */
    fun startServer() {
        val url = URI(BuildConfig.BASE_URL)
        check(url.host == "127.0.0.1") { "build with -Dtracker.baseUrl=http://127.0.0.1:PORT/tracker/" }
        // a test in another Robolectric sandbox (other graphics mode) has its own copy of the server
        (System.getProperties()["tracker.server.stop"] as? Runnable)?.run()
        TrackerServer.start(url.port)
        System.getProperties()["tracker.server.stop"] = Runnable { TrackerServer.stop() }
    }

    /** What SplashActivity sets up before any request, for tests that start past the splash. */
    fun signRequests(activity: Activity) {
        Utils.SECRET_KEY = Util.getMetadata(activity.applicationContext, "com.welnetix.metadata.http.request.key")
    }

    /** Starts the manifest's launcher activity as the launcher does. */
    fun launch(): Activity {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        controllers.clear()
        return start(intent)
    }

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    fun start(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /**
     * The activity that [from] started last, started in turn; null when it started none. As the
     * system does, the activities that finished meanwhile are destroyed.
     */
    fun next(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        val next = start(intent)
        controllers.entries.filter { it.key.isFinishing }.forEach {
            it.value.pause().stop().destroy()
            controllers.remove(it.key)
        }
        return next
    }

    /** Runs the main looper for [millis] of app time. */
    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Lets the app run (its clock in steps of 50 ms, its background work in real time) until [done]
     * holds.
     */
    fun waitUntil(timeoutMillis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            advance(50)
        }
    }

    /** Waits for [from] (or any screen) to start an activity, and starts it. */
    fun waitForNext(from: Activity): Activity {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return next(from)!!
    }

    /** The launcher, the privacy policy agreed to, and the countdown: the first screen after the splash. */
    fun launchPastPrivacy(): Activity {
        val splash = launch()
        (latestDialog() as? com.welnetix.tracker.dialog.PrivacyPolicyDialog)?.let {
            it.findViewById<View>(R.id.box_read_and_accept)!!.performClick()
            it.findViewById<View>(R.id.btn_dialog_legal_info_accept)!!.performClick()
        }
        return waitForNext(splash)
    }

    /** What a user allows on first use: Bluetooth on and allowed, location allowed and GPS on. */
    fun allowEverything() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA",
            "android.permission.READ_MEDIA_IMAGES"
        )
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val location = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
    }

    /**
     * The radio between Robolectric's Bluetooth GATT client and the tracker at [mac]: a connection made while the
     * tracker is in DFU mode reaches its bootloader (the stand-in), which takes the connection's callback.
     */
    fun bootloaderInRange(mac: String) {
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).setGattConnectionInterceptor { gatt ->
            val client = shadowOf(gatt)
            com.clj.fastble.StandInBootloader.at(gatt, client.gattCallback)?.let { bootloader ->
                client.setGattCallback(bootloader)
                client.addDiscoverableService(bootloader.service)
                bootloader.service.characteristics.forEach(client::allowCharacteristicNotification)
                gatt.connect()
            }
        }
    }

    /** Signs in from the launcher (SayHello, Log in) and returns the screen the app routes to. */
    fun signIn(email: String = DEMO_EMAIL, password: String = DEMO_PASSWORD): Activity {
        val hello = launchPastPrivacy()
        hello.findViewById<View>(R.id.btn_say_hello_login).performClick()
        val login = waitForNext(hello)
        type(login.findViewById(R.id.il_login_v2_email_address), email)
        type(login.findViewById(R.id.il_login_v2_password), password)
        login.findViewById<View>(R.id.btn_login_v2_login).performClick()
        return waitForNext(login)
    }

    /** Types [text] into the text field inside [view] (an input row, or the field itself). */
    fun type(view: View, text: String) {
        val field = find(view) { it is android.widget.EditText } as android.widget.EditText
        field.requestFocus()
        field.setText(text)
    }

    const val DEMO_EMAIL = "demo@example.com"
    const val DEMO_PASSWORD = "demo1234"

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The visible texts under [view], top to bottom. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The visible view showing [text] under [root], clicked. */
    fun click(root: View, text: String) {
        val view = find(root) { it is TextView && it.text.toString() == text }
            ?: error("no \"$text\" in ${texts(root)}")
        check(view.performClick())
    }

    fun find(root: View, test: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** A PNG of what [view] shows (Robolectric's native graphics). */
    fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** [activity] comes to the front again, as when the screens it started have closed. */
    fun returnTo(activity: Activity) {
        controllers.entries.filter { it.key.isFinishing }.forEach {
            it.value.pause().stop().destroy()
            controllers.remove(it.key)
        }
        controllers[activity]!!.pause().stop().restart().start().resume()
    }

    /** The text of the last toast shown (the app's toasts carry their own layout). */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

    /** The visible view showing [text] under [root], tapped where it takes taps (itself or a list row around it). */
    fun tap(root: View, text: String) {
        waitUntil(2000) { find(root) { it is TextView && it.text.toString() == text } != null }
        var view: View = find(root) { it is TextView && it.text.toString() == text }!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        check(view.performClick())
    }

    /**
     * A picture picked where [from] opened the album (the EasyPhotos stand-in: the system's document picker), then
     * cropped (MyCropImageActivity): each screen answers the one that asked, as the system does.
     */
    fun pickImage(from: Activity) {
        // CanHub asks the GPU (EGL) for its largest texture, which the JVM has not: a common phone's 2048
        com.canhub.cropper.BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val png = File(from.cacheDir, "picked.png")
        png.outputStream().use { Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val album = waitForNext(from)
        shadowOf(album).receiveResult(shadowOf(album).nextStartedActivity, Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(png)))
        shadowOf(from).receiveResult(album.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        val crop = waitForNext(from)
        // the picture loaded (a crop asked for before that does nothing)
        waitUntil { crop.findViewById<com.canhub.cropper.CropImageView>(R.id.photo_crop_image_view).wholeImageRect != null }
        crop.findViewById<View>(R.id.topbar_right_change_textview).performClick()
        waitUntil { crop.isFinishing }
        shadowOf(from).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    /** The home screen's tab [itemId] chosen from the bottom bar, once its page is shown. */
    fun tab(home: Activity, itemId: Int) {
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.home_v2_bottom_tab_layout).selectedItemId = itemId
        advance(500)
    }

    /** The manifest's content providers created, as Android creates them when the app starts. */
    fun startProviders() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it)
        }
    }

    /**
     * Lets what the screens posted run, then closes every screen still open, as when the app's process ends: no
     * event channel is left waiting for a post the next test never runs, and no screen hears the next test's events.
     * The app's database, opened once per sandbox, is emptied as a fresh install would have it, and FileProvider's
     * static cache of folders is dropped: the next test's app has other folders.
     */
    fun closeAll() {
        shadowOf(Looper.getMainLooper()).idle()
        controllers.values.forEach { it.pause().stop().destroy() }
        controllers.clear()
        runBlocking(Dispatchers.IO) { MyDatabase.deviceDao().deleteAll(MyDatabase.DeviceTableName) }
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
    }
}
