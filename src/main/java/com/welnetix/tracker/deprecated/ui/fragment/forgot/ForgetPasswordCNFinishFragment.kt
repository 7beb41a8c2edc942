/*
 * Screen for setting a new password inside the LoginRegisterCNActivity flow. It reads the host's
 * mType and mPhone and sends the typed password through RegisterCNViewModel.resetNewPassword. It
 * then reacts to mSetNewPasswordResultLiveData. When the result is handled and mType is not 0, it
 * clears MMKV storage and posts "changePassword" before showing a toast and calling
 * switchFragment(1). Every cast assumes the host is LoginRegisterCNActivity.
 */
package com.welnetix.tracker.deprecated.ui.fragment.forgot

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentForgetPasswordCnFinishBinding
import com.welnetix.tracker.deprecated.ui.activity.LoginRegisterCNActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.RegisterCNViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @desc 忘记密码-设置新密码
 */
class ForgetPasswordCNFinishFragment : BaseFragment<FragmentForgetPasswordCnFinishBinding>(FragmentForgetPasswordCnFinishBinding::inflate) {
    /**
     * Scoped to this fragment by viewModels(), so the request call and its LiveData observation
     * share one instance.
     */
    private val mRegisterCNViewModel: RegisterCNViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(context: Context): ForgetPasswordCNFinishFragment {
            return ForgetPasswordCNFinishFragment().apply {
                mContext = context
            }
        }
    }

    override fun initData() {
        super.initData()
        // Throws ClassCastException if the fragment is attached to any other activity.
        val parent = activity as LoginRegisterCNActivity
        // mType 0 keeps the return link visible; any other value hides it.
        if (parent.mType != 0) {
            //用户在修改密码，不显示登录按钮
            mViewBinding.setNewPasswordReturnLoginCn.visibility = View.GONE
        }

        //主Activity控制界面显示
        parent.setTopTitle(parent.getString(R.string.txt_set_new_password))
        parent.setTopContent("")

        //下划线
        mViewBinding.setNewPasswordReturnLoginCn.paint.flags = mViewBinding.setNewPasswordReturnLoginCn.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        //给View添加点击事件
        setOnClickListenerViews(mViewBinding.btnFinishSetNewPassword, mViewBinding.setNewPasswordReturnLoginCn)
    }

    override fun liveDataObserve() {
        mRegisterCNViewModel.mSetNewPasswordResultLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result!!, object : GetResultCallback {
                override fun onResult(any: Any) {
                    lifecycleScope.launch {
                        val parent = activity as LoginRegisterCNActivity
                        if (parent.mType != 0) {
                            //用户在修改密码
                            withContext(Dispatchers.IO) {
                                MMKVUtil.clearAll()
                            }
                            XEventBus.post("changePassword")
                        }

                        //设置新密码成功
                        showToast(R.string.txt_change_successful)
                        //跳转到登录界面
                        parent.switchFragment(1)
                    }
                }
            })
        }
    }

    private fun setNewPassword() {
        //密码
        val password = mViewBinding.setNewCnPasswordEd.text.toString()
        //判断密码是否为空
        if (TextUtils.isEmpty(password)) {
            // Empty input stops here without a request; whitespace-only text passes, because
            // isEmpty checks only length.
            showToast(R.string.txt_not_null)
            return
        }

        //获取主Activity
        val parent = activity as LoginRegisterCNActivity
        // The phone number comes from the host activity, not from this screen.
        mRegisterCNViewModel.resetNewPassword(this, parent.mPhone, password)
    }

    //点击事件处理
    override fun onClick(v: View?) {
        // The !! throws if onClick is called with a null view.
        if (v!! == mViewBinding.btnFinishSetNewPassword) {
            setNewPassword()
        } else if (v == mViewBinding.setNewPasswordReturnLoginCn) {
            val parent = activity as LoginRegisterCNActivity
            //跳转到登录界面
            parent.switchFragment(1)
        }
    }
}
