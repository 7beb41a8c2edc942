/*
 * Collects the password for the last step of phone registration and submits it: the finish button
 * runs registerSetPassword, which sends the host activity's mPhone and the password to
 * RegisterCNViewModel, and an observer on its result LiveData handles the reply.
 */
package com.welnetix.tracker.deprecated.ui.fragment.register

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentRegisterCnFinishBinding
import com.welnetix.tracker.deprecated.ui.activity.LoginRegisterCNActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.RegisterCNViewModel

class RegisterCNFinishFragment : BaseFragment<FragmentRegisterCnFinishBinding>(FragmentRegisterCnFinishBinding::inflate){
    companion object {
        @JvmStatic
        fun newInstance(context: Context): RegisterCNFinishFragment {
            return RegisterCNFinishFragment().apply {
                mContext = context
            }
        }
    }

    /**
     * by viewModels scopes this instance to the fragment, so the LiveData observed below is the
     * one that register reports into.
     */
    private val mRegisterCNViewModel by viewModels<RegisterCNViewModel>()

    override fun initData() {
        super.initData()
        setOnClickListenerViews(mViewBinding.btnFinishRegisterCn)

    }

    override fun liveDataObserve() {
        mRegisterCNViewModel.mPhoneRegisterResultLiveData.observe(viewLifecycleOwner){ result ->
            dealRequestResult(result, object : GetResultCallback {
                // Called from dealRequestResult with the result; it shows the success toast, then
                // asks the host to show fragment index 1.
                override fun onResult(any: Any) {
                    showToast(R.string.txt_registered_successfully)
                    (activity as LoginRegisterCNActivity).switchFragment(1)
                }
            })
        }
    }

    private fun registerSetPassword() {
        val password = mViewBinding.setLoginCnPasswordEd.text.toString()
        // Empty input stops here with a toast and sends no request; whitespace-only text is not
        // empty and is sent.
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.txt_not_null)
            return
        }
        // The host must be LoginRegisterCNActivity, which supplies mPhone; any other host fails
        // this cast.
        val activity = activity as LoginRegisterCNActivity
        mRegisterCNViewModel.register(this, activity.mPhone, password)
    }

    override fun onClick(v: View?) {
        when (v!!) {
            mViewBinding.btnFinishRegisterCn -> {
                registerSetPassword()
            }
        }
    }

}
