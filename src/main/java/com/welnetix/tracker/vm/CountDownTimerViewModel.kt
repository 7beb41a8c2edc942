/*
 * Runs one countdown at a time, publishing whole seconds left on each tick through one LiveData
 * and 0 on finish through another; starting again cancels the running timer, and clearing the
 * ViewModel cancels it too.
 */
package com.welnetix.tracker.vm

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CountDownTimerViewModel : ViewModel() {

    val mCountDowningLiveData = MutableLiveData<Long>()
    val mCountDownEndLiveData = MutableLiveData<Long>()
    private var mCountDownTimer: CountDownTimer? = null


    /**
     * @param second 倒计时的总秒数
     * @param countDownInterval 以秒为单位的间隔
     */
    fun startCountDown(second: Long, countDownInterval: Long = 1) {
        mCountDownTimer?.cancel()
        mCountDownTimer = object :
            CountDownTimer(
                second * 1000,
                countDownInterval * 1000
            ) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 2999 ms left is reported as 2 seconds.
                val currentSecond = millisUntilFinished / 1000
                mCountDowningLiveData.value = currentSecond
            }

            override fun onFinish() {
                mCountDownEndLiveData.value = 0
            }
        }.apply { start() }
    }

    override fun onCleared() {
        super.onCleared()
        mCountDownTimer?.cancel()
    }
}
