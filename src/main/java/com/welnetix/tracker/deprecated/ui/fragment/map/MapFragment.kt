/*
 * Shows the selected pet's tracker on a map and polls the device's status. initData adds the map
 * fragment built by mHomeMapCommon into the layout, and its load callback, mapLoadOk, requests the
 * bound pet list. Each pet-list result calls showPetNameAndHead, which requests the selected
 * device's status; each status result then updates the map marker, the GPS and battery indicators,
 * and the warning list. The selected index is shared with other screens through the MMKV key
 * "petSelectPosition" and re-read in onResume. When the refresh button's countdown finishes, the
 * status is fetched again, which restarts the countdown and keeps polling going.
 */
package com.welnetix.tracker.deprecated.ui.fragment.map

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import coil.load
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.ChangePetListDialogAdapter
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentMapBinding
import com.welnetix.tracker.deprecated.adapter.HomeMapPetWaringAdapter
import com.welnetix.tracker.deprecated.ui.activity.map.HomeMapNavigationActivity
import com.welnetix.tracker.deprecated.ui.activity.map.MapLiveActivity
import com.welnetix.tracker.deprecated.ui.activity.profile.FencesActivity
import com.welnetix.tracker.dialog.CommonListDialog
import com.welnetix.tracker.ui.DebugActivity
import com.welnetix.tracker.ui.common.map.HomeMapCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.DataViewModel
import com.welnetix.tracker.vm.FencesMapViewModel
import com.welnetix.tracker.vm.MapViewModel
import com.welnetix.tracker.widget.CircleCountDownView
import com.welnetix.tracker.widget.MapDeviceNetView
import com.welnetix.tracker.widget.MapMarkerInfoView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Takes the pet list dialog's change and current callbacks and the refresh button's countdown
 * callbacks.
 */
@AndroidEntryPoint(BaseFragment::class)
class MapFragment : Hilt_MapFragment<FragmentMapBinding>(FragmentMapBinding::inflate),
    ChangePetListDialogAdapter.OnChangeClickListener,
    CircleCountDownView.OnCircleCountDownCallback {
    /**
     * These three view models are scoped to this fragment through viewModels().
     */
    private val mDataViewModel: DataViewModel by viewModels()
    private val mFencesMapViewModel: FencesMapViewModel by viewModels()
    private val mMapViewModel: MapViewModel by viewModels()

    /**
     * Injected helper that owns the map: it builds the map fragment, places the marker, moves the
     * camera, switches the map type and reports whether the map has loaded.
     */
    @Inject
    lateinit var mHomeMapCommon: HomeMapCommon
    private lateinit var mFragment: Fragment
    /**
     * Replaced as a whole on each pet-list result, and mPetSelectPosition indexes into it, so
     * callers check its size before indexing.
     */
    internal lateinit var mPetList: List<PetBean>
    /**
     * Last non-null device status; the refresh click reads its interval and navigation sends it
     * on, so both see the value from the most recent poll.
     */
    internal var mMapDeviceBean: MapDeviceBean? = null
    /**
     * Restored from MMKV and reset to 0 when a new pet list is too short for it.
     */
    internal var mPetSelectPosition = 0
    private lateinit var mHomeMapPetWaringAdapter: HomeMapPetWaringAdapter
    private lateinit var mPetWaringList: MutableList<DataBean>
    /**
     * Handles to endless fade animations, kept so a later status or onDestroy can stop them.
     */
    private var mBatteryYoYoAnimString: YoYo.YoYoString? = null
    private var mGpsYoYoAnimString: YoYo.YoYoString? = null
    /**
     * Only the first camera move is animated; setMapData clears this after its first call.
     */
    private var isAnimMoveCamera = true
    /**
     * Reset to -1 whenever the pet changes or fences are updated.
     */
    private var isInFence = -1

    internal lateinit var mChangePetListDialogAdapter: ChangePetListDialogAdapter
    /**
     * Created on the first pet selection and reused after that.
     */
    private var mCommonListDialog: CommonListDialog? = null

    /**
     * The map fragment is given mapLoadOk as its load callback, so the pet list, and with it every
     * status request, is only fetched after the map is ready.
     */
    override fun initData() {
        mPetSelectPosition = MMKVUtil.getInt("petSelectPosition", 0)
        val mapMarkerInfoView = MapMarkerInfoView(mContext!!)
        val mapDeviceNetView = MapDeviceNetView(mContext!!)
        mFragment = mHomeMapCommon.getMapFragment(
            mContext!!,
            mapMarkerInfoView,
            mapDeviceNetView
        ) { mapLoadOk() }

        // Adds the map into the home_map_map_view container through the host activity's fragment
        // manager.
        val fm: androidx.fragment.app.FragmentManager =
            (mActivity as FragmentActivity).supportFragmentManager
        // 开启一个事务
        val ft = fm.beginTransaction()
        //将地图 Fragment 添加到容器中
        ft.add(R.id.home_map_map_view, mFragment)
        ft.commit()

        // Starts empty so that the size checks elsewhere hold before the first result arrives.
        mPetList = ArrayList()
        this.mChangePetListDialogAdapter =
            ChangePetListDialogAdapter(mContext!!, mPetList)
        // Row clicks do nothing; choosing a pet goes through onChangeClick and onCurrentClick.
        mChangePetListDialogAdapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
            }
        })
        mChangePetListDialogAdapter.setOnChangeClickListener(this)

        //宠物警告列表
        mPetWaringList = ArrayList()
        mHomeMapPetWaringAdapter =
            HomeMapPetWaringAdapter(mContext!!, mPetWaringList)
        ViewUtil.instance.setRecyclerViewVerticalLinearLayout(
            mContext!!,
            mViewBinding.homeMapPetWaringRv,
            mHomeMapPetWaringAdapter, 0, 0, 0, 20
        )

        // Puts the drawable to the right of the pet name.
        mViewBinding.homeMapPetLayout.mapPetName.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ico_sw_dowm_br,
            0
        )
        //点击事件
        setOnClickListenerViews(
            mViewBinding.homeMapPetLayout.mapPetName,
            mViewBinding.homeMapPetLayout.mapPetHead.appHeadImage,
            mViewBinding.homeMapNavigationBtn,
            mViewBinding.homeMapFenceBtn,
            mViewBinding.homeMapLiveBtn,
            mViewBinding.homeMapStyleBtn,
            mViewBinding.homeMapRefreshBtn
        )

        // When the countdown finishes, countDownCompleteCallback refreshes the location.
        mViewBinding.homeMapRefreshBtn.setOnCircleCountDownCallback(this)

        mViewBinding.homeMapPetWaringLottie.setAnimation("lottie/pic_map_lost.json")
        mViewBinding.homeMapPetWaringLottie.playAnimation()

        // Runs with type 0, so after the permission step only the Bluetooth check runs and no
        // screen is opened.
        locationPermissionsTip()

        // Only in debug builds: long-pressing the head opens DebugActivity, and the pet list and
        // index are sent only when the index is in range.
        if (AppUtils.isDebug()) {
            mViewBinding.homeMapPetLayout.mapPetHead.appHeadImage.setOnLongClickListener {
                val intent = Intent(this.mContext, DebugActivity::class.java)
                if (mPetList.size > mPetSelectPosition) {
                    intent.putParcelableArrayListExtra("pet", mPetList as ArrayList<PetBean>)
                    intent.putExtra("index", mPetSelectPosition)
                }
                startActivity(intent)
                // Returning false leaves the long click unconsumed.
                false
            }
        }
    }

    /**
     * Another screen may have stored a new selection. For example, if the stored value is 2 and
     * the current one is 0, the index becomes 2, the dialog highlight moves and that pet's status
     * is loaded.
     */
    override fun onResume() {
        super.onResume()
        val petSelectPosition = MMKVUtil.getInt("petSelectPosition", 0)
        if (petSelectPosition != mPetSelectPosition) {
            mPetSelectPosition = petSelectPosition
            mChangePetListDialogAdapter.setSelectPetPos(mPetSelectPosition)
            showPetNameAndHead(mPetSelectPosition)
        }
    }

    override fun liveDataObserve() {
        // On success the list is replaced and an out-of-range index is reset. For example, index 3
        // with a two-pet list becomes 0, and then that pet's name, head and status are shown.
        mDataViewModel.mHomePetLiveData.observe(viewLifecycleOwner, Observer { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    mPetList = result.getOrNull()!!

                    if (mPetSelectPosition > mPetList.size - 1) {
                        mPetSelectPosition = 0
                    }
                    mChangePetListDialogAdapter.setData(mPetList, true)
                    mChangePetListDialogAdapter.setSelectPetPos(mPetSelectPosition)

                    showPetNameAndHead(mPetSelectPosition)
                }
            })
        })
        // Both events reload the pet list, which in turn reloads the selected pet's status.
        XEventBus.observe(viewLifecycleOwner, "updateDataTrackerManageFragment") {
            mDataViewModel.getHomeBindPetList()
        }
        XEventBus.observe(viewLifecycleOwner, "updateDataMyPetsDetailActivity") {
            mDataViewModel.getHomeBindPetList()
        }

        // A null status is ignored, so the last bean and the map stay as they were.
        mMapViewModel.mMapDeviceLiveData.observe(viewLifecycleOwner, Observer { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val mapDeviceBean = result.getOrNull()
                    if (mapDeviceBean != null) {
                        mMapDeviceBean = mapDeviceBean
                        setMapData(mapDeviceBean)
                        setGPSBattery(mapDeviceBean)
                        setPetWaring(mapDeviceBean)
                    }
                }
            }, false)
        })

        // A fence change clears the fence state and fetches the status again.
        XEventBus.observe(viewLifecycleOwner, "updateDataMapFences") {
            isInFence = -1
            updateMapDeviceStatus()
        }
        XEventBus.observe(
            viewLifecycleOwner,
            "updateReportInterval",
            observer = Observer<Int> {
                // The reported interval is multiplied by 60 before the countdown starts; a value
                // of 5 gives 300.
                mViewBinding.homeMapRefreshBtn.startCountDown(it * 60)
            })
    }

    private fun mapLoadOk() {
        mDataViewModel.getHomeBindPetList()
    }

    /**
     * Passes the bean to the map helper, restarts the countdown from gnssInterval times 60 and
     * moves the camera to the device's coordinates.
     */
    internal fun setMapData(mapDeviceBean: MapDeviceBean) {
        mHomeMapCommon.setMapDeviceBean(mapDeviceBean)

        //刷新倒计时
        mViewBinding.homeMapRefreshBtn.startCountDown(mapDeviceBean.gnssInterval * 60)

        //移动到指定位置
        mHomeMapCommon.refreshPetCurrentLocation(
            mapDeviceBean.latitude,
            mapDeviceBean.longitude,
            isAnimMoveCamera
        )
        isAnimMoveCamera = false
    }

    internal fun setGPSBattery(mapDeviceBean: MapDeviceBean) {
        //GPS状态
        val gpsStr: String
        val iconRes: Int
        val gpsSignal = mapDeviceBean.gpsSignal
        // A signal of 0 or below counts as offline. Any earlier GPS fade is stopped before a new
        // endless one starts, so only one runs on the image at a time.
        if (gpsSignal <= 0) {
            gpsStr = getString(R.string.txt_offline)
            iconRes = R.drawable.ico_gps_no
            mGpsYoYoAnimString?.stop()
            this.mGpsYoYoAnimString = null
            this.mGpsYoYoAnimString = YoYo.with(Techniques.FadeIn)
                .repeat(-1)
                .duration(1000)
                .playOn(mViewBinding.homeMapPetLayout.mapPetGpsImage)
        } else {
            // When back online the fade is stopped but the handle is kept, so the next offline
            // status stops it again before starting another.
            if (mGpsYoYoAnimString != null) {
                mGpsYoYoAnimString!!.stop()
            }
            gpsStr = getString(R.string.txt_online)
            iconRes = R.drawable.ico_map_gps
        }
        mViewBinding.homeMapPetLayout.mapPetGps.text = gpsStr
        mViewBinding.homeMapPetLayout.mapPetGpsImage.load(iconRes)
        //电量
        val batteryStr = String.format(
            getString(R.string.txt_battery_unit),
            mapDeviceBean.batteryLevel
        )
        mViewBinding.homeMapPetLayout.mapPetBattery.text = batteryStr

        val batteryIconRes: Int
        val batteryLevel = mapDeviceBean.batteryLevel
        // The low-battery case runs at 20 or below: 20 shows the low icon and starts the fade,
        // while 21 shows the normal icon.
        if (batteryLevel <= 20) {
            batteryIconRes = R.drawable.ico_map_battery_low
            mBatteryYoYoAnimString?.stop()
            this.mBatteryYoYoAnimString = null
            this.mBatteryYoYoAnimString = YoYo.with(Techniques.FadeIn)
                .repeat(-1)
                .duration(1000)
                .playOn(mViewBinding.homeMapPetLayout.mapPetBatteryImage)
        } else {
            if (mBatteryYoYoAnimString != null) {
                mBatteryYoYoAnimString!!.stop()
            }
            batteryIconRes = R.drawable.ico_map_battery
        }
        mViewBinding.homeMapPetLayout.mapPetBatteryImage.load(batteryIconRes)
    }

    /**
     * The warning list is rebuilt from scratch for each status. For example, inSafeZone 1,
     * lteSignal 0 and batteryLevel 50 give two entries: lost and no signal.
     */
    internal fun setPetWaring(mapDeviceBean: MapDeviceBean) {
        //初始化当前宠物警告
        mPetWaringList.clear()
        // The adapter is notified of the cleared list before the new entries are added.
        mHomeMapPetWaringAdapter.notifyDataSetChanged()
        val inSafeZone = mapDeviceBean.inSafeZone
        if (inSafeZone == 1) {
            val bean = DataBean(
                getString(R.string.map_current_lost),
                "lottie/pic_map_lost.json"
            )
            mPetWaringList.add(bean)
        }
        val lteSignal = mapDeviceBean.lteSignal //信号
        if (lteSignal <= 0) {
            val bean = DataBean(
                getString(R.string.map_current_no_signal),
                "lottie/pic_map_nosignal.json"
            )
            mPetWaringList.add(bean)
        }
        val batteryLevel = mapDeviceBean.batteryLevel //电量
        if (batteryLevel <= 20) {
            val bean = DataBean(
                getString(R.string.map_current_low_power),
                "lottie/map_lowpower.json"
            )
            mPetWaringList.add(bean)
        }
        // The list is made visible when at least one warning is present.
        if (mPetWaringList.size > 0) {
            mViewBinding.homeMapPetWaringRv.visibility = View.VISIBLE
        }
        mHomeMapPetWaringAdapter.setData(mPetWaringList)
    }

    /**
     * Scales the state view in, and when that ends, starts the delayed scale-out from hidePetState
     * plus an endless swing on the same view.
     */
    private fun showPetState() {
        ViewUtil.instance.viewLoadAnimation(
            mContext!!,
            mViewBinding.homeMapPetState,
            R.anim.scale_in_center
        )
            .setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    mViewBinding.homeMapPetState.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    hidePetState()
                    YoYo.with(Techniques.Swing).repeatMode(ValueAnimator.REVERSE)
                        .repeat(-1)
                        .playOn(mViewBinding.homeMapPetState)
                }

            })
    }

    /**
     * Does nothing for an empty list; otherwise position must be a valid index. It shows loading,
     * updates the name and head views, sets the marker icon from the pet's image and requests that
     * pet's device status.
     */
    internal fun showPetNameAndHead(position: Int) {
        if (mPetList.size == 0) {
            return
        }
        showLoading(true)
        // Cleared so the fence state is worked out again for the newly shown pet.
        isInFence = -1
        ViewUtil.instance.selectPetDialogShow(
            mContext!!,
            mPetList,
            position,
            mViewBinding.homeMapPetLayout.mapPetName,
            mViewBinding.homeMapPetLayout.mapPetHead.appHeadImage
        )
        val bean = mPetList[position]
        //设置跑步图标
        mHomeMapCommon.setPetHeadIcon(bean.imgurl, 1)
        mMapViewModel.getMapDeviceStatus(bean.deviceId, false)
    }


    /**
     * With no pets it shows a toast instead of the dialog.
     */
    private fun selectPet() {
        if (mPetList.size == 0) {
            showToast(R.string.no_bind_pet)
            return
        }
        if (mCommonListDialog == null) {
            mCommonListDialog = CommonListDialog(mContext!!, mChangePetListDialogAdapter)
        }
        mCommonListDialog!!.show()
    }

    /**
     * Sets the view to GONE only when the scale-out animation ends.
     */
    private fun hidePetState() {
        ViewUtil.instance.viewLoadAnimation(
            mContext!!,
            mViewBinding.homeMapPetState,
            R.anim.scale_out_center,
            0,
            6000
        )
            .setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    mViewBinding.homeMapPetState.visibility = View.GONE
                }

            })
    }

    private val mPermissionsTips = "PetTrack APP collects location data,The route and distance between the current location and the device can be calculated."
    /**
     * type 1 comes from the navigation button. If both location permissions are already granted,
     * the explanation dialog is skipped; otherwise the Bluetooth check runs only after the user
     * accepts the dialog.
     */
    private fun locationPermissionsTip(type: Int = 0) {
        if (XXPermissions.isGranted(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            checkPermissions(type)
            return
        }
        ViewUtil.instance.showDialog(
            mContext!!,
            mPermissionsTips,
            object : BaseDialog.OnOkClickListener {
                override fun onOkClick(dialog: BaseDialog<*>) {
                    dialog.dismiss()
                    checkPermissions(type)
                }
            },
            null,
            R.string.txt_accept,
            R.string.txt_deny
        )

    }

    /**
     * The block passed to Util.checkBluetoothPermissionsEnabled decides what happens next. For
     * type 1 it opens navigation with the selected pet, the helper's decPetAddressData and the
     * last device status, either of which may be null; for any other type it does nothing more.
     */
    private fun checkPermissions(type: Int = 0) {
        Util.checkBluetoothPermissionsEnabled(mContext!!, {
            if (1 == type) {
                if (mPetList.size > 0) {
                    val intent = Intent(mContext, HomeMapNavigationActivity::class.java)
                    intent.putExtra("pet", mPetList[mPetSelectPosition] as Parcelable)
                    intent.putExtra(
                        "historyDataBean",
                        mHomeMapCommon.decPetAddressData as Parcelable?
                    )
                    intent.putExtra(
                        "mapDeviceBean",
                        mMapDeviceBean as Parcelable?
                    )
                    startActivity(intent)
                } else {
                    showToast(R.string.no_bind_pet)
                }
            }
        })
    }

    /**
     * 刷新宠物位置
     */
    private fun refreshPetLocation() {
        // With no pets, the list is reloaded instead of the status, and that reload then leads to
        // a status request.
        if (mPetList.size == 0) {
            mDataViewModel.getHomeBindPetList()
            return
        }
        //如果地图未加载完成，就不访问接口
        if (!mHomeMapCommon.isMapLoadOk()) {
            showToast(R.string.txt_load_map)
            return
        }
        // Skips the request when the map has not loaded yet.
        updateMapDeviceStatus()
    }

    private fun updateMapDeviceStatus() {
        // Returns when the index is out of range, for example index 1 with a one-pet list.
        if (mPetList.size <= mPetSelectPosition) {
            return
        }
        mMapViewModel.getMapDeviceStatus(
            mPetList[mPetSelectPosition].deviceId,
            false
        )
    }

    /**
     * Matches the clicked view by identity against the bound views.
     */
    override fun onClick(v: View?) {
        when (v!!) {
            mViewBinding.homeMapPetLayout.mapPetName, mViewBinding.homeMapPetLayout.mapPetHead.appHeadImage -> {
                selectPet()
            }
            mViewBinding.homeMapNavigationBtn -> {
                locationPermissionsTip(1)
            }
            mViewBinding.homeMapFenceBtn -> {
                // The fence and live screens are opened only when there is a pet; each gets data
                // from the pet at mPetSelectPosition.
                if (mPetList.size > 0) {
                    val intent = Intent(mContext, FencesActivity::class.java)
                    intent.putExtra("deviceId", mPetList[mPetSelectPosition].deviceId)
                    startActivity(intent)
                } else {
                    showToast(R.string.no_bind_pet)
                }
            }
            mViewBinding.homeMapLiveBtn -> {
                if (mPetList.size > 0) {
                    val intent = Intent(mContext, MapLiveActivity::class.java)
                    intent.putExtra("pet", mPetList[mPetSelectPosition] as Parcelable)
                    startActivity(intent)
                } else {
                    showToast(R.string.no_bind_pet)
                }
            }
            mViewBinding.homeMapStyleBtn -> {
                mHomeMapCommon.switchSatelliteAndNormalMapType()
            }
            // Animates the button, refreshes, and restarts the countdown from the last known
            // interval when one exists.
            mViewBinding.homeMapRefreshBtn -> {
                ViewUtil.instance.viewAlphaAndRotationObjectAnimator(mViewBinding.homeMapRefreshBtn)
                refreshPetLocation()
                if (mMapDeviceBean != null) {
                    mViewBinding.homeMapRefreshBtn.startCountDown(mMapDeviceBean!!.gnssInterval * 60)
                }
            }
        }
    }

    /**
     * Re-choosing the current pet just closes the dialog; the dialog exists here because the
     * adapter is only reachable through it.
     */
    override fun onCurrentClick() {
        mCommonListDialog!!.dismiss()
    }

    /**
     * Choosing another pet stores the new index in memory and reloads its name, head and status.
     */
    override fun onChangeClick(position: Int) {
        mCommonListDialog!!.dismiss()
        mPetSelectPosition = position
        showPetNameAndHead(position)
    }

    override fun startCountDownCallback() {
    }

    /**
     * Together with setMapData restarting the countdown, this repeats the status request each
     * interval for as long as status results keep arriving.
     */
    override fun countDownCompleteCallback() {
        refreshPetLocation()
    }

    /**
     * Stops the countdown, the Lottie warning animation and any endless fades so they stop running
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.homeMapRefreshBtn.stopCountDown()
        mViewBinding.homeMapPetWaringLottie.cancelAnimation()
        if (mBatteryYoYoAnimString != null) {
            mBatteryYoYoAnimString!!.stop()
        }
        if (mGpsYoYoAnimString != null) {
            mGpsYoYoAnimString!!.stop()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Context): MapFragment {
            return MapFragment().apply {
                mContext = context
            }
        }
    }
}
