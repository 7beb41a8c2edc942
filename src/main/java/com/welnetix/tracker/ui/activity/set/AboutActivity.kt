/*
 * Builds the About settings screen. initData fills the top bar, a version label and three list
 * items, and each item is registered for clicks through setButtonData. onClick then routes taps on
 * those items by view id.
 */
package com.welnetix.tracker.ui.activity.set

import android.text.TextUtils
import android.view.View

import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityAboutBinding
import com.welnetix.tracker.ui.activity.WebViewActivity
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIPackageHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView

/**
 * 설정 -> 어보우트
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {
    /**
     * This value is shown as the website item's detail text; the page opened is its https address.
     */
    private val mWebsiteUrl = "www.tracker.example"

    override fun getTopBar(): QMUITopBar = mViewBinding.ilAboutTopBar.titleTopBar

    override fun initData() {
        super.initData()

        setTopBarTitle(R.string.txt_setting_about)
        setLeftBackImage(R.drawable.icon_white_back_svg)

        // The version is appended into the localized template, so version 1.2.0 fills the
        // placeholder with ": V1.2.0".
        val version = QMUIPackageHelper.getAppVersion(mContext)
        var aboutVersion = getString(R.string.txt_about_version)
        aboutVersion = String.format(aboutVersion, ": V$version")
        mViewBinding.apply {
            tvAboutVersion.text = aboutVersion
            setButtonData(
                aboutServiceContract.trackerManageSettingItem,
                getString(R.string.txt_service_contract)
            )
            setButtonData(
                aboutPrivacyPolicy.trackerManageSettingItem,
                getString(R.string.txt_privacy_policy)
            )
            setButtonData(
                aboutOfficialWebsite.trackerManageSettingItem,
                getString(R.string.txt_website),
                mWebsiteUrl
            )
        }
    }

    /**
     * Sets the item's title and registers it as a click source. Detail text is set only when
     * content is non-empty, so the two policy items, called without content, show just a title.
     */
    private fun setButtonData(
        commonItemView: QMUICommonListItemView,
        title: String,
        content: String = ""
    ) {
        commonItemView.text = title
        if (!TextUtils.isEmpty(content)) {
            commonItemView.detailText = content
        }
        setOnClickListenerViews(commonItemView)
    }

    override fun onClick(v: View?) {
        // A null view throws here, and ids not listed below are ignored.
        when (v!!.id) {
            R.id.about_privacy_policy -> ViewUtil.getInstance().goPrivacyPolicy(mActivity)

            R.id.about_service_contract -> ViewUtil.getInstance().goServiceContract(mActivity)

            R.id.about_official_website -> {
                val title = getString(R.string.txt_website)
                // The field holds a bare host for display, so the scheme is added only when
                // opening the page.
                WebViewActivity.startWebViewActivity(mActivity, title, "https://$mWebsiteUrl")
            }
        }
    }
}
