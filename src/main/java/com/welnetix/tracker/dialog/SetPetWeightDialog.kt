/*
 * Shows a pet-weight picker made of three NumberPickers: one for the whole part, one for the
 * tenths digit 0–9, and a lb/kg label switch. initView and updatePetData both set each picker's
 * range and starting value from the pet type and stored weight via Util. The dialog listens to
 * both weight pickers and passes each change as a "whole.tenth" string, with itself, to the
 * optional select listener.
 */
package com.welnetix.tracker.dialog

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.widget.NumberPicker
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.databinding.DialogSetPetWeightLayoutBinding
import com.welnetix.tracker.util.NumberPickerValueFill0Format
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil

/**
 * 选择宠物体重的对话框
 */
class SetPetWeightDialog(context: Context, petBean: PetBean, listener: BaseDialog.OnSelectClickListener? = null) : BaseDialog<DialogSetPetWeightLayoutBinding>(
    DialogSetPetWeightLayoutBinding::inflate, context), NumberPicker.OnValueChangeListener
{
    private var mPetBean: PetBean = petBean
    private val mOnSelectListener = listener
    override fun initView() {
        mViewBinding.apply {
            //将数字转换为小数方式显示在两个 NumberPicker 中
            val defaultValue = Util.getPetHeightAndWeightDefaultValue(context, mPetBean.petType, 1)
            val minValue = Util.getPetHeightAndWeightRangeValue(context, mPetBean.petType, 1,
                1)
            val maxValue = Util.getPetHeightAndWeightRangeValue(context, mPetBean.petType, 1,
                0)
            // Without a positive stored weight, the pickers start at the type's default whole
            // value and a zero tenth.
            var mainUnit = defaultValue
            var subUnit = 0
            when {
                mPetBean.weight > 0f -> {
                    // The converted weight is raised to minValue so the whole picker starts inside
                    // its range; e.g. minValue 1 and a converted 0.4 give 1.0, so whole 1, tenth
                    // 0.
                    val weight: Float = Util.metricConvertUnits(context, mPetBean.weight, 1).coerceAtLeast(minValue.toFloat())
                    // Splitting the float's text at the point gives the digits, e.g. 12.5 becomes
                    // whole 12 and tenth 5.
                    val weightValues = weight.toString().split(".")
                    mainUnit = weightValues[0].toInt()
                    subUnit = weightValues[1].toInt()
                }
            }
            tvDialogWeightSetUnit.text = Util.getMetricUnits(context, 1)
            // The range is passed as min before max; this picker holds the whole part of the
            // weight.
            ViewUtil.getInstance().setNumberPickerAttributes(context, npDialogPetWeightTens, minValue, maxValue, mainUnit, 20, NumberPickerValueFill0Format(),
                this@SetPetWeightDialog)
            val weightValues = ArrayList<String>()
            (0..9).forEach { weightValues.add(it.toString()) }
            ViewUtil.getInstance().setNumberPickerAttributes(context, npDialogPetWeightUnit, 0, 9, subUnit, 20,
                valueChangeListener = this@SetPetWeightDialog)
            // Ten strings, one per value in the 0..9 range set just above.
            npDialogPetWeightUnit.displayedValues = weightValues.toTypedArray()
            ViewUtil.getInstance().setNumberPickerAttributes(context, npDialogWeightUnitSwitch, 0, 1, 0, 20)
            // The divider height setter exists only from API 29 on, so older releases keep the
            // default divider.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                npDialogWeightUnitSwitch.selectionDividerHeight = 0
            }
            // Index 0 shows lb and 1 shows kg; the switch starts at 0 and gets no listener, so
            // moving it reports nothing.
            npDialogWeightUnitSwitch.displayedValues = arrayOf(context.getString(R.string.txt_lb), context.getString(R.string.txt_kg))
            val weight = "${npDialogPetWeightTens.value}.${npDialogPetWeightUnit.value}"
            // Reports the starting weight once; unlike onValueChange, this call does not skip
            // "0.0".
            mOnSelectListener?.onSelectClick( this@SetPetWeightDialog, weight)
        }
    }

    /**
     * Reports the selected weight when either weight picker changes.
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // The changed picker's newVal is joined with the other picker's current value, e.g. whole
        // 12 with the tenth moved to 7 gives "12.7".
        val weight: String = when (picker) {
            mViewBinding.npDialogPetWeightTens -> {
                "$newVal.${mViewBinding.npDialogPetWeightUnit.value}"
            }
            mViewBinding.npDialogPetWeightUnit -> {
                "${mViewBinding.npDialogPetWeightTens.value}.$newVal"
            }
            else -> {
                ""
            }
        }
        // Neither the empty string from any other picker nor a zero weight is reported.
        if (!TextUtils.isEmpty(weight) && !TextUtils.equals("0.0", weight)) mOnSelectListener?.onSelectClick(this, weight)
    }

    /**
     * Update Pet data.
     */
    fun updatePetData(petBean: PetBean) {
        mPetBean = petBean
        // Repeats the initView split for the new pet and resets only range and value; the listener
        // is not called here.
        mViewBinding.apply {
            val defaultValue = Util.getPetHeightAndWeightDefaultValue(context, petBean.petType, 1)
            val minValue = Util.getPetHeightAndWeightRangeValue(context, petBean.petType, 1,
                1)
            val maxValue = Util.getPetHeightAndWeightRangeValue(context, petBean.petType, 1,
                0)
            var mainUnits = defaultValue
            var subUnits = 0
            when {
                petBean.weight > 0f -> {
                    val weight: Float = Util.metricConvertUnits(context, petBean.weight, 1).coerceAtLeast(minValue.toFloat())
                    val weightValues = weight.toString().split(".")
                    mainUnits = weightValues[0].toInt()
                    subUnits = weightValues[1].toInt()
                }
            }
            ViewUtil.getInstance().setNumberPickerAttributes(context, npDialogPetWeightTens, minValue, maxValue, mainUnits)
            ViewUtil.getInstance().setNumberPickerAttributes(context, npDialogPetWeightUnit, 0, 9, subUnits)
        }
    }
}
