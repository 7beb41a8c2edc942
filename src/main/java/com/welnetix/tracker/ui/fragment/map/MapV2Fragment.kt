/*
 * Home map tab: it hosts a map child fragment supplied by mHomeMapCommon, shows the selected pet's
 * head and name, and draws that pet's latest device status: position, fences, and the state and
 * warning lists. initData builds the lists and adapters, wires the clicks, adds the map fragment
 * and shows the location prompt. Once the map's callback runs mapLoadOk, showPetNameAndHead
 * requests status through MapViewModel, and the LiveData observer passes each result to setMapData
 * and the lists. Event bus events refetch status or show dialogs, and the live and Bluetooth
 * buttons open LiveV2Activity only after checkPermissions succeeds. mCurrentShowPetPos, compared
 * with the activity's mSelectPetPosition, decides when the shown pet must be redrawn.
 */
package com.welnetix.tracker.ui.fragment.map

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.HomeMapDeviceMsgAdapter
import com.welnetix.tracker.adapter.HomeMapDeviceStateAdapter
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentMapV2Binding
import com.welnetix.tracker.dialog.SelectMapTypeDialog
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.map.LiveV2Activity
import com.welnetix.tracker.ui.common.map.HomeMapCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.FencesMapViewModel
import com.welnetix.tracker.vm.MapViewModel
import com.clj.fastble.BleManager
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * The Hilt annotation names BaseFragment, so the generated Hilt_MapV2Fragment base extends it and
 * injects mHomeMapCommon before initData reads it.
 */
@AndroidEntryPoint(BaseFragment::class)
class MapV2Fragment :
    Hilt_MapV2Fragment<FragmentMapV2Binding>(FragmentMapV2Binding::inflate) {

    /**
     * Both view models are scoped to this fragment, so they are dropped with this tab rather than
     * shared with the activity.
     */
    private val mFencesMapViewModel by viewModels<FencesMapViewModel>()
    private val mMapViewModel by viewModels<MapViewModel>()

    /**
     * Creates the map fragment, tracks whether the map has loaded, and performs the camera, pet
     * icon and map type changes this class asks for.
     */
    @Inject
    lateinit var mHomeMapCommon: HomeMapCommon
    /**
     * The child map fragment is also passed to the fence view model, which needs it as the target
     * when fences are drawn or cleared.
     */
    private lateinit var mFragment: Fragment

    lateinit var mHomeV2Activity: HomeV2Activity
    lateinit var mLocationManager: LocationManager
    private var mSelectMapTypeDialog: SelectMapTypeDialog? = null

    /**
     * These lists are the same instances given to the adapters, and MapViewModel fills them in
     * place, so they must not be replaced after initData.
     */
    lateinit var mDeviceStateList: MutableList<DataBean>
    lateinit var mDeviceStateAdapter: HomeMapDeviceStateAdapter
    lateinit var mDeviceMsgAdapter: HomeMapDeviceMsgAdapter
    lateinit var mDeviceMsgList: MutableList<DataBean>

    /**
     * Holds the last successful status result; the fence switch in the map type dialog redraws
     * from its fences.
     */
    var mMapDeviceBean: MapDeviceBean? = null

    //0: centered on the pet, 1: switched to the other location view
    private var mShowCenterLocationType = 0
    /**
     * -1 means no pet shown yet; setNeedUpdateTag also resets it so that the next onResume
     * redraws.
     */
    private var mCurrentShowPetPos = -1
    /**
     * Only the first location update of this fragment animates the camera; setMapData clears the
     * flag afterwards.
     */
    private var isAnimMoveCamera = true
    /**
     * Set by the fence switch in the map type dialog; setMapData draws fences only while it is
     * true.
     */
    private var isShowFence = true

    override fun initData() {
        // mContext is set in newInstance, so a fragment created any other way fails on these
        // non-null assertions.
        mLocationManager = mContext!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        mHomeV2Activity = activity as HomeV2Activity
        // Records the current selection so that onResume redraws only when the activity's
        // selection has changed since.
        mCurrentShowPetPos = mHomeV2Activity.mSelectPetPosition

        // The trailing lambda passes control to mapLoadOk, which starts the first pet display and
        // status request.
        mFragment = mHomeMapCommon.getMapFragment(
            mContext!!,
            mViewBinding.miHomeMapAddressView,
            mViewBinding.dnHomeMapNetView
        ) {
            mapLoadOk()
        }
        mViewBinding.dnHomeMapNetView.setShowNetType(2)
        mViewBinding.llHomeMapTopPet.ivTopPetBtnSmall.setImageResource(R.drawable.icon_map_type)

        ViewUtil.getInstance().setMapSwitchLocationButtonImage(
            mViewBinding.homeMapRefreshBtn,
            mShowCenterLocationType
        )

        //Device state and warning message lists
        mDeviceStateList = ArrayList()
        mDeviceMsgList = ArrayList()
        // Default state rows are filled before the adapter is built, so the list is not empty when
        // first shown.
        mMapViewModel.addDeviceDefaultStateData(mContext!!, mDeviceStateList)
        mDeviceStateAdapter = HomeMapDeviceStateAdapter(mContext!!, mDeviceStateList)
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext!!,
            mViewBinding.rvHomeMapDeviceState,
            mDeviceStateAdapter,
            bottom = 10
        )

        mDeviceMsgAdapter = HomeMapDeviceMsgAdapter(mContext!!, mDeviceMsgList)
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext!!,
            mViewBinding.rvHomeMapDeviceMsg,
            mDeviceMsgAdapter,
            bottom = 10
        )

        // Every one of these views is handled in onClick.
        setOnClickListenerViews(
                mViewBinding.homeMapRefreshBtn,
                mViewBinding.homeMapBluetoothBtn,
                mViewBinding.homeMapLiveBtn,
                mViewBinding.llHomeMapTopPet.ivTopPetBtnSmall,
                mViewBinding.llHomeMapTopPet.homeDataPetNameSmall,
                mViewBinding.llHomeMapTopPet.homeDataPetHeadSmall.root)

        //Debug builds: long press on the pet head opens the debug page
        if (AppUtils.isDebug()) {
            // Returning false leaves the long press unconsumed.
            mViewBinding.llHomeMapTopPet.homeDataPetHeadSmall.appHeadImage.setOnLongClickListener { view: View? ->
                mHomeV2Activity.goToDebugActivity()
                false
            }
        }

        // The map fragment is added under childFragmentManager, so it is removed together with
        // this tab.
        childFragmentManager.beginTransaction().apply {
            // The map fragment goes into the container as this tab's child, so it lives and dies
            // with this tab.
            add(R.id.fc_home_map_fragment, mFragment)
            commit()
        }

        // Type 1 only prompts for location and checks GPS; it never goes on to the live page on
        // first entry.
        locationPermissionsTip(type = 1)

    }

    override fun onResume() {
        super.onResume()
        // Redraws only when the activity picked a different pet while this tab was not resumed,
        // e.g. a shown position of 0 against a selection of 1.
        if (mCurrentShowPetPos != mHomeV2Activity.mSelectPetPosition) {
            showPetNameAndHead(mHomeV2Activity.mSelectPetPosition)
        }
    }

    private fun mapLoadOk() {
        LogUtil.e("MapV2Fragment \u5730\u56fe\u52a0\u8f7d\u597d\u4e86" + mHomeV2Activity.mPetList.toString())
        // With no pets, nothing is requested and the map stays without device data.
        if (mHomeV2Activity.mPetList.size > 0) {
            showPetNameAndHead(mHomeV2Activity.mSelectPetPosition)
        }
    }

    override fun liveDataObserve() {
        // On a successful result, the bean is stored, drawn, and passed on to rebuild the state
        // and warning lists; a null value from getOrNull changes nothing.
        mMapViewModel.mMapDeviceLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        mMapDeviceBean = it
                        setMapData(it)
                        mMapViewModel.setDeviceStateAndWarningData(mContext!!,it,mDeviceStateList,mDeviceStateAdapter,mDeviceMsgList,mDeviceMsgAdapter,mViewBinding.rvHomeMapDeviceMsg)
                    }
                }
            }, false, isRequestErrorTip = false)
        }
        // Fence deletions and refreshes refetch the status so the drawn fences match, with the
        // countdown flag at its default of true.
        XEventBus.observe(viewLifecycleOwner, "deleteFences") {
            updateMapDeviceStatus()
        }
        XEventBus.observe(viewLifecycleOwner, "refreshFences") {
            updateMapDeviceStatus()
        }
        XEventBus.observe(viewLifecycleOwner, "liveAutoEnd") {
            ViewUtil.getInstance().showDialog(
                mContext!!,
                R.string.txt_live_ended,
                object : BaseDialog.OnOkClickListener {
                    override fun onOkClick(baseDialog: BaseDialog<*>) {
                        baseDialog.dismiss()
                    }
                },
                okTextResId = R.string.txt_sure,
                cancelTextResId = R.string.txt_cancel
            )
        }
        // Pressing OK retries through locationPermissionsTip with type 0, so an accepted retry
        // heads back to the live page.
        XEventBus.observe(viewLifecycleOwner, "liveOpenTimeOut") {
            ViewUtil.getInstance().showDialog(
                mContext!!,
                R.string.txt_time_out_try_again,
                object : BaseDialog.OnOkClickListener {
                    override fun onOkClick(baseDialog: BaseDialog<*>) {
                        baseDialog.dismiss()
                        locationPermissionsTip()
                    }
                },
                okTextResId = R.string.txt_sure
            )
        }
    }

    /**
     * The prompt text is built once per instance and shown by locationPermissionsTip when location
     * is not yet granted.
     */
    private val mPermissionsTips = StringBuffer()
        .append("PETTRACKER APP collects location data,")
        .append("The route and distance between the current location and the device can be calculated.")
        .toString()

    //type 0 continues to the live page once permission is granted
    private fun locationPermissionsTip(type: Int = 0) {
        // Without location permission, a prompt comes first; accepting it runs checkPermissions
        // for type 0, or only the GPS check with an empty callback for other types. With
        // permission already granted, only type 0 does anything.
        if (!XXPermissions.isGranted(
                mContext!!,
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
            )
        ) {
            ViewUtil.getInstance().showDialog(
                    mContext!!,
                    mPermissionsTips,
                    object : BaseDialog.OnOkClickListener {
                        override fun onOkClick(baseDialog: BaseDialog<*>) {
                            baseDialog.dismiss()
                            if (type == 0) {
                                checkPermissions(type)
                            } else {
                                Util.checkLocationPermissionsGpsEnabled(mContext!!, {})
                            }
                        }
                    },
                    okTextResId = R.string.txt_accept,
                    cancelTextResId = R.string.txt_deny
                )
        } else {
            if (type == 0) {
                checkPermissions(type)
            }
        }
    }

    private fun updateMapDeviceStatus(isNeedCountDown: Boolean = true) {
        // Each fetch resets the center button to pet mode, before any early return.
        mShowCenterLocationType = 0
        ViewUtil.getInstance().setMapSwitchLocationButtonImage(
            mViewBinding.homeMapRefreshBtn,
            mShowCenterLocationType
        )
        // Stops when the shown position is past the pet list, e.g. position 2 with two pets; -1
        // passes this check, and getPet decides which pet is used.
        if (mHomeV2Activity.mPetList.size <= mCurrentShowPetPos) {
            return
        }
        val pet: PetBean? = mHomeV2Activity.getPet()
        if (pet != null) {
            mMapViewModel.getMapDeviceStatus(pet.deviceId, isNeedCountDown)
        }
    }

    /**
     * Values 1 and 2 match dialog rows 0 and 1; a tap on the row that is already active returns
     * early, and any other tap flips the value and toggles the map type once.
     */
    private var mMapType = 1
    private fun showMapTypeDialog() {
        // The dialog is built once and reused, so its listeners stay bound to this fragment
        // instance.
        if (mSelectMapTypeDialog == null) {
            mSelectMapTypeDialog = ViewUtil.getInstance().getMapTypeDialog(
                    mContext!!,
                    mSelectMapTypeDialog,
                    object : BaseRecyclerAdapter.OnItemClickListener {
                        override fun onItemClick(itemView: View, pos: Int) {
                            if ((pos == 0 && mMapType == 1 || pos == 1 && mMapType == 2)) {
                                return
                            }
                            mMapType = if (mMapType == 1) 2 else 1
                            mHomeMapCommon.switchSatelliteAndNormalMapType()
                        }
                    }
                ) { buttonView: CompoundButton, isChecked: Boolean ->
                    if (buttonView.id == R.id.cb_dialog_map_fences_switch) {
                        isShowFence = isChecked
                        if (isChecked) {
                            val fencesList = mMapDeviceBean?.fences
                            fencesList?.let {
                                mFencesMapViewModel.setFencesData(mContext!!, fencesList,mFragment)
                            }
                        } else {
                            mFencesMapViewModel.setFencesData(mContext!!,null, mFragment)
                        }
                    }
                }
        }
        mSelectMapTypeDialog?.show()
    }

    //Forces the pet to be refreshed on the next resume
    fun setNeedUpdateTag() {
        mCurrentShowPetPos = -1
    }

    fun showPetNameAndHead(position: Int) {
        // Guards calls that arrive before initData, such as from the activity or from onResume.
        if (!::mHomeV2Activity.isInitialized) return
        if (mHomeV2Activity.mPetList.size == 0) return
        mCurrentShowPetPos = position
        ViewUtil.getInstance().selectPetDialogShow(
                mContext!!,
                mHomeV2Activity.mPetList,
                position,
                mViewBinding.llHomeMapTopPet.homeDataPetNameSmall,
                mViewBinding.llHomeMapTopPet.homeDataPetHeadSmall.appHeadImage
            )
        // Before the map has loaded, only the header changes; mapLoadOk later shows the activity's
        // selected pet and requests its status.
        if (mHomeMapCommon.isMapLoadOk()) {
            showLoading(true)
            val pet = mHomeV2Activity.mPetList[position]
            mHomeMapCommon.setPetHeadIcon(pet.imgurl, pet.petType)
            // Switching pets fetches without starting the countdown; setMapData restarts it when
            // the result comes. The refresh button and fence events use the default true.
            updateMapDeviceStatus(isNeedCountDown = false)
        }
    }

    fun setMapData(mapDeviceBean: MapDeviceBean) {
        //Minutes since the last device update
        val different = (System.currentTimeMillis() / 1000 - mapDeviceBean.updateTime) / 60
        // The live button is shown only when the device has reported within 10 minutes and has a
        // positive LTE signal; a report 700 seconds old is over 10 minutes and hides it.
        if (different > 10 || mapDeviceBean.lteSignal <= 0) {
            mViewBinding.homeMapLiveBtn.visibility = View.GONE
        } else {
            mViewBinding.homeMapLiveBtn.visibility = View.VISIBLE
        }
        mHomeMapCommon.setMapDeviceBean(mapDeviceBean)
        mMapViewModel.updateMillisInFuture(1)
        if (isShowFence) {
            val fenceList = mapDeviceBean.fences
            fenceList?.let {
                mFencesMapViewModel.setFencesData(mContext!!,fenceList,mFragment)
            }
        }
        // New data always puts the map back into pet-centered mode and resets the button image to
        // match.
        mShowCenterLocationType = 0
        ViewUtil.getInstance().setMapSwitchLocationButtonImage(
            mViewBinding.homeMapRefreshBtn,
            mShowCenterLocationType
        )
        mHomeMapCommon.refreshPetCurrentLocation(
            mapDeviceBean.latitude,
            mapDeviceBean.longitude,
            isAnimMoveCamera
        )
        // Later updates move the camera without animation.
        isAnimMoveCamera = false
    }

    //type 0: live via GPS, type 1: live via Bluetooth
    fun checkPermissions(type: Int) {
        // Bluetooth scan and connect and fine and coarse location are all requested together
        // whatever the type. After they are granted, type 0 needs the GPS provider enabled and
        // otherwise opens location settings, while type 1 needs Bluetooth on and otherwise asks to
        // turn it on. Both then need a bound pet, and they pass jumpActivity as true and false
        // respectively.
        Util.checkPermissions(
            mContext!!,
            object : Util.RequestPermissionCallback {
                override fun onRequestPermissionSuccess() {
                    if (type == 0) {
                        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            return
                        }
                        if (mHomeV2Activity.mPetList.size == 0) {
                            showToast(R.string.no_bind_pet)
                            return
                        }
                        var pet: PetBean? = mHomeV2Activity.getPet()
                        pet?.let {
                            startActivity(
                                Intent(mContext, LiveV2Activity::class.java)
                                    .putExtra("jumpActivity", true)
                                    .putExtra("pet", it)
                            )
                        }
                    } else if (type == 1) {
                        if (!BleManager.getInstance().isBlueEnable) {
                            SRBleUtil.getInstance().openBluetooth(mContext!!)
                            return
                        }
                        if (mHomeV2Activity.mPetList.size == 0) {
                            showToast(R.string.no_bind_pet)
                            return
                        }
                        var pet: PetBean? = mHomeV2Activity.getPet()
                        pet?.let {
                            startActivity(
                                Intent(mContext, LiveV2Activity::class.java)
                                    .putExtra("jumpActivity", false)
                                    .putExtra("pet", it)
                            )
                        }
                    }
                }

                override fun onRequestPermissionFail() {
                    showToast(R.string.txt_permissions_fail_tips)
                }
            },
            "\u5b9a\u4f4d\u548c\u84dd\u7259\u6743\u9650,Android12\u84dd\u7259\u626b\u63cf\u548c\u8fde\u63a5\u6743\u9650",
            Permission.BLUETOOTH_SCAN,
            Permission.BLUETOOTH_CONNECT,
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!) {
            mViewBinding.homeMapRefreshBtn -> {
                if (mHomeV2Activity.mPetList.size == 0) {
                    showToast(R.string.no_bind_pet)
                    return
                }
                // The first press only switches the map to the other location view; the next press
                // refetches, and that fetch resets the mode to 0.
                if (mShowCenterLocationType == 0) {
                    mHomeMapCommon.switchShowLocation(1)
                    mShowCenterLocationType = 1
                    ViewUtil.getInstance().setMapSwitchLocationButtonImage(
                        mViewBinding.homeMapRefreshBtn,
                        mShowCenterLocationType
                    )
                } else {
                    updateMapDeviceStatus()
                }
            }
            mViewBinding.homeMapLiveBtn -> {
                locationPermissionsTip()
            }
            mViewBinding.llHomeMapTopPet.ivTopPetBtnSmall -> showMapTypeDialog()
            mViewBinding.homeMapBluetoothBtn -> checkPermissions(1)
            // The name and the head both open the activity's pet selector.
            mViewBinding.llHomeMapTopPet.homeDataPetNameSmall, mViewBinding.llHomeMapTopPet.homeDataPetHeadSmall.root -> mHomeV2Activity.selectPetDialog()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): MapV2Fragment {
            val fragment = MapV2Fragment()
            fragment.mContext = context
            return fragment
        }
    }
}
