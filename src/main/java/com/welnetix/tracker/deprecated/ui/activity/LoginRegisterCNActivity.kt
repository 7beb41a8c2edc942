/*
 * Hosts the Chinese login flow as one activity whose eight step fragments share one frame
 * container. initData builds the fragment list once, in the order fixed by the companion
 * constants. It then reads an optional start index and registration type from the intent and shows
 * that step. After that, steps change only through switchFragment, which resets the header texts,
 * hides every fragment and shows or adds the chosen one in a single transaction.
 */
package com.welnetix.tracker.deprecated.ui.activity

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityLoginRegisterCnBinding
import com.welnetix.tracker.deprecated.ui.fragment.forgot.ForgetPasswordCNFinishFragment
import com.welnetix.tracker.deprecated.ui.fragment.forgot.ForgetPasswordCNStartFragment
import com.welnetix.tracker.deprecated.ui.fragment.login.BindPhoneCNFragment
import com.welnetix.tracker.deprecated.ui.fragment.login.LoginCNAccountFragment
import com.welnetix.tracker.deprecated.ui.fragment.login.LoginCNCodeFragment
import com.welnetix.tracker.deprecated.ui.fragment.login.LoginCNFirstFragment
import com.welnetix.tracker.deprecated.ui.fragment.register.RegisterCNFinishFragment
import com.welnetix.tracker.deprecated.ui.fragment.register.RegisterCNStartFragment
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 *  @描述：      中国版登录主页 1.您可能已经拥有账号、2.微信登录、3.绑定手机号、4.忘记密码
 */
class LoginRegisterCNActivity : BaseActivity<ActivityLoginRegisterCnBinding>(ActivityLoginRegisterCnBinding::inflate){
    /**
     * Read from the intent extra "type" in initData; it stays 0 when that extra is absent.
     */
    var mType = 0          //注册类型
    /**
     * mWXId and mPhone start empty and are never assigned in this class.
     */
    var mWXId: String = ""        //微信openId
    var mPhone: String = ""       //手机号码
    /**
     * Filled once in initData, and switchFragment indexes positions 0 to 7, so initData must run
     * before any switch.
     */
    private lateinit var mFragmentList: MutableList<Fragment>

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.loginCnTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTranslucentTopBar()
        mViewBinding.loginCnTopBar.titleTopBarLayout.setBackgroundResource(R.color.btn_yellow_color)
        mFragmentList = mutableListOf(
                LoginCNFirstFragment.newInstance(mContext),
                LoginCNAccountFragment.newInstance(mContext),
                LoginCNCodeFragment.newInstance(mContext),
                RegisterCNStartFragment.newInstance(mContext),
                RegisterCNFinishFragment.newInstance(mContext),
                BindPhoneCNFragment.newInstance(mContext),
                ForgetPasswordCNStartFragment.newInstance(mContext),
                ForgetPasswordCNFinishFragment.newInstance(mContext))

        // Fragment_First and the getInt default are both 0, so a missing bundle or a missing
        // "index" key shows the first screen; an index outside 0..7 would throw on the list lookup
        // in switchFragment.
        var index = Fragment_First
        val extras = intent.extras
        if (extras != null) {
            index = extras.getInt("index", 0)      //默认选中Fragment
            mType = extras.getInt("type", 0)
        }
        switchFragment(index)
    }

    fun switchFragment(index: Int) {
        // The header is reset to the welcome pair on every switch, so a step that wants other text
        // must call setTopTitle or setTopContent after switching.
        setTopTitle(getString(R.string.login_txt_welcome))
        setTopContent(getString(R.string.login_txt_seeyou))

        val ft = supportFragmentManager.beginTransaction()
        hideFragment(ft, mFragmentList[0])
        hideFragment(ft, mFragmentList[1])
        hideFragment(ft, mFragmentList[2])
        hideFragment(ft, mFragmentList[3])
        hideFragment(ft, mFragmentList[4])
        hideFragment(ft, mFragmentList[5])
        hideFragment(ft, mFragmentList[6])
        hideFragment(ft, mFragmentList[7])
        // Custom animations apply only to operations added after this call, so only the show or
        // add below is animated, not the hides.
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_still, R.anim.slide_out_right)

        // A fragment is added to the frame the first time it is chosen and only shown afterwards,
        // so the same instance is reused on later switches.
        if (mFragmentList[index].isAdded) {
            ft.show(mFragmentList[index])
        } else {
            ft.add(R.id.login_cn_steps_frame, mFragmentList[index])
        }
        ft.commit()
    }

    fun setTopTitle(title: String) {
        mViewBinding.loginCnTopTitle.text = title
    }

    fun setTopContent(content: String) {
        mViewBinding.loginCnTopContent.text = content
    }

    /**
     * 注册页面：必须勾选同意服务条款和隐私
     * @param cbAgreePolicy     同意勾选框
     * @return                  true:同意
     */
    fun isAgreePolicy(cbAgreePolicy: AppCompatCheckBox): Boolean {
        // The toast joins the four strings with no separator between them.
        if (!cbAgreePolicy.isChecked) {
            showToast(getString(R.string.register_txt_agree1)
                    + getString(R.string.register_txt_policy)
                    + getString(R.string.register_txt_agree2)
                    + getString(R.string.register_txt_terms))
        }
        return cbAgreePolicy.isChecked
    }

    /**
     * Each value is the position of its fragment in mFragmentList, so reordering that list means
     * renumbering these.
     */
    companion object {                             //Fragment跳转常量（根据index值）
        const val Fragment_First = 0
        const val Fragment_Account_Login = 1
        const val Fragment_Code_Login = 2
        const val Fragment_Register_Start = 3
        const val Fragment_Register_Finish = 4
        const val Fragment_Bind_Phone = 5
        const val Fragment_Forget_Password_Start = 6
        const val Fragment_Forget_Password_Finish = 7
    }
}
