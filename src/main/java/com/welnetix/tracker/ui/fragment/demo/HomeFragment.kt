/*
 * Shows a screen whose test view opens a confirmation dialog when clicked. Confirming starts
 * DetailActivity and then dismisses the dialog. Data setup also calls getData on a HomeViewModel.
 */
package com.welnetix.tracker.ui.fragment.demo

import android.content.Intent
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.databinding.FragmentHomeBinding
import com.welnetix.tracker.deprecated.ui.activity.DetailActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.HomeViewModel
import com.welnetix.tracker.dialog.DialogUtils

/**
 * @function: 首页，由Fragment承载；；正常软件项目，可有N个首页，这里作为示例
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    override fun initData() {
        super.initData()
        mViewBinding.test.setOnClickListener {
            // mActivity is force-unwrapped, so a click must come while the fragment holds an
            // activity.
            DialogUtils.showMessageNegativeDialog(
                mActivity!!,
                "确定进去吗",
                { dialog, _ ->
                    startActivity(Intent(context, DetailActivity::class.java))
                    dialog.dismiss()
                }, null
            )
        }
        // A new view model is created on each initData call, and no reference to it is kept.
        HomeViewModel().getData()
    }
}
