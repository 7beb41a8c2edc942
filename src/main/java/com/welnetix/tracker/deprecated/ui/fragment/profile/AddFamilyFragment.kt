/*
 * Lets the user invite a family member to share a device. The fragment takes the device id from
 * its arguments and plays an invitation animation. It checks the entered address, asks for
 * confirmation in a dialog, then calls FamilyViewModel to send the invite. The result comes back
 * through mInviteLiveData. On success it posts two event-bus refresh events and switches the host
 * AddFamilyActivity to fragment 1; the casts require that activity as host.
 */
package com.welnetix.tracker.deprecated.ui.fragment.profile

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.FamilyBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentAddFamilyBinding
import com.welnetix.tracker.deprecated.ui.activity.profile.AddFamilyActivity
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.FamilyViewModel

class AddFamilyFragment : BaseFragment<FragmentAddFamilyBinding>(FragmentAddFamilyBinding::inflate) {
    private var mDeviceId = ""
    private val mAddFamilyViewModel: FamilyViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(deviceId: String, context: Context): AddFamilyFragment {
            // mContext is set here because invite() later dereferences it with !!.
            val fragment = AddFamilyFragment()
            fragment.mContext = context
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        // If the key is absent, getString gives null and toString() turns it into the text "null",
        // not an empty string.
        arguments?.let { mDeviceId = it.getString("deviceId").toString() }
        mViewBinding.addFamilyLottieAnimation.setAnimation("lottie/invite_family.json")
        // In the China build the field asks for a phone number, which is why invite() skips the
        // email check there.
        if (AppUtils.isChina()) mViewBinding.btnAddFamilyEmail.setHint(R.string.txt_register_phone)
        setOnClickListenerViews(mViewBinding.btnAddFamily)
    }

    override fun liveDataObserve() {
        // Observing with viewLifecycleOwner stops callbacks once the fragment's view is destroyed.
        mAddFamilyViewModel.mInviteLiveData.observe(viewLifecycleOwner) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    showToast(R.string.txt_successful)
                    XEventBus.post("updateDataFamilyPetActivity") //更新联动家人界面数据
                    XEventBus.post("updateDataTrackerManageSetActivity")
                    (activity as AddFamilyActivity).switchFragment(1)
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Only pauses the animation; nothing shown here restarts it on resume.
        mViewBinding.addFamilyLottieAnimation.pauseAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lottieAnimation = mViewBinding.addFamilyLottieAnimation
        // Playback starts 100 ms after the view is created, not immediately.
        lottieAnimation.postDelayed({ lottieAnimation.playAnimation() }, 100)
    }

    private fun invite() {
        val acceptEmail = mViewBinding.btnAddFamilyEmail.text.toString()
        if (TextUtils.isEmpty(acceptEmail)) {
            showToast(R.string.txt_not_null)
            return
        }
        // Outside China the text must be a valid email; in China any non-empty text passes.
        if (!AppUtils.isChina() && !Utils.isValidEmail(acceptEmail)) {
            showToast(R.string.txt_not_email)
            return
        }
        ViewUtil.getInstance().showDialog(mContext!!, String.format(getString(R.string.txt_share_pet_tips, acceptEmail)),
                object : BaseDialog.OnOkClickListener {
                    override fun onOkClick(dialog: BaseDialog<*>) {
                        dialog.dismiss()
                        val userId = MMKVUtil.getString("userId")
                        val username = MMKVUtil.getString("username")
                        // The China path sends the stored user id, username, device id and entered
                        // text. The other path stores the address on the activity and passes an
                        // empty FamilyBean.
                        if (AppUtils.isChina()) {
                            mAddFamilyViewModel.inviteCN(this@AddFamilyFragment, userId, username, mDeviceId, acceptEmail)
                        } else {
                            MMKVUtil.getString("email")
                            (activity as AddFamilyActivity).mAcceptEmail = acceptEmail
                            mAddFamilyViewModel.invite(activity as AddFamilyActivity, FamilyBean())
                        }
                    }
                }, null, R.string.start_txt_yes)
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!) {
            mViewBinding.btnAddFamily -> invite()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animation is cancelled here, whereas onPause only pauses it.
        mViewBinding.addFamilyLottieAnimation.cancelAnimation()
    }
}
