/*
 * Screen with three notification switches that are loaded from and saved to the server through
 * AppSetViewModel. initData labels the rows, maps each notificationType to its row and wires each
 * switch to send its new state at once, then requests the current settings. The get observer sets
 * the switches. The set observer confirms with a toast, or reloads the settings on failure.
 */
package com.welnetix.tracker.ui.activity.set

import androidx.activity.viewModels
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityNotificationsSetBinding
import com.welnetix.tracker.databinding.ItemNotificationsSetLayoutBinding
import com.welnetix.tracker.vm.AppSetViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 消息通知设置：定位器状态、宠物活动、电子围栏三类通知的开关
 */
class NotificationsSetActivity :
    BaseActivity<ActivityNotificationsSetBinding>(ActivityNotificationsSetBinding::inflate) {

    private val mAppSetViewModel: AppSetViewModel by viewModels()

    /**
     * notificationType对应的开关行
     */
    private lateinit var mItemMap: Map<Int, ItemNotificationsSetLayoutBinding>

    override fun getTopBar(): QMUITopBar = mViewBinding.ilNotificationsSetTopBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_setting_notification)
        mViewBinding.apply {
            // Keys are the notificationType values used in both requests and responses, so each
            // type reads and writes the same row.
            mItemMap = mapOf(
                NOTIFICATION_TRACKER_STATUS to ilNotificationsSetTrackerStatus,
                NOTIFICATION_TRACKER_ACTIVITY to ilNotificationsSetTrackerActivity,
                NOTIFICATION_DISPLAY_FENCES to ilNotificationsSetDisplayFences
            )
            setItem(ilNotificationsSetTrackerStatus, R.string.txt_notification_tracker_status, R.string.txt_notification_tracker_status_tip)
            setItem(ilNotificationsSetTrackerActivity, R.string.txt_notification_tracker_activity, R.string.txt_notification_tracker_activity_tip)
            setItem(ilNotificationsSetDisplayFences, R.string.txt_notification_display_fences, R.string.txt_notification_display_fences_tip)
        }
        for ((type, item) in mItemMap) {
            // 点击即提交开关状态
            item.cbNotificationsSetItemSwitch.setOnClickListener {
                showLoading(true)
                // A CheckBox has already toggled when its click listener runs, so isChecked is the
                // new state: checked sends 1 and unchecked sends 0.
                mAppSetViewModel.setNotification(type, if (item.cbNotificationsSetItemSwitch.isChecked) 1 else 0)
            }
        }
        showLoading(true)
        mAppSetViewModel.getNotificationSet()
    }

    private fun setItem(item: ItemNotificationsSetLayoutBinding, titleRes: Int, descriptionRes: Int) {
        item.tvNotificationsSetItemTitle.setText(titleRes)
        item.tvNotificationsSetItemDescription.setText(descriptionRes)
    }

    override fun liveDataObserve() {
        mAppSetViewModel.mGetNotificationLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.forEach {
                        // Types not in mItemMap are skipped by the null-safe call. Status 1 means
                        // on and any other value means off. Setting isChecked in code does not
                        // fire the click listener, so loading the state sends no save.
                        mItemMap[it.notificationType]?.cbNotificationsSetItemSwitch?.isChecked = it.status == 1
                    }
                }
            }, isShowNoDataTip = false)
        }
        mAppSetViewModel.mSetNotificationLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    showToast(R.string.txt_save_successful)
                }

                override fun onRequestError(exceptionCode: String?) {
                    // 保存失败，重新获取服务器上的开关状态
                    mAppSetViewModel.getNotificationSet()
                }
            })
        }
    }

    companion object {
        /**
         * notificationType codes shared by the get and set requests.
         */
        const val NOTIFICATION_TRACKER_STATUS = 1
        const val NOTIFICATION_TRACKER_ACTIVITY = 2
        const val NOTIFICATION_DISPLAY_FENCES = 3
    }
}
