/*
 * Collects full name, country and password as the last step of account creation, checks them, and
 * sends a registration request that also uses the email held by the host activity. initData sets
 * up the input views, builds the country dialog and asks for country codes. liveDataObserve fills
 * that dialog when the codes arrive and, once registration succeeds, stores the login data and
 * opens SignupSuccessActivity. The host must be CreateAccountV2Activity and mContext must be set,
 * because initData casts the activity and many calls go through checkNotNull(mContext). The
 * country field shows a name, while the value sent to registration is mCountryCommon.countryCode.
 */
package com.welnetix.tracker.ui.fragment.account

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentCreateAccountV2ThreeBinding
import com.welnetix.tracker.ui.activity.account.CreateAccountV2Activity
import com.welnetix.tracker.ui.activity.account.SignupSuccessActivity
import com.welnetix.tracker.ui.common.CountryCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.UserProfileViewModel

class CreateAccountV2ThreeFragment : BaseFragment<FragmentCreateAccountV2ThreeBinding>(
    FragmentCreateAccountV2ThreeBinding::inflate
) {
    /**
     * Scoped to this fragment through viewModels(), but both of its LiveData are observed with the
     * activity as lifecycle owner.
     */
    private val mUserViewModel: UserProfileViewModel by viewModels()

    /**
     * Assigned in initData by casting the host activity, so reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCreateAccountV2Activity: CreateAccountV2Activity
    /**
     * Created in initData, where its item clicks copy the chosen country into the country field.
     */
    lateinit var mCountryCommon: CountryCommon
    /**
     * Starts false, so the first tap on the password icon passes true to showAndHidePasswordClick.
     */
    private var isShowPassword = false

    companion object {
        @JvmStatic
        fun newInstance(context: Context): CreateAccountV2ThreeFragment {
            val fragment = CreateAccountV2ThreeFragment()
            // Later checkNotNull(mContext) calls throw IllegalStateException if the fragment was
            // not built through this method.
            fragment.mContext = context
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // Throws ClassCastException if the fragment is hosted by any other activity.
        mCreateAccountV2Activity = activity as CreateAccountV2Activity

        mViewBinding.apply {
            ilCreateAccountV2FullName.apply {
                tvInputNameTitle.text = getString(R.string.register_txt_name)
                ViewUtil.getInstance().setInputViewErrorHideClick(
                    checkNotNull(mContext),
                    rlEtInputLayout,
                    tvCreateAccountV2FullNameError,
                    etInputContent
                )
            }
            ilCreateAccountV2Country.apply {
                tvInputNameTitle.text = getString(R.string.txt_country)
                ViewUtil.getInstance().setEditTextDropSelectState(etInputContent)
                ivInputRepresentImage.visibility = View.VISIBLE
                ViewUtil.getInstance().setInputViewErrorHideClick(
                    checkNotNull(mContext),
                    rlEtInputLayout,
                    tvCreateAccountV2SelectCountryError,
                    etInputContent
                )
            }
            ilCreateAccountV2Password.apply {
                tvInputNameTitle.text = getString(R.string.login_txt_password)
                ViewUtil.getInstance().setShowAndHidePassword(
                    etInputContent,
                    ivInputRepresentImage
                )
                etInputContent.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Each edit resets the border to gray and turns the error line blue, so it
                    // reads as a hint rather than an error. The check icon appears once the length
                    // reaches 6, the same minimum signupClick enforces: "abcde" shows no icon,
                    // "abcdef" shows it.
                    override fun afterTextChanged(s: Editable?) {
                        rlEtInputLayout.background =
                            ContextCompat.getDrawable(
                                checkNotNull(mContext),
                                R.drawable.shape8_gray_border_white_bg
                            )
                        tvCreateAccountV2PasswordError.setTextColor(
                            ContextCompat.getColor(
                                checkNotNull(mContext),
                                R.color.blue_color1
                            )
                        )

                        s?.let {
                            if (it.length >= 6) {
                                tvCreateAccountV2PasswordError.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.icon_input_check_svg,
                                    0,
                                    0,
                                    0
                                )
                            } else {
                                tvCreateAccountV2PasswordError.setCompoundDrawablesWithIntrinsicBounds(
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

            //Set Country Dialog Show
            mCountryCommon = CountryCommon(
                checkNotNull(mContext),
                object : BaseRecyclerAdapter.OnItemClickListener {
                    // Ignores pos and reads mCountryCommon.country instead.
                    override fun onItemClick(itemView: View?, pos: Int) {
                        ilCreateAccountV2Country.etInputContent.setText(
                            mCountryCommon.country
                        )
                    }
                }
            )

            // Only these four views are routed to onClick. The full name field has no click
            // handling here.
            setOnClickListenerViews(
                ilCreateAccountV2Country.rlEtInputLayout,
                ilCreateAccountV2Country.ivInputRepresentImage,
                ilCreateAccountV2Password.ivInputRepresentImage,
                btnCreateAccountV2Signup
            )
        }
        // The reply arrives through mCountryCodeLiveData, which is observed in liveDataObserve.
        mUserViewModel.getCountryCodes(mCreateAccountV2Activity)
    }

    override fun liveDataObserve() {
        mUserViewModel.mCountryCodeLiveData.observe(mCreateAccountV2Activity) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Reads the list from result itself rather than from the callback argument. A
                    // null value leaves the dialog without data.
                    result.getOrNull()?.let { list ->
                        mCountryCommon.setCountryCodeData(list)
                    }
                }
            })
        }

        mUserViewModel.mRegisterV2LiveData.observe(mCreateAccountV2Activity) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let { registerV2Bean ->
                        Util.dealLoginSuccessData(checkNotNull(mContext), registerV2Bean)
                        val intent = Intent(
                            mContext,
                            SignupSuccessActivity::class.java
                        )
                        mCreateAccountV2Activity.startActivityFinish(intent)
                    }
                }
            })
        }
    }

    private fun signupClick() {
        mViewBinding.apply {
            // All three checks run even after one fails, so every invalid field shows its error at
            // once. This flag alone decides whether the request is sent.
            var nextBtnEnable = true
            val userFullName = ilCreateAccountV2FullName.etInputContent.text.toString()
            val userCountry = ilCreateAccountV2Country.etInputContent.text.toString()
            // Collected on an earlier step and kept by the activity. It is not checked again here.
            val userEmail = mCreateAccountV2Activity.mUserEmail
            val userPassword = ilCreateAccountV2Password.etInputContent.text.toString()

            if (TextUtils.isEmpty(userFullName)) {
                nextBtnEnable = false
                ViewUtil.getInstance().setInputViewErrorShow(
                    checkNotNull(mContext),
                    ilCreateAccountV2FullName.rlEtInputLayout,
                    tvCreateAccountV2FullNameError
                )
            }

            if (TextUtils.isEmpty(userCountry)) {
                nextBtnEnable = false
                ViewUtil.getInstance().setInputViewErrorShow(
                    checkNotNull(mContext),
                    ilCreateAccountV2Country.rlEtInputLayout,
                    tvCreateAccountV2SelectCountryError
                )
            }

            // Six characters is the minimum, matching the text watcher. For example, "12345" marks
            // the field as an error and blocks the request.
            if (TextUtils.isEmpty(userPassword) || userPassword.length < 6) {
                nextBtnEnable = false
                ViewUtil.getInstance().setInputViewErrorShow(
                    checkNotNull(mContext),
                    ilCreateAccountV2Password.rlEtInputLayout,
                    tvCreateAccountV2PasswordError
                )
            }

            if (nextBtnEnable) {
                // Only the hashed value reaches the view model. The raw password is not passed on.
                val passwordMd5 = Utils.get32Md5Value(userPassword)
                // The country code comes from mCountryCommon, not from the text in the country
                // field. The response is delivered through mRegisterV2LiveData.
                mUserViewModel.registerV2(
                    mCreateAccountV2Activity,
                    userEmail,
                    passwordMd5,
                    userFullName,
                    mCountryCommon.countryCode
                )
            }
        }
    }

    override fun onClick(view: View?) {
        mViewBinding.apply {
            // A null view throws NullPointerException here. Views that match no branch do nothing.
            when (view!!) {
                ilCreateAccountV2Country.rlEtInputLayout,
                ilCreateAccountV2Country.ivInputRepresentImage -> mCountryCommon.showCountryCodeDialog()
                ilCreateAccountV2Password.ivInputRepresentImage -> {
                    // The flag is flipped before the call, so the helper receives the new
                    // visibility state.
                    isShowPassword = !isShowPassword
                    ViewUtil.getInstance().showAndHidePasswordClick(
                        ilCreateAccountV2Password.etInputContent,
                        ilCreateAccountV2Password.ivInputRepresentImage,
                        isShowPassword
                    )
                }
                btnCreateAccountV2Signup -> signupClick()
            }
        }
    }
}
