/*
 * Second step of a password reset: the submit button's click reads the new password, rejects an
 * empty value, hashes it with a 32-character MD5 helper and sends it with the host activity's
 * stored email through the view model. The reset result comes back as observed live data, and the
 * callback passed to dealRequestResult shows a success toast.
 */
package com.welnetix.tracker.deprecated.ui.fragment.forgot

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentForgotPasswordTwoBinding
import com.welnetix.tracker.deprecated.ui.activity.ForgotPasswordActivity
import com.welnetix.tracker.deprecated.ui.activity.vm.ChangePasswordViewModel

class ForgotPasswordTwoFragment :
    BaseFragment<FragmentForgotPasswordTwoBinding>(FragmentForgotPasswordTwoBinding::inflate) {

    private val mChangePasswordViewModel: ChangePasswordViewModel by viewModels()


    override fun liveDataObserve() {


        // Tied to the view lifecycle, so the observer is removed when the fragment's view is
        // destroyed.
        mChangePasswordViewModel.mResetPasswordLiveData.observe(viewLifecycleOwner, {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    showToast(R.string.txt_change_successful, true)
                }
            })
        })
    }

    override fun initData() {
        super.initData()

        // Registers the submit button so its clicks reach onClick.
        setOnClickListenerViews(mViewBinding.changePasswordSubmit)
    }

    /**
     * 提交修改密码
     */
    private fun changePasswordSubmit() {
        val pwd: String = mViewBinding.userChangePasswordEd.text.toString()
        if (TextUtils.isEmpty(pwd)) {
            showToast(R.string.txt_not_null)
            return
        }

        // Throws ClassCastException if this fragment is hosted by any other activity.
        val activity = mActivity as ForgotPasswordActivity
        val mUserEmail = activity.mUserEmail
        // Only the hash is sent, never the typed password.
        val newPwd = Utils.get32Md5Value(pwd)
        mChangePasswordViewModel.resetPassword(activity, mUserEmail, newPwd)
    }

    override fun onClick(v: View?) {
        // Throws on a null view.
        when (v!!) {

            mViewBinding.changePasswordSubmit -> {

                changePasswordSubmit()

            }
        }
    }

    companion object {
        /**
         * 创建Fragment
         *
         * @param context 上下文对象
         */
        @JvmStatic
        fun newInstance(context: Context): ForgotPasswordTwoFragment {
            val fragment = ForgotPasswordTwoFragment()
            fragment.mContext = context
            return fragment
        }
    }
}
