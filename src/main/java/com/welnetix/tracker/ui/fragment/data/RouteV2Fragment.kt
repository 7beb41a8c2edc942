/*
 * Shows a pet's location history for a time range on a map, with a vertical seek bar for stepping
 * through the points. initData attaches the map fragment from HistoryDataMapCommon. Once the map
 * has loaded and a pet is selected, getHistoryDay reads the From/To labels, keeps the range within
 * mOnlySelectDay, and asks DataDetailViewModel for the history. The result comes back through
 * liveDataObserve to setLatLngData, which sets up the seek bar and draws the track. The labels are
 * read back on every query, so they must stay in step with mFromTimestamp and mToTimestamp.
 */
package com.welnetix.tracker.ui.fragment.data

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentRouteV2Binding
import com.welnetix.tracker.dialog.ShowCalenderAndTimeDialog
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.common.map.HistoryDataMapCommon
import com.welnetix.tracker.util.PackagePermissionManageUtil
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.DataDetailViewModel
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.welnetix.tracker.widget.TypefaceTextView
import com.welnetix.tracker.widget.VerticalTopToBottomSeekBar
import kotlinx.coroutines.launch

/**
 * mContext must be set through newInstance before use, because initData, showPetNameAndHead and
 * the dialogs dereference it with !!.
 */
class RouteV2Fragment : BaseFragment<FragmentRouteV2Binding>(FragmentRouteV2Binding::inflate) {
    private lateinit var mPackagePermissionManageUtil: PackagePermissionManageUtil
    private lateinit var mHistoryDataMapCommon: HistoryDataMapCommon//轨迹地图 manage
    private lateinit var mHistoryDataList: List<HistoryDataBean> //轨迹数组
    private lateinit var mHomeV2Activity: HomeV2Activity
    private val mDataDetailViewModel by viewModels<DataDetailViewModel>()
    private val mGeoCoderViewModel by viewModels<GeoCoderViewModel>()

    /**
     * -1 means no pet header has been shown yet, or setNeedUpdateTag asked for a reload. onResume
     * compares this value with the activity's selected position to decide whether to reload.
     */
    private var mCurrentShowPetPos = -1 //当前showPetNameAndHead的 pet tag

    private lateinit var mFragment: Fragment

    /**
     * getHistoryDay compares this in milliseconds as Int arithmetic: 15*24*60*60*1000 =
     * 1,296,000,000, which fits in an Int.
     */
    private val mOnlySelectDay = 15   //最多查询天数

    //是否选择了 自定义时间
    private var isSelectCustomDate: Boolean = false

    /**
     * Resets the range so it ends now and starts at Utils.getBeforeHowTimestamp(now, 1). It writes
     * both labels because getHistoryDay parses the labels, not the fields.
     */
    private fun get24hourTime() {
        //获取当前时间
        mCurrentTimestamp =
            System.currentTimeMillis()
        mFromTimestamp = Utils.getBeforeHowTimestamp(mCurrentTimestamp, 1)
        mToTimestamp = mCurrentTimestamp
        //条件选择标题时间显示
        mViewBinding.tvHomeRouteCalendarTo.text =
            Utils.formatTime(mToTimestamp, "MMM d, yyyy | HH:mm")
        mViewBinding.tvHomeRouteCalendarFrom.text =
            Utils.formatTime(mFromTimestamp, "MMM d, yyyy | HH:mm")
    }


    /**
     * Set only by get24hourTime. checkCorrectDate uses it as the upper limit for the To time.
     */
    private var mCurrentTimestamp = 0L

    //开始 结束时间  查询
    private var mFromTimestamp = 0L
    private var mToTimestamp = 0L
    /**
     * Each dialog is created on its first click and then reused. checkCorrectDate pushes corrected
     * times into whichever dialogs exist.
     */
    private var mToCalenderDialog: ShowCalenderAndTimeDialog? = null
    private var mFromCalenderDialog: ShowCalenderAndTimeDialog? = null


    /**
     * The activity cast means the fragment must be hosted by HomeV2Activity. The map fragment is
     * built with mapLoadOk as its load callback.
     */
    override fun initData() {
        mHistoryDataMapCommon = HistoryDataMapCommon()
        mPackagePermissionManageUtil = PackagePermissionManageUtil()
        mHomeV2Activity = activity as HomeV2Activity
        mFragment = mHistoryDataMapCommon.getMapFragment(
            mContext!!, mViewBinding.miHomeRouteAddressView, mGeoCoderViewModel
        ) { mapLoadOk() }


        mViewBinding.ilHomeRoutePetHead.ivTopPetBtnSmall.visibility = View.GONE


        setOnClickListenerViews(
            mViewBinding.llHomeRouteCalendarFrom,
            mViewBinding.llHomeRouteCalendarTo,
            mViewBinding.ilHomeRoutePetHead.homeDataPetHeadSmall.root,
            mViewBinding.ilHomeRoutePetHead.homeDataPetNameSmall,
            mViewBinding.ivHomeRouteMapTypeBtn,
        )

        // The stored choice is 2 for line mode and 3 for number mode, with 2 as the default. The
        // radio button is checked here, before initEven registers the change listener, so
        // restoring it neither saves the choice again nor redraws.
        val mLineSelectPosition = MMKVUtil.getInt("lineSelectPosition", 2)
        if (mLineSelectPosition == 2) {
            mViewBinding.rbHistoryRouteMapLine.isChecked = true
        } else {
            mViewBinding.rbHistoryRouteMapNumber.isChecked = true
        }


        // Debug builds only. Returning false leaves the long click unconsumed.
        if (AppUtils.isDebug())
            mViewBinding.ilHomeRoutePetHead.homeDataPetHeadSmall.root.setOnLongClickListener {
                mHomeV2Activity.goToDebugActivity()
                return@setOnLongClickListener false
            }

        //添加地图
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // The map fragment is attached here, as this tab's child. Its load callback, mapLoadOk, is
        // what makes the first history query possible.
        fragmentTransaction.add(R.id.fc_home_route_fragment, mFragment)
        fragmentTransaction.commit()


        // The listeners are registered before initState clears the markers and sets the seek bar
        // to 0.
        initEven()

        initState()

    }


    /**
     * Also runs before each query, so markers and the seek range from the previous result do not
     * remain.
     */
    private fun initState() {
        mHistoryDataMapCommon.clearAllMarker()
        setSeekBarMax(0)

    }

    /**
     * The last progress handled by the seek bar listener, so repeated events for the same point
     * are skipped. It starts at -1 so the first event is always handled.
     */
    private var mProgress = -1
    private fun initEven() {
        mViewBinding.vsbMapRouteLine.setOnSeekBarChangeProgressListener(
            object : VerticalTopToBottomSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(progress: Int) {
                    if (mProgress == progress)
                        return
                    // Ignores events before any history has arrived, and positions outside the
                    // list.
                    if (!this@RouteV2Fragment::mHistoryDataList.isInitialized || progress !in mHistoryDataList.indices)
                        return
                    mProgress = progress
                    // The address view is hidden while scrubbing. The geocoder observer in
                    // liveDataObserve shows it again after a delay.
                    mViewBinding.miHomeRouteAddressView.visibility = View.GONE
                    mHistoryDataMapCommon.slideChanged(progress)

                    val mHistoryDataBean = mHistoryDataList[progress]

                    TextUtils.isEmpty(mHistoryDataBean.address)
                }

                override fun onStopChanged(progress: Int) {
                    mHistoryDataMapCommon.slideStopChanged(progress)
                }
            })
        // When the track style changes, the seek bar moves to its max (the last point), the choice
        // is saved, the map is redrawn in the new style, and the last point is selected again.
        mViewBinding.rgHistoryRouteMapTrackType.setOnCheckedChangeListener { _, i ->
            mViewBinding.vsbMapRouteLine.progress = mViewBinding.vsbMapRouteLine.max
            if (i == mViewBinding.rbHistoryRouteMapLine.id) {
                MMKVUtil.putInt("lineSelectPosition", 2)
                mHistoryDataMapCommon.addSetLine()
                if (this::mHistoryDataList.isInitialized)
                    mHistoryDataMapCommon.slideStopChanged(mHistoryDataList.size - 1)
            } else if (i == mViewBinding.rbHistoryRouteMapNumber.id) {
                MMKVUtil.putInt("lineSelectPosition", 3)
                mHistoryDataMapCommon.addSetNumber()
                if (this::mHistoryDataList.isInitialized)
                    mHistoryDataMapCommon.slideStopChanged(mHistoryDataList.size - 1)
            }

        }
    }


    /**
     * Same pet as before: if no custom date was picked and the map is ready, the range is reset to
     * end now and the history is queried again. Different pet, or -1: the range is reset unless a
     * custom date was picked, and showPetNameAndHead handles the query.
     */
    override fun onResume() {
        super.onResume()
        //mCurrentShowPetPos==-1 没有选定的pet 需要加载一下
        if (mCurrentShowPetPos == mHomeV2Activity.mSelectPetPosition) {
            //如果选择了时间 就不循环加载了，只在选择的时候加载
            if (isSelectCustomDate)
                return
            //如果地图加载完成 才 加载 历史记录
            if (mHistoryDataMapCommon.isMapLoadOk()) {
                get24hourTime()
                getHistoryDay(mViewBinding.tvHomeRouteCalendarFrom)
            }
        } else {
            if (!isSelectCustomDate)
                get24hourTime()

            showPetNameAndHead(mHomeV2Activity.mSelectPetPosition)
        }
    }

    override fun liveDataObserve() {
        // The list from the result is passed to setLatLngData through dealRequestResult's
        // callback.
        mDataDetailViewModel.mHistoryDetailLive.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    setLatLngData(it.getOrNull()!!)
                }
            }, true, false)
        }

        // The current seek bar progress is used as the index, so the address and formatted time
        // are cached on the point being viewed. timeStamp is in seconds, hence *1000.
        mGeoCoderViewModel.mLatLonAddressLiveData.observe(
            this
        ) { data ->
            val mProgress = mViewBinding.vsbMapRouteLine.progress

            val mHistoryDataBean = mHistoryDataList[mProgress]
            mHistoryDataBean.address = data
            val timeString =
                Utils.formatTime(mHistoryDataBean.timeStamp * 1000, "dd/MM/yyyy HH:mm")
            mHistoryDataBean.dayTime = timeString

            // The address shows after 500 ms, or after 1500 ms the first time.
            var mDelayTime = 500L
            //首次显示延时更长
            if (isFirstLoad) {
                isFirstLoad = false
                mDelayTime = 1500
            }

            mViewBinding.root.postDelayed({
                mViewBinding.miHomeRouteAddressView.visibility = View.VISIBLE
                mViewBinding.miHomeRouteAddressView.setShowText(timeString, data)
            }, mDelayTime)
        }
    }

    /**
     * Only the first address display gets the longer delay.
     */
    private var isFirstLoad = true


    /**
     * 地图加载完成
     */
    private fun mapLoadOk() {
        // Does nothing until showPetNameAndHead has recorded a pet. Otherwise it runs the query
        // that showPetNameAndHead skipped while the map was still loading.
        if (mCurrentShowPetPos == -1) {
            return
        }
        showPetNameAndHead(mHomeV2Activity.mSelectPetPosition)
    }

    /**
     * Makes the next onResume take the branch that reloads the pet header and history.
     */
    fun setNeedUpdateTag() {
        mCurrentShowPetPos = -1
    }

    /**
     * Returns early if initData has not run or the activity has no pets. It queries only once the
     * map is ready; before that, mapLoadOk triggers the query.
     */
    fun showPetNameAndHead(position: Int) {
        if (!this::mHomeV2Activity.isInitialized)
            return

        if (mHomeV2Activity.mPetList.size == 0) {
            return
        }
        mCurrentShowPetPos = position

        ViewUtil.getInstance()
            .selectPetDialogShow(
                mContext!!,
                mHomeV2Activity.mPetList, position,
                mViewBinding.ilHomeRoutePetHead.homeDataPetNameSmall,
                mViewBinding.ilHomeRoutePetHead.homeDataPetHeadSmall.appHeadImage
            )

        if (mHistoryDataMapCommon.isMapLoadOk()) {
            getHistoryDay(mViewBinding.tvHomeRouteCalendarFrom)
        }
    }

    /**
     * Runs in the view lifecycle scope. The list is stored first, so the seek bar listener can
     * index it even when this method returns early.
     */
    internal fun setLatLngData(data: List<HistoryDataBean>) {
        viewLifecycleOwner.lifecycleScope.launch {
            mHistoryDataList = data
            //校正petbean
            mHistoryDataMapCommon.setPetBean(
                mHomeV2Activity.getPet(false)!!
            )


            //如果pet 地址播放被 限制
            if (isResumed) {
                val mPet = mHomeV2Activity.getPet()

                if (mPet != null && mPackagePermissionManageUtil.isPackageLimit(
                        mHomeV2Activity,
                        mPet.deviceId
                    )
                ) {
                    mHistoryDataMapCommon.setPetUserLatLng()
                    return@launch
                }
            }
            if (data.isEmpty()) {
                mHistoryDataMapCommon.setPetUserLatLng()
                return@launch
            }
            // For example, 10 points give max 9, and the thumb starts at 9, the latest point.
            setSeekBarMax(data.size - 1)

            mHistoryDataMapCommon.setLatLngData(data)
        }
    }

    /**
     * Sets progress equal to max, so the thumb sits on the last point. initState passes 0.
     */
    private fun setSeekBarMax(max: Int) {
        val vsbMapRouteLine: VerticalTopToBottomSeekBar = mViewBinding.vsbMapRouteLine
        vsbMapRouteLine.max = max
        vsbMapRouteLine.progress = max
    }

    /**
     * cSelectView is the label the user just edited. If To is before From, or the span is over
     * mOnlySelectDay days, checkCorrectDate moves the other end. The query then sends seconds, so
     * 1,000,000 ms becomes 1000.
     */
    private fun getHistoryDay(cSelectView: TypefaceTextView) {
        val mFromString: String = mViewBinding.tvHomeRouteCalendarFrom.text.toString()
        mFromTimestamp = Utils.stringToTimestamp(mFromString, "MMM d, yyyy | HH:mm")
        val mToString: String = mViewBinding.tvHomeRouteCalendarTo.text.toString()
        mToTimestamp = Utils.stringToTimestamp(mToString, "MMM d, yyyy | HH:mm")
        //时间范围不正确则校正
        if (mToTimestamp - mFromTimestamp < 0) {
            checkCorrectDate(cSelectView)
        } else if (mToTimestamp - mFromTimestamp > mOnlySelectDay * 24 * 60 * 60 * 1000) {
            checkCorrectDate(cSelectView)
        }
        //查詢數據
        val mPet = mHomeV2Activity.getPet()
        if (mPet != null) {
            initState()
            mDataDetailViewModel.getHistoryByDay(
                mHomeV2Activity,
                mPet.deviceId,
                mFromTimestamp / 1000,
                mToTimestamp / 1000
            )
        }
    }

    /**
     * If From was edited, To becomes Utils.getAfterHowTimestamp(from, 15), capped at
     * mCurrentTimestamp. Otherwise From becomes Utils.getBeforeHowTimestamp(to, 15). The label and
     * the open dialog are both updated, so the dialog reopens on the corrected time.
     */
    private fun checkCorrectDate(cSelectView: TypefaceTextView) {
        if (cSelectView == mViewBinding.tvHomeRouteCalendarFrom) {
            mToTimestamp = Utils.getAfterHowTimestamp(mFromTimestamp, mOnlySelectDay.toLong())
            if (mToTimestamp > mCurrentTimestamp) {
                mToTimestamp = mCurrentTimestamp
            }
            mViewBinding.tvHomeRouteCalendarTo.text =
                Utils.formatTime(mToTimestamp, "MMM d, yyyy | HH:mm")
            mToCalenderDialog?.setSelectDate(
                mToTimestamp
            )
        } else {
            mFromTimestamp = Utils.getBeforeHowTimestamp(mToTimestamp, mOnlySelectDay.toLong())
            mViewBinding.tvHomeRouteCalendarFrom.text =
                Utils.formatTime(mFromTimestamp, "MMM d, yyyy | HH:mm")
            mFromCalenderDialog?.setSelectDate(
                mFromTimestamp
            )
        }
    }

    companion object {

        /**
         * Stores the context that the fragment later dereferences with !!.
         */
        @JvmStatic
        fun newInstance(context: Context): RouteV2Fragment {
            val mRouteV2Fragment = RouteV2Fragment()
            mRouteV2Fragment.mContext = context
            return mRouteV2Fragment
        }
    }

    /**
     * The pet name or head opens the activity's pet selector. The From/To rows do nothing while
     * the pet's package is limited. Confirming either dialog sets isSelectCustomDate, so onResume
     * stops resetting the range. The map button toggles between satellite and normal views.
     */
    override fun onClick(v: View?) {
        //选择宠物dialog
        if (v!! == mViewBinding.ilHomeRoutePetHead.homeDataPetNameSmall || v == mViewBinding.ilHomeRoutePetHead.homeDataPetHeadSmall.root) {
            mHomeV2Activity.selectPetDialog()
        }
        //开始时间
        else if (v == mViewBinding.llHomeRouteCalendarFrom) {
            //如果pet套餐失效 选项去掉
            val mPet = mHomeV2Activity.getPet()
            if (mPet != null && mPackagePermissionManageUtil.isPackageLimit(
                    mHomeV2Activity,
                    mPet.deviceId
                )
            ) {
                return
            }
            if (mFromCalenderDialog == null) {
                mFromCalenderDialog = ShowCalenderAndTimeDialog(
                    mContext!!,
                    mViewBinding.tvHomeRouteCalendarFrom,
                    object : BaseDialog.OnOkClickListener {
                        override fun onOkClick(dialog: BaseDialog<*>) {
                            isSelectCustomDate = true
                            getHistoryDay(mViewBinding.tvHomeRouteCalendarFrom)
                        }
                    },
                    calenderShowTimestamp = mFromTimestamp
                )
            }
            mFromCalenderDialog?.show()
        }
        //结束时间
        else if (v == mViewBinding.llHomeRouteCalendarTo) {
            //如果pet套餐失效 选项去掉
            val mPet = mHomeV2Activity.getPet()
            if (mPet != null && mPackagePermissionManageUtil.isPackageLimit(
                    mHomeV2Activity,
                    mPet.deviceId
                )
            ) {
                return
            }
            if (mToCalenderDialog == null) {
                mToCalenderDialog = ShowCalenderAndTimeDialog(
                    mContext!!,
                    mViewBinding.tvHomeRouteCalendarTo,
                    object : BaseDialog.OnOkClickListener {
                        override fun onOkClick(dialog: BaseDialog<*>) {
                            isSelectCustomDate = true
                            getHistoryDay(mViewBinding.tvHomeRouteCalendarTo)
                        }
                    },
                    calenderShowTimestamp = mToTimestamp
                )
            }
            mToCalenderDialog?.show()
        }
        //切换地图 satellite  和map 切换
        else if (v == mViewBinding.ivHomeRouteMapTypeBtn) {
            mHistoryDataMapCommon.switchSatelliteAndNormalMapType()
        }
    }
}
