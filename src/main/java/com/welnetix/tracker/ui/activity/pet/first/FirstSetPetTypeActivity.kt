/*
 * Starts the pet setup after a device is bound. It builds a new PetBean from the device ids stored
 * in MMKV under "firstDeviceId" and "firstDeviceOutId". The user picks dog or cat and types a
 * name, and the bean and the intent's isFirstBind flag go on to FirstMeasurementUnitsActivity. The
 * radio group writes the type into the bean as the user picks, so Next only adds the name. A
 * "refreshPet" event closes the screen, and a second button leaves for LoginV2Activity.
 */
package com.welnetix.tracker.ui.activity.pet.first

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.databinding.ActivityFirstSetPetTypeBinding
import com.welnetix.tracker.ui.activity.account.LoginV2Activity
import com.qmuiteam.qmui.widget.QMUITopBar

class FirstSetPetTypeActivity() : BaseActivity<ActivityFirstSetPetTypeBinding>(ActivityFirstSetPetTypeBinding::inflate) {

    /**
     * Read from the launching intent's extras and forwarded unchanged to the next step; stays
     * false when the intent has no extras.
     */
    private var isFirstBind = false

    private lateinit var mPetBean: PetBean
    private var mDeviceId: String = ""
    private var mDeviceOutId: String = ""

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilFirstSetPetTypeTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        // title
        setTopBarTitle("")

        mPetBean = PetBean()
        val bundle = intent.extras
        bundle?.let {
            isFirstBind = it.getBoolean("isFirstBind", false)
        }

        mDeviceId = MMKVUtil.getString("firstDeviceId")
        mDeviceOutId = MMKVUtil.getString("firstDeviceOutId")

        mPetBean.deviceId = mDeviceId
        mPetBean.deviceOutId = mDeviceOutId

        // set View background
        mViewBinding.root.setBackgroundResource(R.color.white)

        // radio group check listener
        mViewBinding.rgFirstSetPetTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // dog
                mViewBinding.rbFirstSetPetTypeDog.id -> {
                    // Dog is stored as 1 and cat as 2; if the user never changes the selection,
                    // petType keeps whatever PetBean sets on construction.
                    mPetBean.petType = 1
                }
                // cat
                mViewBinding.rbFirstSetPetTypeCat.id -> {
                    mPetBean.petType = 2
                }
            }
        }

        // click event listener
        setOnClickListenerViews(
            mViewBinding.btnFirstSetPetTypeNext,
            mViewBinding.btnFirstSetPetTypeBackLogin
        )
    }

    override fun liveDataObserve() {
        // Close this page when the pet refresh event arrives
        XEventBus.observe(this, "refreshPet") {
            // FirstSetPetWeightActivity observes the same key, so one posted event finishes every
            // open screen of this flow that listens for it.
            finish()
        }
    }

    /**
     * pet type next details
     */
    private fun petTypeNext() {
        val input = mViewBinding.ilFirstSetPetTypePetName.etInputContent.text.toString()
        // Whitespace-only names are rejected, e.g. "   " trims to "" and shows the toast without
        // leaving the screen.
        if (TextUtils.isEmpty(input.trimStart().trimEnd())) {
            showToast(R.string.txt_not_null)
            return
        }

        //To remove the spaces at the beginning and end
        val trimName = input.trimStart().trimEnd()
        // e.g. "  Max " is stored as "Max".
        mPetBean.petName = trimName

        val intent = Intent(mContext, FirstMeasurementUnitsActivity::class.java)
        intent.putExtra("pet", mPetBean)
        intent.putExtra("isFirstBind", isFirstBind)
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        when (v) {
            mViewBinding.btnFirstSetPetTypeNext -> {
                petTypeNext()
            }

            // back to login
            mViewBinding.btnFirstSetPetTypeBackLogin -> {
                startActivityFinish(Intent(mContext, LoginV2Activity::class.java))
            }
        }
    }

    override fun listenBackPressed() {
        // Back press is not handled on this screen
    }

}
