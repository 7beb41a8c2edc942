/*
 * Base fragment that inflates a view binding in onCreateView. Once the view exists, it stores the
 * host activity and context, sets the gradient background, and calls initData then
 * liveDataObserve. Loading, toast, navigation and request-result helpers forward to the host
 * BaseActivity, so the fragment must sit in one.
 */
package com.welnetix.tracker.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.constant.GetResultCallback
import com.qmuiteam.qmui.alpha.QMUIAlphaButton
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<T : ViewBinding>(val inflater: (LayoutInflater, ViewGroup?, Boolean) -> T) :
    Fragment(),
    View.OnClickListener {
    /**
     * mActivity and mContext are set in onViewCreated and stay null before it.
     */
    var mContext: Context? = null
    var mActivity: Activity? = null
    lateinit var mViewBinding: T
        protected set
    var mLoadingDialog: QMUITipDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mViewBinding = this.inflater.invoke(inflater, container, false)
        LogUtil.e(javaClass.simpleName + ",onCreateView")
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity
        mContext = context
        // Throws if the fragment has no context at this point.
        mViewBinding.root.background = ContextCompat.getDrawable(mContext!!, R.drawable.v2_bg_color_gradient)
        LogUtil.e(javaClass.simpleName + ",onViewCreated")
        // initData runs before liveDataObserve, so any state initData sets up exists when
        // observers are registered.
        initData()
        liveDataObserve()
    }

    open fun initData() {
    }

    open fun liveDataObserve() {
    }

    override fun onClick(v: View?) {
    }

    /**
     * Casting the host throws ClassCastException when it is not a BaseActivity; the same holds for
     * every forwarding helper here.
     */
    fun showLoading(show: Boolean, tip: String = "", cancelable: Boolean = true) {
        (activity as BaseActivity<*>).showLoading(show, tip, cancelable)
    }

    /**
     * A call such as showLoading(true) resolves to this overload rather than to the one with
     * defaulted parameters.
     */
    fun showLoading(show: Boolean) {
        (activity as BaseActivity<*>).showLoading(show)
    }

    fun showNoCancelableLoading(show: Boolean) {
        (activity as BaseActivity<*>).showNoCancelableLoading(show)
    }

    fun showToast(tip: String, isFinish: Boolean = false, gravity: Int = Gravity.BOTTOM) {
        (activity as BaseActivity<*>).showToast(tip, isFinish, gravity)
    }

    fun showToast(resIdString: Int, isFinish: Boolean = false, gravity: Int = Gravity.BOTTOM) {
        (activity as BaseActivity<*>).showToast(resIdString, isFinish, gravity)
    }

    /**
     * Same routing as in BaseDialog: nulls are skipped, QMUI alpha buttons get press feedback, and
     * clicks reach this fragment's onClick.
     */
    fun setOnClickListenerViews(vararg views: View?) {
        for (view in views) {
            view?.apply {
                if (this is QMUIAlphaButton) {
                    setChangeAlphaWhenPress(true)
                } else if (this is QMUIAlphaImageButton) {
                    setChangeAlphaWhenPress(true)
                }
                this.setOnClickListener(this@BaseFragment)
            }
        }
    }

    /**
     * These navigation helpers cast the activity argument they are given, not the fragment's host.
     */
    fun finish(activity: Activity) {
        (activity as BaseActivity<*>).finish()
    }

    fun startActivity(activity: Activity, intent: Intent) {
        (activity as BaseActivity<*>).startActivity(intent)
    }

    fun startActivityFinish(activity: Activity, intent: Intent) {
        (activity as BaseActivity<*>).startActivityFinish(intent)
    }

    fun startActivity(activity: Activity, intent: Intent, options: Bundle?) {
        (activity as BaseActivity<*>).startActivity(intent, options)
    }

    @Suppress("UNCHECKED_CAST")
    fun launchActivity(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        intent: Intent
    ) {
        (activity as BaseActivity<*>).launchActivity(activityResultLauncher, intent)
    }

    /**
     * The default errorTip is read with getString when the call is made, which needs the fragment
     * to be attached.
     */
    fun <T : Any> dealRequestResult(
        it: Result<T?>,
        getResultCallback: GetResultCallback,
        showLoading: Boolean = false,
        isShowNoDataTip: Boolean = true,
        isRequestErrorTip: Boolean = true,
        errorTip: String = getString(R.string.txt_net_error)
    ) {
        (activity as BaseActivity<*>).dealRequestResult(
            it,
            getResultCallback,
            showLoading,
            isShowNoDataTip,
            isRequestErrorTip,
            errorTip
        )
    }
}
