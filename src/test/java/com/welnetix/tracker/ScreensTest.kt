package com.welnetix.tracker

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcel
import android.view.ViewGroup
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.bean.ActiveTimeBean
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.PayResultBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.ui.activity.HomeV2Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/**
 * Resources: every activity that the manifest declares opens, with the extras its callers give
 * it, and sets its content view.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Before
    fun server() = AppDriver.startServer()

    @After
    fun close() = AppDriver.closeAll()

    @Test
    fun everyDeclaredActivitySetsItsContentView() {
        AppDriver.startProviders()
        AppDriver.allowEverything()
        val home = AppDriver.signIn() as HomeV2Activity
        AppDriver.waitUntil { home.mPetList.isNotEmpty() }
        val extras = extras(home.mPetList[0], home)
        // frames only as the clock is advanced: screens that animate without end still come to rest
        ShadowChoreographer.setPaused(true)
        val failures = mutableListOf<String>()
        val activities = home.packageManager.getPackageInfo(home.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // the app's own: the libraries' screens (the picker stand-in's, Facebook's) are theirs
        for (info in activities.filter { it.name.startsWith(home.packageName) }) {
            val name = info.name.substringAfterLast('.')
            try {
                val intent = parcelled(Intent().setClassName(home, info.name).apply { extras[name]?.invoke(this) })
                @Suppress("UNCHECKED_CAST")
                val controller = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup()
                AppDriver.advance(500)
                val content = controller.get().findViewById<ViewGroup>(android.R.id.content)
                if (content.childCount == 0 && name !in relays) failures += "$name: no content view"
                controller.pause().stop().destroy()
                AppDriver.advance(100)
            } catch (e: Throwable) {
                var cause = e
                while (cause.cause != null) cause = cause.cause!!
                failures += "$name: $cause\n    " + cause.stackTrace.take(8).joinToString("\n    ")
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    /** WeChat's relays: they hand WeChat's answer on and show nothing of their own. */
    private val relays = setOf("WXBaseActivity", "WXEntryActivity", "WXPayEntryActivity")

    /** The extras each activity's callers put in its intent, by activity name. */
    private fun extras(pet: PetBean, home: HomeV2Activity): Map<String, Intent.() -> Unit> {
        val device = runBlocking { NetworkApi.getMapDeviceStatus(pet.deviceId) }.getOrThrow()
        val fences = runBlocking { NetworkApi.getFenceList(pet.deviceId) }.getOrThrow()
        val zone = runBlocking { NetworkApi.getWifiZoneList(pet.deviceId) }.getOrThrow().list!![0]
        val order = runBlocking { NetworkApi.getSubscriptionsOrder(MMKVUtil.getString("userId")) }.getOrThrow()[0]
        val plan = runBlocking { NetworkApi.getPackageList("Premium") }.getOrThrow()[0]
        val image = File(home.cacheDir, "pet.jpg").apply { writeBytes(byteArrayOf()) }
        val withPet: Intent.() -> Unit = { putExtra("pet", pet) }
        val withDevice: Intent.() -> Unit = { putExtra("mapDeviceBean", device) }
        val withDeviceId: Intent.() -> Unit = { putExtra("deviceId", pet.deviceId) }
        val firstBind: Intent.() -> Unit = { putExtra("isFirstBind", true) }
        val zoneAt: Intent.() -> Unit = { putExtra("pet", pet); putExtra("latitude", 37.7725); putExtra("longitude", -122.4538) }
        val fenceEdit: (FencesBean) -> Intent.() -> Unit = { fence -> { putExtra("pet", pet); putExtra("fence", fences); putExtra("currentFence", fence) } }
        val plans: Intent.() -> Unit = { putExtra("title", "Premium"); putExtra("LksetMeal", order); putExtra("upgrade", true) }
        return mapOf(
            "DebugActivity" to { putParcelableArrayListExtra("pet", ArrayList(home.mPetList)); putExtra("index", 0) },
            "WebViewActivity" to { putExtra("title", "Privacy"); putExtra("url", "file:///android_asset/privacy_en.html") },
            "MyCropImageActivity" to { putExtra("photo", Photo(Uri.fromFile(image), image.path, 0)); putExtra("type", 1); putExtra("index", 1) },
            "ForgotPasswordV2Activity" to { putExtra("email", AppDriver.DEMO_EMAIL) },
            "DataBoardActivity" to withPet,
            "MoreActivityActivity" to withPet,
            "MoreSleepActivity" to withPet,
            "SharePetActivityActivity" to { putExtra("pet", pet); putExtra("historyDataBean", ActiveTimeBean()) },
            "AddNewTracker1Activity" to firstBind,
            "AddNewTracker2Activity" to firstBind,
            "AddNewTracker3Activity" to { putParcelableArrayListExtra("deviceInfo", arrayListOf(DataBean("PT0003", ""))) },
            "AddNewTracker4Activity" to firstBind,
            "AddPairedSuccessActivity" to { putExtra("deviceOutId", "PT0003"); putExtra("isFirstBind", true) },
            "AddTrackerSuccessActivity" to { putExtra("deviceOutId", "PT0003"); putExtra("isFirstBind", true) },
            "LedLightActivity" to withPet,
            "LiveDurationSetActivity" to withDevice,
            "TrackingDurationSetActivity" to withDevice,
            "AddNoGoZoneActivity" to { putExtra("pet", pet); putExtra("fence", fences) },
            "AddSafeZoneActivity" to { putExtra("pet", pet); putExtra("fence", fences) },
            "EditNoGoZoneActivity" to fenceEdit(fences.nogoFenceList!![0]),
            "EditSafeZoneActivity" to fenceEdit(fences.normalFenceList!![0]),
            "PreviewFencesZoneActivity" to { putExtra("pet", pet); putExtra("fence", fences.normalFenceList!![0]) },
            "VirtualFencesActivity" to withPet,
            "AddWifiPowerZone1Activity" to { putExtra("pet", pet); putExtra("isFirstBind", true) },
            "AddWifiPowerZone2Activity" to zoneAt,
            "AddWifiPowerZone3Activity" to { zoneAt(); putExtra("historyDataBean", HistoryDataBean()) },
            "EditWifiPowerZoneActivity" to { zoneAt(); putExtra("wifiZone", zone) },
            "PowerSavingSetActivity" to withPet,
            "LiveV2Activity" to { putExtra("jumpActivity", true); putExtra("pet", pet) },
            "BadgeDetailActivity" to { putExtra("petLabels", DataBean("Explorer", "2025-01-01", R.drawable.ico_photo, "Walk 10 km")) },
            "BadgesListActivity" to withPet,
            "FamilyMembersActivity" to withPet,
            "InviteFamilyActivity" to withDeviceId,
            "PetHeightActivity" to withPet,
            "PetWeightActivity" to withPet,
            "PetProfileActivity" to { putExtra("isEdit", true); putExtra("pet", pet) },
            "FirstSetPetTypeActivity" to firstBind,
            "FirstMeasurementUnitsActivity" to { putExtra("pet", PetBean()); putExtra("isFirstBind", true) },
            "FirstSetPetHeightActivity" to { putExtra("pet", PetBean()); putExtra("isFirstBind", true) },
            "FirstSetPetWeightActivity" to { putExtra("pet", PetBean()); putExtra("isFirstBind", true) },
            "FirstPetProfileActivity" to { putExtra("pet", PetBean()); putExtra("isFirstBind", true) },
            "ChoosePlanActivity" to plans,
            "SubscriptionPlanActivity" to { putExtra("LksetMeal", order) },
            "SureSubscriptionPlanActivity" to { plans(); putExtra("setMeal", plan) },
            "PaymentMethodActivity" to { putExtra("LksetMeal", order) },
            "PaymentSuccessActivity" to { putExtra("amount", PayResultBean()) },
            "RequestRefundActivity" to { putExtra("setMeal", order) },
            // the old screens, as the old screens start them
            "ActiveDetailActivity" to { withDeviceId(); withPet() },
            "SleepTimeActivity" to { withDeviceId(); putExtra("todayActiveTime", "0") },
            "HistoryDataActivity" to withPet,
            "HomeMapNavigationActivity" to { withPet(); withDevice() },
            "MapLiveActivity" to withPet,
            "AddFamilyActivity" to withDeviceId,
            "AddPetActivity" to withPet,
            "AddPetHeightActivity" to { putExtra("petHeight", 50f) },
            "AddPetLabelsActivity" to { putExtra("petLabels", pet.labels) },
            "AssociatedPetActivity" to { withPet(); withDeviceId(); putExtra("deviceOutId", "PT0001") },
            "FamilyPetActivity" to withDeviceId,
            "FencesActivity" to withDeviceId,
            "FencesAddActivity" to { putExtra("isEdit", false); withDeviceId() },
            "MyPetsDetailActivity" to { putExtra("isPetAuthorized", true); putExtra("petId", pet.petId) },
            "TrackerManageSetActivity" to { putExtra("isDeviceAuthorized", true); withDeviceId(); putExtra("deviceOutId", "PT0001") },
            "PaymentResultActivity" to { putExtra("type", 2) },
            "RechargeDeviceDetailActivity" to withDeviceId,
            "RechargeHistoryActivity" to withDeviceId,
            "RechargeAmountActivity" to { putExtra("rechargeDevice", RechargeDeviceBean()) },
            "RechargeDeviceDetailCNActivity" to withDeviceId,
            "RechargeHistoryCNActivity" to withDeviceId,
            "RechargeAmountCNActivity" to { putExtra("rechargeDevice", RechargeDeviceBean()) },
            "RechargeOrderDetailCNActivity" to { putExtra("rechargeDevice", RechargeDeviceBean()); putExtra("setMeal", SetMealBean()) },
            "LoginRegisterCNActivity" to { putExtra("index", 3) }
        )
    }

    /** The intent as the system hands it over: its extras written to a parcel and read back. */
    private fun parcelled(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also {
            parcel.recycle()
            it.setExtrasClassLoader(javaClass.classLoader)
        }
    }
}
