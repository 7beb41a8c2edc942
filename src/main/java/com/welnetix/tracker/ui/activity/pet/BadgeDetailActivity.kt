/*
 * Shows one pet badge passed in the intent under the "petLabels" key, filling its title,
 * description, image and unlock state from that bean. initData first sets a default title, then
 * reads the bean and fills the views. With no extras or no bean, that default title stays and the
 * views keep their layout defaults. The OK button closes the screen through onClick.
 */
package com.welnetix.tracker.ui.activity.pet

import android.view.View
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.databinding.ActivityBadgeDetailBinding
import com.welnetix.tracker.util.Util
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * pet badge detail screen.
 */
class BadgeDetailActivity : BaseActivity<ActivityBadgeDetailBinding>(ActivityBadgeDetailBinding::inflate) {

    private var mDataBean: DataBean? = null

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.petBadgesDetailTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.pet_manage_detail_title2)
        if (intent.extras != null) {
            mDataBean = Util.getParcelableAdaptive(intent, "petLabels", DataBean::class.java)
        }
        with(mViewBinding) {
            root.setBackgroundResource(R.color.white)

            mDataBean?.let { it ->
                setTopBarTitle(it.name)
                tvPetBadgesDetailDec.text = it.unit
                ivPetBadgesDetailImage.setImageResource(it.imageId)
                if (it.state == 1) {// 1:unlocked
                    ivPetBadgesDetailImage.setBackgroundResource(R.drawable.icon_badges_unlock_bg_svg)
                    tvPetBadgesDetailState.setText(R.string.txt_congratulations)
                    tvPetBadgesDetailUnlockTime.text = it.value
                    tvPetBadgesDetailUnlockTime.visibility = View.VISIBLE
                } else {
                    // Any state other than 1 lands here; resource 0 clears the image background,
                    // and INVISIBLE hides the unlock time while keeping its space in the layout.
                    ivPetBadgesDetailImage.setBackgroundResource(0)
                    tvPetBadgesDetailState.setText(R.string.txt_how_to_get)
                    tvPetBadgesDetailUnlockTime.visibility = View.INVISIBLE
                }
            }
            setOnClickListenerViews(btnPetBadgesDetailOk)

        }
    }

    override fun onClick(v: View?) {
        with(mViewBinding) {
            // v!! throws on a null view, and only the OK button is handled.
            when (v!!) {
                btnPetBadgesDetailOk -> finish()
            }
        }
    }
}
