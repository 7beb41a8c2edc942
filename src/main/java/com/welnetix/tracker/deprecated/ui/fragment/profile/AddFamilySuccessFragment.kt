/*
 * Shows the add-family success screen, with a success Lottie animation and the accepted email read
 * from the hosting AddFamilyActivity. The animation is loaded in initData, started once the view
 * exists and cancelled on destroy. The back button finishes the host activity.
 */
package com.welnetix.tracker.deprecated.ui.fragment.profile

import android.content.Context
import android.os.Bundle
import android.view.View

import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.databinding.FragmentAddFamilySuccessBinding
import com.welnetix.tracker.deprecated.ui.activity.profile.AddFamilyActivity

class AddFamilySuccessFragment : BaseFragment<FragmentAddFamilySuccessBinding>(FragmentAddFamilySuccessBinding::inflate) {
    companion object {
        @JvmStatic
        fun newInstance(context: Context): AddFamilySuccessFragment {
            return AddFamilySuccessFragment().apply {
                mContext = context
            }
        }
    }

    /**
     * Casting activity to AddFamilyActivity throws ClassCastException if the fragment sits in any
     * other host.
     */
    override fun initData() {
        setOnClickListenerViews(mViewBinding.btnAddFamilyBack)

        // 设置动画
        mViewBinding.addFamilyLottieAnimation.setAnimation("lottie/success_anim.json")

        // 设置email
        (activity as AddFamilyActivity).let { activity ->
            mViewBinding.sharePetEmailText.text = activity.mAcceptEmail
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.addFamilyLottieAnimation.playAnimation()
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view; clicks on views other than the back button fall through with
        // no action.
        when(v!!) {
            mViewBinding.btnAddFamilyBack -> {
                finish(mActivity!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation so it does not keep playing after the fragment is destroyed.
        mViewBinding.addFamilyLottieAnimation.cancelAnimation()
    }
}
