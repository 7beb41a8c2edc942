/*
 * Shows the result screen after a tracker is added, using the isFirstBind flag and deviceOutId
 * read from the intent in initData. initData loads a done animation through Coil, shows an expiry
 * date computed from the current time, and starts CountDownTimerViewModel. The LiveData observer
 * then writes each emitted second count into day, hour and minute fields. The OK button either
 * moves on to pet-type setup or closes the screen.
 */
package com.welnetix.tracker.ui.activity.device

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityAddTrackerSuccessBinding
import com.welnetix.tracker.ui.activity.pet.first.FirstSetPetTypeActivity
import com.welnetix.tracker.vm.CountDownTimerViewModel

class AddTrackerSuccessActivity : BaseActivity<ActivityAddTrackerSuccessBinding>(ActivityAddTrackerSuccessBinding::inflate) {

    private var isFirstBind = false

    private var mDeviceOutId = ""

    private val mCountDownTimerViewModel: CountDownTimerViewModel by viewModels()


    override fun initData() {
        super.initData()
        // If the intent has no extras, the fields keep false and an empty id.
        intent.extras?.let { bundle ->
            isFirstBind = bundle.getBoolean("isFirstBind", false)
            mDeviceOutId = bundle.getString("deviceOutId", "")
        }
        with(mViewBinding) {
            val animContext = ivAddTrackerSuccessAnim.context
            Coil.imageLoader(animContext).enqueue(
                ImageRequest.Builder(animContext).data(R.drawable.pwd_reset_successful_done)
                    .target(ivAddTrackerSuccessAnim).build()
            )
            // 仅首次添加流程时：按钮文案改为继续，随后固定跳 FirstSetPetTypeActivity
            if (isFirstBind) {
                btnAddTrackerSuccessOk.setText(R.string.txt_continue)
            }
            // 填入 deviceOuId
            tvAddTrackerSuccessDeviceOutId.text = mDeviceOutId
            // 填入 添加时间 System.currentTimeMillis()
            val addTime= System.currentTimeMillis()
            // Utils.getAfterHowTimestamp is called with offset 180 from the current millisecond
            // time, and the result is both displayed and used as the countdown end.
            val addTimeAdd180Time = Utils.getAfterHowTimestamp(addTime, 180)
            val addTimeAdd180Date = Utils.formatTime(addTimeAdd180Time, "dd/MM/yyyy HH:mm")
            tvAddSuccessDeviceExpiresOn.setText(addTimeAdd180Date)
            //开始倒计时
            mCountDownTimerViewModel.startCountDown((addTimeAdd180Time - addTime) / 1000,60)


            //点击事件
            setOnClickListenerViews(
                btnAddTrackerSuccessOk
            )
        }

    }

    override fun liveDataObserve() {
        mCountDownTimerViewModel.mCountDowningLiveData.observe(this) { time ->
            val dayHourMin = Utils.getSecondToDayHourMin(time!!)
            mViewBinding.ilAddSuccessDeviceCountDown.apply {
                tvAddSuccessDeviceExpiresDays.text = dayHourMin[0]
                tvAddSuccessDeviceExpiresHours.text = dayHourMin[1]
                tvAddSuccessDeviceExpiresMin.text = dayHourMin[2]
            }
        }
    }

    override fun onClick(v: View?) {
        with(mViewBinding) {
            when (v!!) {
                btnAddTrackerSuccessOk -> {
                    // 首次添加流程：固定跳 FirstSetPetTypeActivity
                    if (isFirstBind) {
                        // The flag is passed on to the next screen; otherwise the screen only
                        // finishes.
                        Intent(mContext, FirstSetPetTypeActivity::class.java).apply {
                            putExtra("isFirstBind", isFirstBind)
                            startActivityFinish(this)
                        }
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    override fun getTopBar(): Nothing? = null

    override fun listenBackPressed() {
    }
}
