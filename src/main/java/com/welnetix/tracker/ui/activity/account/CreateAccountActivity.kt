/*
 * Runs the account sign-up screen, where a user enters a name, a country, an email and a password
 * and accepts the terms before registration is requested. The input rows, the password watcher,
 * the terms link text and a CountryCommon picker are set up in initData, which then asks
 * UserProfileViewModel for country codes. Two LiveData observers feed those codes into the picker
 * and, once registration succeeds, store the login data and move to SignupSuccessActivity. Clicks
 * go to onClick, which opens the picker, toggles password visibility or runs signupClick, where
 * validation happens before registerV2 is called.
 */
package com.welnetix.tracker.ui.activity.account

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityCreateAccountBinding
import com.welnetix.tracker.ui.common.CountryCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.UserProfileViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class CreateAccountActivity : BaseActivity<ActivityCreateAccountBinding>(ActivityCreateAccountBinding::inflate) {

    /**
     * Tracks the password eye toggle; it starts hidden, so the first tap passes true to
     * showAndHidePasswordClick.
     */
    private var isShowPassword: Boolean = false
    /**
     * Assigned in initData; the country observer and signupClick read it, so any use before
     * initData runs throws UninitializedPropertyAccessException.
     */
    lateinit var mCountryCommon: CountryCommon
    private val mUserViewModel: UserProfileViewModel by viewModels()

    override fun getTopBar(): QMUITopBar {
        // The `!!` makes this throw if the binding is not yet inflated.
        return mViewBinding?.createAccountTopBar!!.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle("")
        mViewBinding?.run {
            root.setBackgroundResource(R.color.white)
            //set full name view
            ilCreateAccountFullName.run {
                tvInputNameTitle.text = getString(R.string.register_txt_name)
                ViewUtil.getInstance().setInputViewErrorHideClick(
                    mContext,
                    rlEtInputLayout,
                    tvFullNameErrorTip,
                    etInputContent
                )
            }
            //set select country view
            ilCreateAccountCountry.run {
                tvInputNameTitle.text = getString(R.string.txt_country)
                ViewUtil.getInstance().setEditTextDropSelectState(etInputContent)
                ivInputRepresentImage.visibility = View.VISIBLE
                // Both the input layout and the icon are registered for clicks at the end of
                // initData, so the country field acts as a dropdown that opens the picker.
                ViewUtil.getInstance().setInputViewErrorHideClick(
                    mContext,
                    rlEtInputLayout,
                    tvSelectCountryErrorTip,
                    etInputContent
                )
            }
            //set email address view
            ilCreateAccountEmailAddress.run {
                tvInputNameTitle.text = getString(R.string.txt_email_address)
                etInputContent.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                ViewUtil.getInstance().setInputViewErrorHideClick(
                    mContext,
                    rlEtInputLayout,
                    tvEmailErrorTip,
                    etInputContent
                )
            }
            //set password view
            ilCreateAccountPassword.run {
                tvInputNameTitle.text = getString(R.string.login_txt_password)
                ViewUtil.getInstance().setShowAndHidePassword(etInputContent, ivInputRepresentImage)
                // Gives live feedback while typing, using the same six-character minimum that
                // signupClick enforces.
                etInputContent.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Any edit clears the error look that setInputViewErrorShow may have
                        // applied, restoring the normal border and a blue tip colour.
                        rlEtInputLayout.background =
                            ContextCompat.getDrawable(mContext, R.drawable.shape8_gray_border_white_bg)
                        mViewBinding?.tvPasswordErrorTip?.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.blue_color1
                            )
                        )
                        if (s != null) {
                            // For example, "abc12" (5 characters) removes the check icon and
                            // "abc123" (6) shows it; a null Editable leaves the icon as it was.
                            if (s.length >= 6) {
                                mViewBinding?.tvPasswordErrorTip?.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.icon_input_check_svg,
                                    0,
                                    0,
                                    0
                                )
                            } else {
                                mViewBinding?.tvPasswordErrorTip?.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    0,
                                    0
                                )
                            }
                        }
                    }
                })
            }
            val privacyContent =
                ilPolicyTermsCheck.tvLoginAgreePrivacyContent
            val terms1 = getString(R.string.txt_create_account_terms1)
            val terms2 = getString(R.string.txt_create_account_terms2)
            setSpannableClick(privacyContent, terms1, terms2)
            //country picker fills the selected country into the input
            mCountryCommon = CountryCommon(mContext,
                object : BaseRecyclerAdapter.OnItemClickListener {
                    override fun onItemClick(itemView: View?, pos: Int) {
                        ilCreateAccountCountry.etInputContent.setText(mCountryCommon.country)
                    }
                })
            // Only these four views go through onClick; the full name and email rows have only the
            // error-hiding handlers.
            setOnClickListenerViews(
                ilCreateAccountCountry.rlEtInputLayout,
                ilCreateAccountCountry.ivInputRepresentImage,
                ilCreateAccountPassword.ivInputRepresentImage,
                btnCreateAccountSignup
            )
        }
        // The reply comes back through mCountryCodeLiveData, which liveDataObserve hands to the
        // picker.
        mUserViewModel.getCountryCodes(this)
    }

    /**
     * @param textView   TextView
     * @param firstText  text whose clickable part opens the service contract
     * @param secondText text whose clickable part opens the privacy policy
     */
    private fun setSpannableClick(
        textView: TextView,
        firstText: String,
        secondText: String
    ) {
        // The span covers characters 40 to 58 of firstText, so the resource string needs at least
        // 59 characters or setSpan throws IndexOutOfBoundsException.
        val firstSpannableString = SpannableString(firstText)
        val firstClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ViewUtil.getInstance().goServiceContract(mActivity)
            }
        }
        firstSpannableString.setSpan(firstClickableSpan, 40, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Only the first 14 characters of secondText are clickable, which sets the same length
        // rule for that resource.
        val secondSpannableString = SpannableString(secondText)
        val secondClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ViewUtil.getInstance().goPrivacyPolicy(mActivity)
            }
        }
        secondSpannableString.setSpan(
            secondClickableSpan,
            0,
            14,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(firstSpannableString)
        // The two texts are joined with one space, so indices 40 and 0 stay relative to each
        // source string, and the second link begins at firstText.length + 1 in the result.
        spannableStringBuilder.append(" ")
        spannableStringBuilder.append(secondSpannableString)
        textView.text = spannableStringBuilder
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans, and
        // neither link would open.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each observer hands the Result to dealRequestResult; the callback's own argument is ignored
     * and the value is taken from result.getOrNull(), so a null value does nothing.
     */
    override fun liveDataObserve() {
        //country data
        mUserViewModel.mCountryCodeLiveData.observe(this) { result ->
            dealRequestResult(result,
                object : GetResultCallback {
                    override fun onResult(any: Any) {
                        result.getOrNull()?.let {
                            mCountryCommon.setCountryCodeData(it)
                        }
                    }
                }
            )
        }
        //registerV2
        mUserViewModel.mRegisterV2LiveData.observe(this) { result ->
            dealRequestResult(result,
                object : GetResultCallback {
                    override fun onResult(any: Any) {
                        result.getOrNull()?.let {
                            // The login data is stored before the screen is replaced, and
                            // startActivityFinish takes this activity off the back stack.
                            Util.dealLoginSuccessData(mContext, it)
                            startActivityFinish(Intent(mContext, SignupSuccessActivity::class.java))
                        }
                    }
                }
            )
        }
    }

    /**
     * signup logic validator
     * 1. input valid
     * 2. agree terms check
     */
    private fun signupClick() {
        mViewBinding?.run {
            val name = ilCreateAccountFullName.etInputContent.text.toString()
            val country = ilCreateAccountCountry.etInputContent.text.toString()
            val email = ilCreateAccountEmailAddress.etInputContent.text.toString()
            val password = ilCreateAccountPassword.etInputContent.text.toString()
            var isValid = true
            if (TextUtils.isEmpty(name)) {
                ViewUtil.getInstance().setInputViewErrorShow(
                    mContext,
                    ilCreateAccountFullName.rlEtInputLayout,
                    tvFullNameErrorTip
                )
                isValid = false
            }
            if (TextUtils.isEmpty(country)) {
                ViewUtil.getInstance().setInputViewErrorShow(
                    mContext,
                    ilCreateAccountCountry.rlEtInputLayout,
                    tvSelectCountryErrorTip
                )
                isValid = false
            }
            // Both an empty address and one that Utils.isValidEmail rejects mark the email row as
            // invalid.
            if (TextUtils.isEmpty(email) || !Utils.isValidEmail(email)) {
                ViewUtil.getInstance().setInputViewErrorShow(
                    mContext,
                    ilCreateAccountEmailAddress.rlEtInputLayout,
                    tvEmailErrorTip
                )
                isValid = false
            }
            // For example, "abc12" fails here at 5 characters, while "abc123" passes.
            if (TextUtils.isEmpty(password) || password.length < 6) {
                ViewUtil.getInstance().setInputViewErrorShow(
                    mContext,
                    ilCreateAccountPassword.rlEtInputLayout,
                    tvPasswordErrorTip
                )
                isValid = false
            }
            if (!isValid) {
                return
            }
            // Field errors take precedence: the agreement toast appears only after all four inputs
            // are valid.
            if (!ilPolicyTermsCheck.cbLoginAgreePrivacyCheckbox.isChecked) {
                showToast(R.string.register_txt_agree, gravity = Gravity.CENTER)
                return
            }
            // The password is passed to registerV2 only as the Utils.get32Md5Value result, never
            // as the typed text.
            val passwordMd5 = Utils.get32Md5Value(password)
            mUserViewModel.registerV2(
                this@CreateAccountActivity,
                email,
                passwordMd5,
                name,
                mCountryCommon.countryCode
            )
        }
    }

    override fun onClick(v: View?) {
        mViewBinding?.run {
            // The `!!` throws on a null view; reference equality (===) compares against the exact
            // bound view instances.
            if (v!! === ilCreateAccountCountry.rlEtInputLayout || v === ilCreateAccountCountry.ivInputRepresentImage) {
                mCountryCommon.showCountryCodeDialog()
                return
            }
            if (v === ilCreateAccountPassword.ivInputRepresentImage) {
                // The flag is flipped before the call, so the helper gets the new state, which is
                // true on the first tap.
                isShowPassword = !isShowPassword
                ViewUtil.getInstance().showAndHidePasswordClick(
                    ilCreateAccountPassword.etInputContent, ilCreateAccountPassword.ivInputRepresentImage,
                    isShowPassword
                )
                return
            }
            if (v === btnCreateAccountSignup) {
                signupClick()
            }
        }
    }
}
