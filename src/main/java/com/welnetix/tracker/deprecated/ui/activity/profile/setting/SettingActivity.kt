/*
 * Builds a settings screen with four menu rows and a log-out button, each leading to a
 * confirmation dialog. initMenu fills the adapter and then calls getCacheSize, which measures the
 * cache off the main thread and writes the result into the third row. Row clicks and the button
 * both go through showTips, which picks the dialog text by tips type and, on confirm, runs
 * clearCache or closeAccount. closeAccount asks the view model to log off, and liveDataObserve
 * answers the result with a toast.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.setting

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.HowWorkAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivitySettingBinding
import com.welnetix.tracker.ui.activity.set.AboutActivity
import com.welnetix.tracker.util.FileUtil
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.UserProfileViewModel
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivity : BaseActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {
    private lateinit var mSettingAdapter: HowWorkAdapter
    private val mProfileViewModel: UserProfileViewModel by viewModels()
    /**
     * The three tips types 0, 1 and 2 must stay distinct, because showTips chooses both its text
     * and its action by comparing against them.
     */
    private var mLogOutTipsType = 0
    private val mClearCacheTipsType = 1
    private val mCloseAccountTipsType = 2
    private var mQMUIBottomSheet: QMUIBottomSheet? = null
    override fun getTopBar(): QMUITopBar {
        return mViewBinding.settingTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_setting_title)
        initMenu()
        setOnClickListenerViews(mViewBinding.btnStartLogOut)
    }

    override fun liveDataObserve() {
        mProfileViewModel.mUserLogoffLiveData.observe(this) { loginResult ->
            dealRequestResult(loginResult!!, object : GetResultCallback {
                override fun onResult(any: Any) {
                    lifecycleScope.launch {
                        showToast(R.string.txt_close_account_success)
                        delay(1000L)
                    }
                }
            })
        }
    }


    private fun initMenu() {
        // Row order is load-bearing: the click positions below and the data[2] lookup in
        // getCacheSize rely on it, and the cache row shows a placeholder until it is measured.
        val menuList = ArrayList<MenuTxtBean>()
        var menuTitle = getString(R.string.txt_setting_notification)
        ViewUtil.instance.addMenuBean(menuList, menuTitle, "")
        menuTitle = getString(R.string.txt_setting_about)
        ViewUtil.instance.addMenuBean(menuList, menuTitle, "")
        menuTitle = getString(R.string.txt_setting_clear)
        ViewUtil.instance.addMenuBean(menuList, menuTitle, "0.00\tKb")
        menuTitle = getString(R.string.txt_close_account)
        ViewUtil.instance.addMenuBean(menuList, menuTitle, "")
        mSettingAdapter = HowWorkAdapter(mContext, menuList)
        mSettingAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                // Position 0, the notification row, has no branch, so tapping it does nothing;
                // tapping position 2 calls showTips(1).
                when (pos) {
                    1 -> startActivity(Intent(mContext!!, AboutActivity::class.java))
                    2 -> showTips(mClearCacheTipsType)
                    3 -> showTips(mCloseAccountTipsType)
                }
            }
        })
        ViewUtil.instance.setRecyclerViewVerticalLinearLayout(
            mContext!!, mViewBinding.appSettingMenuRecyclerView, mSettingAdapter, bottom = 40
        )
        getCacheSize()
    }

    private fun getCacheSize() {
        lifecycleScope.launch {
            // The cast assumes the row at index 2 is the cache row built in initMenu; the size is
            // read on the IO dispatcher, then the list is redrawn back on the main thread.
            val cacheSizeMenuBean =
                mSettingAdapter.data[2] as MenuTxtBean
            cacheSizeMenuBean.menuValue =
                withContext(Dispatchers.IO) {
                    FileUtil.getCacheSize(
                        mActivity!!
                    )
                }
            mSettingAdapter.notifyDataSetChanged()
        }
    }

    private fun showTips(tipsType: Int) {
        // Any type other than 0 or 2 falls through to the clear-cache text, so type 1 reaches it
        // by elimination.
        val tipsTxt = if (mLogOutTipsType == tipsType) getString(R.string.txt_log_out_tips)
        else if (mCloseAccountTipsType == tipsType) getString(R.string.txt_close_account_tips)
        else getString(R.string.txt_clear_cache_tips)
        ViewUtil.instance.showDialog(mContext, contentResId = tipsTxt, object : BaseDialog.OnOkClickListener {
            override fun onOkClick(dialog: BaseDialog<*>) {
                // The dialog closes before the chosen action starts.
                dialog.dismiss()
                if (mLogOutTipsType == tipsType) {
                    // Logging out only dismisses the dialog here
                } else if (mCloseAccountTipsType == tipsType) {
                    closeAccount()
                } else {
                    clearCache()
                }
            }

        }, okTextResId = R.string.txt_sure)
    }

    private fun clearCache() {
        lifecycleScope.launch {
            // Deletion finishes before getCacheSize runs, so the row is re-measured after
            // clearing; the toast appears without waiting for that new measurement, since
            // getCacheSize starts its own coroutine.
            withContext(Dispatchers.IO) { FileUtil.clearCache(mActivity) }
            getCacheSize()
            showToast(R.string.txt_clear_cache_success)
        }
    }

    private fun closeAccount() {
        // The outcome arrives later through mUserLogoffLiveData, observed in liveDataObserve.
        mProfileViewModel.logoff(this)
    }

    override fun onClick(v: View?) {
        // The !! throws if a null view is passed.
        if (v!! == mViewBinding.btnStartLogOut) {
            showTips(mLogOutTipsType)
        }
    }
}
