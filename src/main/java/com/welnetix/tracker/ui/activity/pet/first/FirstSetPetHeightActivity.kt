/*
 * Collects a pet's height with two NumberPickers: one for the whole part and one for a single
 * decimal digit. initData takes the range and default from Util for the pet's type, or for type 1
 * when no pet was passed. It then replaces the default with the pet's stored height, converted to
 * display units and split at the decimal point. Next joins the two picker values into a float and
 * converts it back with convertMetricUnits. It writes that to the PetBean and opens the weight
 * screen with the same isFirstBind flag. A "refreshPet" event closes the screen.
 */
package com.welnetix.tracker.ui.activity.pet.first

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.databinding.ActivityFirstSetPetHeightBinding
import com.welnetix.tracker.util.NumberPickerValueFill0Format
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 宠物身高
 */
class FirstSetPetHeightActivity :
    BaseActivity<ActivityFirstSetPetHeightBinding>(ActivityFirstSetPetHeightBinding::inflate),
    NumberPicker.OnValueChangeListener {

    private var isFirstBind = false
    private var mPetBean: PetBean? = null

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilFirstSetPetHeightTopBar.titleTopBar
    }

    override fun liveDataObserve() {
        //注册刷新事件监听
        XEventBus.observe(this, "refreshPet") {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        setTopBarTitle("")
        intent.extras?.let {
            isFirstBind = it.getBoolean("isFirstBind", false)
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
        }
        //初始化数字选择器最大值、最小值、默认值
        var maxHeightTens = Util.getPetHeightAndWeightRangeValue(mContext, 1, 0, 0)
        var minHeightTens = Util.getPetHeightAndWeightRangeValue(mContext, 1, 0, 1)
        var defaultHeightTens = Util.getPetHeightAndWeightDefaultValue(mContext, 1, 0)
        var defaultHeightUnit = 0
        mPetBean?.let {
            // Pet type 2 swaps in a different tip image; every other type keeps the layout's
            // default.
            if (it.petType == 2) {
                mViewBinding.ivFirstSetPetHeightType.setImageResource(R.drawable.icon_cat_height_tip_svg)
            }
            defaultHeightTens = Util.getPetHeightAndWeightDefaultValue(mContext, it.petType, 0)
            minHeightTens = Util.getPetHeightAndWeightRangeValue(mContext, it.petType, 0, 1)
            maxHeightTens = Util.getPetHeightAndWeightRangeValue(mContext, it.petType, 0, 0)
            // A stored height replaces the default only when it is positive. For example, a
            // converted value of 35.7 gives 35 on the whole-number picker and 7 on the digit
            // picker.
            if (it.height > 0f) {
                val list =
                    Util.metricConvertUnits(mContext, it.height, 0).toString().split(".")
                defaultHeightTens = list[0].toInt()
                defaultHeightUnit = list[1].toInt()
            }
        }

        mViewBinding.root.setBackgroundResource(R.color.white)
        //十位数值选择器
        mViewBinding.tvFirstSetPetHeightUnit.text = Util.getMetricUnits(mContext, 0)
        mViewBinding.npFirstSetPetHeightTens.let {
            ViewUtil.getInstance().setNumberPickerAttributes(
                mContext,
                it,
                minHeightTens,
                maxHeightTens,
                defaultHeightTens,
                20,
                NumberPickerValueFill0Format(),
                this
            )
        }

        //个位数值选择器
        val displayedValues = ArrayList<String>()
        for (i in 0..9) {
            //创建数字选择器显示条目内容
            displayedValues.add(i.toString())
        }
        mViewBinding.npFirstSetPetHeightUnit.let {
            ViewUtil.getInstance()
                .setNumberPickerAttributes(mContext, it, 0, 9, defaultHeightUnit, 20, valueChangeListener = this)
            // Labels are set after the range is 0..9, so the ten strings match the ten values
            // one-to-one.
            it.displayedValues = displayedValues.toTypedArray()
        }

        setOnClickListenerViews(mViewBinding.btnFirstSetPetHeightNext)
    }

    private fun saveHeight() {
        // With no pet, Next does nothing because there is no bean to write the height to.
        mPetBean?.let {
            val tens = mViewBinding.npFirstSetPetHeightTens.value
            val unit = mViewBinding.npFirstSetPetHeightUnit.value
            // For example, pickers at 35 and 7 form "35.7", which parses to 35.7f before it is
            // converted back from display units to the stored form.
            it.height = Util.convertMetricUnits(mContext, "$tens.$unit".toFloat(), 0)
            val intent = Intent(mContext, FirstSetPetWeightActivity::class.java)
            // The same bean now carries the new height, so the weight screen receives it already
            // updated.
            intent.putExtra("pet", it)
            intent.putExtra("isFirstBind", isFirstBind)
            startActivity(intent)
        }
    }

    override fun onClick(v: View?) {
        if (v!! == mViewBinding.btnFirstSetPetHeightNext) {
            saveHeight()
        }
    }

    /**
     * Each picker passes its new value to the same ViewUtil helper, together with the opposite
     * picker and the Next button, so a change on either side goes through one shared rule.
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        when (picker) {
            mViewBinding.npFirstSetPetHeightTens -> {
                ViewUtil.getInstance().numberPickerLinkageValueNo0(
                    newVal,
                    mViewBinding.npFirstSetPetHeightUnit,
                    mViewBinding.btnFirstSetPetHeightNext
                )
            }
            mViewBinding.npFirstSetPetHeightUnit -> {
                ViewUtil.getInstance().numberPickerLinkageValueNo0(
                    newVal,
                    mViewBinding.npFirstSetPetHeightTens,
                    mViewBinding.btnFirstSetPetHeightNext
                )
            }
        }
    }

}
