/*
 * Lets the user pick a pet's weight as a whole part plus one decimal digit on two number pickers
 * and returns it as a float. initData reads the optional PetBean extra, chooses range and start
 * values by pet type, and clamps a stored weight into that range at both ends. onValueChange sends
 * each picker change to a shared ViewUtil helper, and saveWeight rebuilds the number and finishes.
 */
package com.welnetix.tracker.ui.activity.pet

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.databinding.ActivityPetWeightBinding
import com.welnetix.tracker.util.NumberPickerValueFill0Format
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 宠物重量
 */
class PetWeightActivity : BaseActivity<ActivityPetWeightBinding>(ActivityPetWeightBinding::inflate),
    NumberPicker.OnValueChangeListener {
    private var mPetBean: PetBean? = null

    override fun getTopBar(): QMUITopBar = mViewBinding.ilPetWeightTopBar.titleTopBar


    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.acccount_weight)
        if (intent.extras != null) {
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
        }
        // Without a pet, the pet-type-1 weight defaults apply. The trailing 1 selects weight
        // values, and the range call's fourth argument picks the minimum (1) or the maximum (0).
        var tens_length = Util.getPetHeightAndWeightDefaultValue(mContext, 1,1)
        var tens_min = Util.getPetHeightAndWeightRangeValue(mContext, 1, 1,1)
        var tens_max = Util.getPetHeightAndWeightRangeValue(mContext, 1, 1, 0)
        var unit_length = 0
        mPetBean?.let {
            if (it.petType == 2) {
                mViewBinding.ivSetPetWeightImage.setImageResource(R.drawable.icon_cat_image_svg)
            }
            tens_length = Util.getPetHeightAndWeightDefaultValue(mContext, it.petType,1)
            tens_min = Util.getPetHeightAndWeightRangeValue(mContext, it.petType, 1,1)
            tens_max = Util.getPetHeightAndWeightRangeValue(mContext, it.petType, 1, 0)

            if (it.weight > 0) {
                var weight = Util.metricConvertUnits(mContext, it.weight, 1)
                // Out-of-range stored weights are pulled inside the pickers. Above the maximum
                // becomes max plus 0.9: a max of 80 gives 80.9, the highest the two pickers can
                // show. Below the minimum becomes the minimum with decimal 0.
                if (weight > tens_max) {
                    weight = 0.9f + tens_max
                } else if (weight < tens_min) {
                    weight = tens_min.toFloat()
                }
                // Splits the float's text, so 12.4 gives whole 12 and decimal 4.
                val list = weight.toString().split(".")
                tens_length = list[0].toInt()
                unit_length = list[1].toInt()
            }
        }

        mViewBinding.apply {
            root.setBackgroundResource(R.color.white)
            tvSetPetWeightUnit.text = Util.getMetricUnits(mContext, 1)
            //宠物体重主数值选择框设置
            ViewUtil.getInstance().setNumberPickerAttributes(
                mContext,
                npSetPetWeightTens,
                tens_min,
                tens_max,
                tens_length,
                20,
                NumberPickerValueFill0Format(),
                this@PetWeightActivity
            )
            //宠物体重小数点后值选择框数据设置
            val valueStrs = ArrayList<String>()
            for (i in 0..9) {
                valueStrs.add(i.toString())
            }
            ViewUtil.getInstance().setNumberPickerAttributes(
                mContext,
                npSetPetWeightUnit,
                0,
                9,
                unit_length,
                20,
                null,
                this@PetWeightActivity
            )
            // Ten labels, one for each value 0 to 9 of the decimal picker.
            npSetPetWeightUnit.displayedValues = valueStrs.toTypedArray()
            setOnClickListenerViews(btnSetPetWeightSave)
        }
    }

    override fun onClick(v: View?) {
        when (v!!) {
            mViewBinding.btnSetPetWeightSave -> {
                saveWeight()
            }
        }
    }

    private fun saveWeight() {
        // Joins the whole and decimal picker values: 12 and 4 become "12.4", which parses to
        // 12.4f.
        val weight = "${mViewBinding.npSetPetWeightTens.value}.${mViewBinding.npSetPetWeightUnit.value}"
        val intent = Intent()
        intent.putExtra("petWeight", weight.toFloat())
        // Returned with result code 3 under "petWeight".
        setResult(3, intent)
        finish()
    }

    /**
     * The picker is nullable here, and a null picker equals neither binding, so it is ignored.
     * Otherwise the new value goes to the linkage helper with the opposite picker and the save
     * button.
     */
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        if(picker == mViewBinding.npSetPetWeightTens){
            ViewUtil.getInstance().numberPickerLinkageValueNo0(newVal, mViewBinding.npSetPetWeightUnit, mViewBinding.btnSetPetWeightSave)
        } else if(picker == mViewBinding.npSetPetWeightUnit){
            ViewUtil.getInstance().numberPickerLinkageValueNo0(newVal, mViewBinding.npSetPetWeightTens, mViewBinding.btnSetPetWeightSave)
        }
    }
}
