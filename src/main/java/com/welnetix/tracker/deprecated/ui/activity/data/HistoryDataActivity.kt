/*
 * Shows one pet's location history for a chosen day on a map, with a vertical seek bar that steps
 * through the recorded points. A calendar selection resets the view and asks DataDetailViewModel
 * for that day. The result reaches setLatLngData, which sizes the seek bar and hands the list to
 * HistoryDataMapCommon. Seek bar moves then drive the map's slide methods, and geocoder results
 * are cached in the bean at the current progress so a revisited point reuses its address. The line
 * or number display choice is kept in MMKV under "lineSelectPosition", with 2 for line and 3 for
 * numbers.
 */
package com.welnetix.tracker.deprecated.ui.activity.data

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityHistoryDataBinding
import com.welnetix.tracker.ui.common.map.HistoryDataMapCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.vm.DataDetailViewModel
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.welnetix.tracker.widget.MapMarkerInfoView
import com.welnetix.tracker.widget.VerticalTopToBottomSeekBar
import com.qmuiteam.qmui.widget.QMUITopBar

class HistoryDataActivity :
    BaseActivity<ActivityHistoryDataBinding>(ActivityHistoryDataBinding::inflate) {

    /**
     * Must come from the intent extra "pet"; the !! in initData throws if it is absent.
     */
    lateinit var mPet: PetBean
    private lateinit var mHistoryDataMapCommon: HistoryDataMapCommon
    val mDataDetailViewModel: DataDetailViewModel by viewModels()
    val mGeoCoderViewModel: GeoCoderViewModel by viewModels()
    /**
     * Seek bar progress is used directly as an index into this list, so it must hold one entry per
     * step from 0 to max.
     */
    private lateinit var mHistoryDataList: List<HistoryDataBean>
    override fun getTopBar(): QMUITopBar {
        return mViewBinding.activeHistoryDataBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        mViewBinding.activeHistoryDataBar.titleTopBarLayout.setBackgroundResource(R.color.sleep_time_gray_color)
        setTopBarTitle(R.string.data_active_history)
        mPet = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)!!
        // Set to empty before any listener is wired, so seek bar callbacks return early until a
        // day's data has arrived.
        mHistoryDataList = ArrayList()
        mHistoryDataMapCommon = HistoryDataMapCommon()
        var mapFragment =
            mHistoryDataMapCommon.getMapFragment(
                this,
                MapMarkerInfoView(mContext),
                mGeoCoderViewModel
            ) {
            }
        var supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        //执行添加动作
        beginTransaction.add(R.id.history_data_map_view, mapFragment)
        //提交事务
        beginTransaction.commit()
        var currentTime = Utils.getCurrentTime("yyyy-MM-dd")
        // Only a true first argument triggers a load; the remaining arguments other than the date
        // parts and calenderBean are ignored.
        mViewBinding.historyDataHorizontalCalenderView.setOnDaySelectedListener { data, year, month, day, type, calenderBean ->
            if (data) {
                // Past days are formatted from year, month and day with "-" separators, while
                // today reuses currentTime, which is captured once when initData runs.
                val date = if (!calenderBean.isCurrent) {
                    mViewBinding.historyDataHorizontalCalenderView.fillingDate(
                        "-",
                        year, month, day
                    )
                } else {
                    currentTime
                }
                mViewBinding.historyDataDate.text = date
                // Clears the previous day's markers and seek bar before the request, so stale
                // points are not shown while the new ones load.
                initState()
                // The request covers the chosen day, from its midnight to the next, in seconds.
                val fromTime = Utils.stringToTimestamp(date, "yyyy-MM-dd") / 1000
                // The window is exactly 86400 seconds: a midnight of 1,700,000,000 s gives an end
                // of 1,700,086,400 s.
                mDataDetailViewModel.getHistoryByDay(
                    this, mPet.deviceId, fromTime, fromTime + 24 * 60 * 60
                )
            }
        }

        // A missing key defaults to 2, so line mode is the first-run choice.
        val position = MMKVUtil.getInt("lineSelectPosition", 2)
        if (position == 2) {
            mViewBinding.historyDateMapLine.isChecked = true
        } else {
            mViewBinding.historyDateMapNumber.isChecked = true
        }



        // The radio group listener is attached only after the initial check above, so restoring
        // the saved choice does not reset progress or redraw.
        initEven()
        initState()
    }

    override fun liveDataObserve() {
        mDataDetailViewModel.mHistoryDetailLive.observe(this) { listResult ->
            dealRequestResult(
                listResult,
                object : GetResultCallback {
                    override fun onResult(any: Any) {
                        // The result is cast without a check, and data!! throws if the result
                        // holds null.
                        var data = (listResult.getOrNull() as List<HistoryDataBean>?);
                        setLatLngData(data!!)
                    }
                }
            )
        }
        // An empty address hides the label; the text is also stored on the bean at the current
        // progress, which onStopChanged later reuses.
        mGeoCoderViewModel.mLatLonAddressLiveData.observe(this) {
            mViewBinding.historyDataAddress.isVisible =
                !TextUtils.isEmpty(it)
            mViewBinding.historyDataAddress.text = it
            var historyDataBean = mHistoryDataList[mViewBinding.seekMapLine.progress]
            historyDataBean.address = it
        }
    }

    private fun initEven() {
        mViewBinding.seekMapLine.setOnSeekBarChangeProgressListener(object :
            VerticalTopToBottomSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(progress: Int) {
                if (mHistoryDataList.isEmpty()) return
                mHistoryDataMapCommon.slideChanged(progress)
            }

            override fun onStopChanged(progress: Int) {
                if (mHistoryDataList.isEmpty()) return
                var bean: HistoryDataBean = mHistoryDataList[progress]
                // Timestamps are in seconds and are multiplied by 1000 for formatTime.
                showDate(bean.timeStamp * 1000)

                val address: String? = bean.address
                // A cached address is shown directly; only points without one are passed to
                // slideStopChanged.
                if (TextUtils.isEmpty(address)) {
                    mHistoryDataMapCommon.slideStopChanged(progress)
                } else {
                    mViewBinding.historyDataAddress.text = address
                }
            }
        })

        // Any mode switch moves the thumb to max, the newest point, before the map is redrawn.
        mViewBinding.historyDateMapTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            mViewBinding.seekMapLine.progress = mViewBinding.seekMapLine.max

            if (checkedId == mViewBinding.historyDateMapLine.id) {
                MMKVUtil.putInt("lineSelectPosition", 2)
                mHistoryDataMapCommon.addSetLine()
            } else if (checkedId == mViewBinding.historyDateMapNumber.id) {
                MMKVUtil.putInt("lineSelectPosition", 3)
                mHistoryDataMapCommon.addSetNumber()
            }
        }

    }

    private fun initState() {
        var mViewBinding = mViewBinding
        mViewBinding.historyDataAddress.visibility = View.GONE
        mViewBinding.historyDataDate.visibility = View.GONE
        mViewBinding.seekMapLine.progress = 0
        mHistoryDataMapCommon.clearAllMarker()
        setSeekBarMax(0)
    }

    /**
     * 已知数据进行绘制
     * @param historyDetailResult List<HistoryDataBean>
     */
    internal fun setLatLngData(historyDetailResult: List<HistoryDataBean>) {
        // The list is stored before the empty check, so an empty day leaves the seek bar listeners
        // returning early.
        this.mHistoryDataList = historyDetailResult
        if (historyDetailResult.isEmpty()) return
        // For 5 points, size is 4, so the seek bar spans 0 to 4, and point 4's time is shown
        // first.
        val size = historyDetailResult.size - 1
        setSeekBarMax(size)

        var bean: HistoryDataBean = historyDetailResult[size]
        showDate(bean.timeStamp * 1000)
        mHistoryDataMapCommon.setLatLngData(mHistoryDataList)
    }

    private fun showDate(location: Long) {
        var string: String = Utils.formatTime(location, "yyyy/MM/dd HH:mm:ss")
        mViewBinding.historyDataDate.visibility = View.VISIBLE
        mViewBinding.historyDataDate.text = string
    }

    /**
     * Progress is set equal to max, which puts the thumb on the last index; initState uses max 0
     * to collapse it.
     */
    private fun setSeekBarMax(max: Int) {
        var bindingSeekMapLine = mViewBinding.seekMapLine
        bindingSeekMapLine.max = (max)
        bindingSeekMapLine.progress = max
    }
}
