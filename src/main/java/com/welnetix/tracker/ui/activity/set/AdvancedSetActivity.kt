/*
 * Settings screen with two actions, clearing the app cache and deleting the account, and each asks
 * for confirmation first. A click on either row reaches onClick, which passes a tips type and
 * message to dialogShowType. Confirming the dialog either runs clearCache or asks the view model
 * to log off. The cache size shown on the clear-cache row is worked out off the main thread at
 * start and again after each clear. The log-off result arrives through LiveData observed in
 * liveDataObserve.
 */
package com.welnetix.tracker.ui.activity.set

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityAdvancedSetBinding
import com.welnetix.tracker.util.FileUtil
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.UserProfileViewModel
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdvancedSetActivity :
    BaseActivity<ActivityAdvancedSetBinding>(ActivityAdvancedSetBinding::inflate) {
    private val mUserViewModel: UserProfileViewModel by viewModels()
    /**
     * These type codes only need to differ, because dialogShowType compares against them to choose
     * what runs after confirmation.
     */
    private val mClearCacheTipsType = 1
    private val mCloseAccountTipsType = 2

    override fun getTopBar(): QMUITopBar = mViewBinding.ilAdvancedSetTopBar.titleTopBar

    override fun initData() {
        super.initData()
        mViewBinding.apply {
            setTopBarTitle(R.string.txt_advanced_set)
            setLeftBackImage(R.drawable.icon_white_back_svg)
            ilAdvancedSetClearCache.apply {
                root.setText(getString(R.string.txt_setting_clear))
                root.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.icon_database_restore_svg
                    )
                )
            }
            ilAdvancedSetDeleteAccount.apply {
                root.setText(getString(R.string.txt_delete_account))
                root.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ico_account
                    )
                )
            }
            // Both rows route to this activity's onClick, so the when branches there must match
            // these same root views.
            setOnClickListenerViews(
                ilAdvancedSetClearCache.root,
                ilAdvancedSetDeleteAccount.root
            )
        }
        getCacheSize()
    }

    override fun liveDataObserve() {
        // dealRequestResult gets a callback whose onResult runs logOut, so the user is signed out
        // only when that callback fires.
        mUserViewModel.mUserLogoffLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    Util.logOut(this@AdvancedSetActivity, lifecycleScope)
                }
            })
        }
    }

    private fun dialogShowType(type: Int, string: String) {
        ViewUtil.getInstance().showDialog(mContext, string, object : BaseDialog.OnOkClickListener {
            override fun onOkClick(dialog: BaseDialog<*>) {
                dialog.dismiss()
                // An unknown type matches neither branch, so the dialog just closes.
                if (type == mClearCacheTipsType) {
                    clearCache()
                } else if (type == mCloseAccountTipsType) {
                    mUserViewModel.logoff(this@AdvancedSetActivity)
                }
            }
        }, null, R.string.txt_sure)
    }

    private fun clearCache() {
        lifecycleScope.launch {
            // The deletion runs on the IO dispatcher. The refresh and toast resume on the main
            // thread only after it finishes, so the new size reflects the cleared cache.
            withContext(Dispatchers.IO) { FileUtil.clearCache(mActivity) }
            getCacheSize()
            showToast(R.string.txt_clear_cache_success)
        }
    }

    private fun getCacheSize() {
        lifecycleScope.launch {
            // The size text is computed on IO and set on the main thread. lifecycleScope cancels
            // this if the activity is destroyed.
            mViewBinding.ilAdvancedSetClearCache.root.setDetailText(
                withContext(Dispatchers.IO) { FileUtil.getCacheSize(mActivity) }
            )
        }
    }

    override fun onClick(v: View?) {
        mViewBinding.apply {
            // v!! throws on a null view, and clicks from other views match no branch.
            when (v!!) {
                ilAdvancedSetClearCache.root -> {
                    val string = getString(R.string.txt_clear_cache_tips)
                    dialogShowType(mClearCacheTipsType, string)
                }
                ilAdvancedSetDeleteAccount.root -> {
                    val string = getString(R.string.txt_close_account_tips)
                    dialogShowType(mCloseAccountTipsType, string)
                }
            }
        }
    }
}
