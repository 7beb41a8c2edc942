/*
 * Takes the email address for the first registration step: the next button runs goRegisterStepOne,
 * which rejects empty or invalid input with a toast, stores the accepted address in
 * RegisterActivity.mUserEmail and switches the host to fragment index 1.
 */
package com.welnetix.tracker.deprecated.ui.fragment.register

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.databinding.FragmentRegisterStepOneBinding
import com.welnetix.tracker.deprecated.ui.activity.RegisterActivity

class RegisterStepOneFragment :
    BaseFragment<FragmentRegisterStepOneBinding>(FragmentRegisterStepOneBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance(context: Context): RegisterStepOneFragment {
            return RegisterStepOneFragment().apply {
                mContext = context
            }
        }
    }

    override fun initData() {
        super.initData()
        setOnClickListenerViews(mViewBinding.registerStepOneNext)
    }


    private fun goRegisterStepOne() {
        var email = mViewBinding.userRegisterEmailEd.text.toString()
        if (TextUtils.isEmpty(email)) {
            showToast(getString(R.string.txt_not_null))
            return
        }
        // When AppUtils.isDebug() is true, the input "12" skips validation and becomes a fixed
        // test address; any other input must pass Utils.isValidEmail.
        if (AppUtils.isDebug() && email == "12"){
            email = "tester@mail.example"
        }else{
            if (!Utils.isValidEmail(email)) {
                showToast(R.string.txt_not_email)
                return
            }
        }

        //输入成功的邮箱地址，可以进入下一步初始化配置
        val activity = activity as RegisterActivity
        // Set before the switch, so the activity already holds the address when fragment 1 is
        // shown.
        activity.mUserEmail = email
        activity.switchFragment(1)
    }

    override fun onClick(v: View?) {
        // A null view throws here; clicks on views other than the next button match no branch and
        // do nothing.
        when (v!!) {
            mViewBinding.registerStepOneNext -> {
                goRegisterStepOne()
            }
        }
    }


}
