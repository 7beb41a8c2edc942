/*
 * Runs the first step of account creation. It collects an email, requires the terms checkbox, asks
 * the view model for an email code, and moves the host activity to its next fragment. initData
 * pre-fills the field from the activity's shared mUserEmail, builds the clickable terms text and
 * registers the button. continueClick validates the input and writes the email back to the
 * activity. liveDataObserve re-enables the button and advances only on a non-null result.
 */
package com.welnetix.tracker.ui.fragment.account

import android.content.Context
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentCreateAccountV2OneBinding
import com.welnetix.tracker.ui.activity.account.CreateAccountV2Activity
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.UserProfileViewModel

class CreateAccountV2OneFragment : BaseFragment<FragmentCreateAccountV2OneBinding>(FragmentCreateAccountV2OneBinding::inflate) {

    private val mRegisterViewModel by viewModels<UserProfileViewModel>()
    /**
     * Assigned in initData by casting the host activity. It holds the email shared across the
     * sign-up steps.
     */
    lateinit var mCreateAccountV2Activity: CreateAccountV2Activity

    companion object {

        @JvmStatic
        fun newInstance(context: Context): CreateAccountV2OneFragment {
            val fragment = CreateAccountV2OneFragment()
            // Set here rather than through arguments, and the mContext!! calls below throw if it
            // is null.
            fragment.mContext = context
            return fragment
        }

    }

    override fun initData() {
        super.initData()
        // Must run before the field reads mUserEmail. Any other host activity makes this cast
        // throw.
        mCreateAccountV2Activity = activity as CreateAccountV2Activity
        val emailLayout = mViewBinding.ilCreateAccountV2Email
        emailLayout.tvInputNameTitle.text = getString(R.string.txt_email_address)
        emailLayout.etInputContent.apply {
            setText(mCreateAccountV2Activity.mUserEmail)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        // Uses the same layout and error tip that continueClick passes to setInputViewErrorShow.
        ViewUtil.instance.setInputViewErrorHideClick(mContext!!,
            emailLayout.rlEtInputLayout,
            mViewBinding.tvEmailErrorTipCreateAccountV2,
            emailLayout.etInputContent)

        //服务条款和隐私政策
        val policyLayout = mViewBinding.ilCreateAccountV2PolicyTermsCheck
        val textView: TextView = policyLayout.tvLoginAgreePrivacyContent
        val text1 = getString(R.string.txt_create_account_terms1)
        val text2 = getString(R.string.txt_create_account_terms2)
        setSpannableClick(textView, text1, text2)
        //按钮
        setOnClickListenerViews(mViewBinding.btnCreateAccountV2Continue)
    }

    /**
     * 把两段文本拼接后设置到 tv 上，第一段的 40..59 链接到服务条款，第二段的 0..14 链接到隐私政策
     * @param tv
     * @param str1
     * @param str2
     */
    private fun setSpannableClick(tv: TextView, str1: String, str2: String) {
        // The first span ends at 59, so a shorter str1 would make setSpan throw. For example, 58
        // characters returns early and leaves the text view unchanged.
        if (str1.length<59){
            return
        }
        val ss1 = SpannableString(str1)
        ss1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ViewUtil.instance.goServiceContract(mCreateAccountV2Activity)
            }
        }, 40, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val ss2 = SpannableString(str2)
        ss2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ViewUtil.instance.goPrivacyPolicy(mCreateAccountV2Activity)
            }
        }, 0,14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Appending keeps each span. Because of the space, ss2's 0..14 moves to str1.length+1;
        // with a 60-character str1 the privacy link covers 61..75.
        val spBuilder = SpannableStringBuilder()
        spBuilder.append(ss1)
        spBuilder.append(" ")
        spBuilder.append(ss2)
        tv.text = spBuilder

        //必须要调用这个才能触发点击时间，否则没有反应
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun liveDataObserve() {
        mRegisterViewModel.mGetEmailCodeLiveData.observe(viewLifecycleOwner, Observer { result ->
            mViewBinding.btnCreateAccountV2Continue.isEnabled = true
            dealRequestResult(result,object :GetResultCallback{
                override fun onResult(any: Any) {
                    // Reads the value from result itself rather than from the callback's argument;
                    // index 1 is the next step.
                    val user = result.getOrNull()
                    if (user!=null){
                        mCreateAccountV2Activity.switchFragment(1)
                    }
                }
            })
        })
    }

    private fun continueClick(){
        val userEmail = mViewBinding.ilCreateAccountV2Email.etInputContent.text.toString()
        // An empty string is rejected before the format check.
        if (TextUtils.isEmpty(userEmail) || !Utils.isValidEmail(userEmail)){
            ViewUtil.instance.setInputViewErrorShow(mContext!!, mViewBinding.ilCreateAccountV2Email.rlEtInputLayout,
                                                    mViewBinding.tvEmailErrorTipCreateAccountV2)
            return
        }
        if (!mViewBinding.ilCreateAccountV2PolicyTermsCheck.cbLoginAgreePrivacyCheckbox.isChecked){
            showToast(R.string.register_txt_agree, gravity = Gravity.CENTER)
            return
        }
        // Stored before the request so later steps and a re-entered field see the same email.
        mCreateAccountV2Activity.mUserEmail = userEmail
        // Blocks repeat requests until the observer re-enables the button.
        mViewBinding.btnCreateAccountV2Continue.isEnabled = false
        mRegisterViewModel.getEmailCode(mCreateAccountV2Activity, userEmail, 1)
    }

    override fun onClick(v: View?) {
        when(v){
            // Only the continue button is registered, so other views fall through and do nothing.
            mViewBinding.btnCreateAccountV2Continue -> continueClick()
        }
    }

}
