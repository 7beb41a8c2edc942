/*
 * Final sign-up step: it reads a user name and password, hashes the password with
 * Utils.get32Md5Value and passes both, with the hosting RegisterActivity's mUserEmail, to
 * UserProfileViewModel.register. The outcome comes back through mRegisterLiveData, which
 * liveDataObserve watches; the callback given to dealRequestResult shows a success toast and opens
 * LoginActivity.
 */
package com.welnetix.tracker.deprecated.ui.fragment.register

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentRegisterStepThreeBinding
import com.welnetix.tracker.deprecated.ui.activity.LoginActivity
import com.welnetix.tracker.deprecated.ui.activity.RegisterActivity
import com.welnetix.tracker.vm.UserProfileViewModel

class RegisterStepThreeFragment : BaseFragment<FragmentRegisterStepThreeBinding>(FragmentRegisterStepThreeBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = RegisterStepThreeFragment().apply {
            // Assigned right after construction, before the fragment is attached; the Intent to
            // LoginActivity is built from this context.
            mContext = context
        }
    }

    private val mRegisterViewModel : UserProfileViewModel by viewModels()

    override fun initData() {
        super.initData()
        // Registers the submit button with the shared click handling so taps reach onClick.
        setOnClickListenerViews(mViewBinding.registerStepThreeSubmit)
    }


    override fun liveDataObserve() {
        mRegisterViewModel.mRegisterLiveData.observe(viewLifecycleOwner) {
            dealRequestResult(it!!, object : GetResultCallback {
                override fun onResult(any: Any) {
                    showToast(com.welnetix.tracker.R.string.txt_registered_successfully, true)
                    startActivity(mActivity!!, Intent(mContext, LoginActivity::class.java))
                }
            })
        }
    }

    private fun startRegister() {
        val userName = mViewBinding.registerUserNameEd.text.toString()
        val password = mViewBinding.registerUserPasswordEd.text.toString()

        // An empty name or password stops here with a toast, so the view model is never called.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            showToast(com.welnetix.tracker.R.string.txt_not_null)
            return
        }

        val md5Val = Utils.get32Md5Value(password)

        // The cast means this fragment must be hosted by RegisterActivity, or it throws
        // ClassCastException.
        mRegisterViewModel.register(this, (activity as RegisterActivity).mUserEmail, md5Val, userName)

    }

    override fun onClick(v: View?) {
        when(v!!) {
            mViewBinding.registerStepThreeSubmit ->{
                startRegister()
            }
        }
    }
}
