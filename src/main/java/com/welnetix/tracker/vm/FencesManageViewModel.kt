/*
 * Runs geofence list, add, update and delete requests for a device and publishes each outcome
 * through LiveData for the screen to observe. Each call switches on the activity's loading
 * indicator, then starts a coroutine in viewModelScope that stores the NetworkApi result in one of
 * four LiveData fields. Circle, rectangle and polygon requests share the same add and the same
 * update LiveData, so an observer cannot tell from the emitted value which shape the result came
 * from. Deletion first asks for confirmation in a dialog.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.bean.GetFencesBean
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.util.ViewUtil
import kotlinx.coroutines.launch

/**
 * 围栏相关
 */
class FencesManageViewModel : ViewModel() {


    //围栏添加
    val mFencesAddLiveData: MutableLiveData<Result<String>> = MutableLiveData()

    //围栏删除
    val mDeleteFenceLiveData: MutableLiveData<Result<String>> = MutableLiveData()

    //修改围栏
    val mUpdateFenceLiveData: MutableLiveData<Result<String>> = MutableLiveData()

    //查询围栏
    val mFencesLiveData: MutableLiveData<Result<GetFencesBean>> = MutableLiveData()


    /**
     * 查询围栏列表
     */
    fun getFenceList(activity: BaseActivity<*>, deviceId: String) {
        // The loading indicator is only switched on here, so whatever observes mFencesLiveData has
        // to hide it for both success and failure results.
        activity.showLoading(true)
        // Coroutines in viewModelScope are cancelled when the ViewModel is cleared, so a reply
        // that arrives after that never reaches the LiveData.
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which lets the result go straight into
            // value instead of postValue.
            mFencesLiveData.value = NetworkApi.getFenceList(deviceId)
        }
    }

    /**
     * 添加圆形围栏
     */
    fun addCircleFence(activity: BaseActivity<*>, fencesBean: FencesBean) {
        activity.showLoading(true)
        viewModelScope.launch {
            // A later add request replaces this value, so an observer only sees the most recent
            // add result.
            mFencesAddLiveData.value = NetworkApi.addCircleFence(fencesBean)
        }
    }

    /**
     * 添加矩形围栏
     */
    fun addRectFence(activity: BaseActivity<*>, fencesBean: FencesBean) {
        activity.showLoading(true)
        viewModelScope.launch {
            mFencesAddLiveData.value = NetworkApi.addRectFence(fencesBean)
        }
    }

    /**
     * 添加多边形围栏
     */
    fun addPolygonFence(activity: BaseActivity<*>, fencesBean: FencesBean) {
        activity.showLoading(true)
        viewModelScope.launch {
            mFencesAddLiveData.value = NetworkApi.addPolygonFence(fencesBean)
        }
    }

    /**
     * 修改圆形围栏
     */
    fun updateCircleFence(activity: BaseActivity<*>, fencesBean: FencesBean) {
        activity.showLoading(true)
        viewModelScope.launch {
            // The circle update sends the centre and radius, plus the four ancillary coordinates,
            // as separate arguments taken from the bean.
            mUpdateFenceLiveData.value = NetworkApi.updateCircleFence(
                fencesBean.deviceId,
                fencesBean.name,
                fencesBean.address,
                fencesBean.imgurl,
                fencesBean.isOn,
                fencesBean.radius,
                fencesBean.longitudeCenter,
                fencesBean.latitudeCenter,
                fencesBean.fenceNameType,
                fencesBean.fenceType,
                fencesBean.fenceId,
                fencesBean.ancillaryLatitude,
                fencesBean.ancillaryLongitude,
                fencesBean.ancillaryOtherLatitude,
                fencesBean.ancillaryOtherLongitude
            )
        }
    }

    /**
     * 修改矩形围栏
     */
    fun updateRectFence(activity: BaseActivity<*>, fencesBean: FencesBean) {
        activity.showLoading(true)
        viewModelScope.launch {
            // The rectangle update sends the four corner points A to D, the centre and the long
            // and short distances, all taken from the bean.
            mUpdateFenceLiveData.value = NetworkApi.updateRectFence(
                fencesBean.deviceId,
                fencesBean.name,
                fencesBean.address,
                fencesBean.imgurl,
                fencesBean.isOn,
                fencesBean.fenceNameType,
                fencesBean.fenceType,
                fencesBean.fenceId,
                fencesBean.longitudeA,
                fencesBean.latitudeA,
                fencesBean.longitudeB,
                fencesBean.latitudeB,
                fencesBean.longitudeC,
                fencesBean.latitudeC,
                fencesBean.longitudeD,
                fencesBean.latitudeD,
                fencesBean.longitudeCenter,
                fencesBean.latitudeCenter,
                fencesBean.longDistance,
                fencesBean.shortDistance
            )
        }
    }

    /**
     * 修改多边形围栏
     */
    fun updatePolygonFence(activity: BaseActivity<*>, fencesBean: FencesBean) {
        activity.showLoading(true)
        viewModelScope.launch {
            // Unlike the circle and rectangle updates, the polygon update passes the whole bean.
            mUpdateFenceLiveData.value = NetworkApi.updatePolygonFence(fencesBean)
        }
    }

    /**
     * 删除围栏
     */
    fun deleteFence(activity: BaseActivity<*>, fenceId: String) {
        // Nothing is shown as loading and no request is sent until the user confirms the delete
        // tip.
        ViewUtil.getInstance().showDialog(activity, R.string.txt_delete_tips,
            object : BaseDialog.OnOkClickListener {
                override fun onOkClick(dialog: BaseDialog<*>) {
                    // The dialog is closed before the loading indicator is shown, so the two are
                    // never on screen together.
                    dialog.dismiss()
                    activity.showLoading(true)
                    viewModelScope.launch {
                        // The deleted fence id is not included in the emitted result, so observers
                        // get only the Result string.
                        mDeleteFenceLiveData.value=NetworkApi.removeFence(fenceId)
                    }
                }
            }, okTextResId = R.string.txt_sure)
    }


}
