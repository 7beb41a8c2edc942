/*
 * Lets the user pick a pet's height as a whole part and one decimal digit on two number pickers,
 * then hands it back to the calling activity as a float. initData reads the optional PetBean
 * extra, picks the range and starting values by pet type, and sets up the pickers. onValueChange
 * sends each change to a shared ViewUtil helper along with the other picker and the save button.
 * saveHeight rebuilds the number from both pickers and finishes.
 */
package com.welnetix.tracker.ui.activity.pet

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.NumberPicker
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.databinding.ActivityPetHeightBinding
import com.welnetix.tracker.util.NumberPickerValueFill0Format
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 宠物身高
 */
class PetHeightActivity : BaseActivity<ActivityPetHeightBinding>(ActivityPetHeightBinding::inflate),
    NumberPicker.OnValueChangeListener {
    /**
     * Pet passed in under the "pet" extra. It stays null when the activity starts without extras,
     * and then the pet-type-1 defaults below apply.
     */
    private var mPetBean: PetBean? = null
    override fun getTopBar(): QMUITopBar = mViewBinding.ilPetHeightTopBar.titleTopBar


    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.acccount_height)
        if (intent.extras != null) {
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
        }
        // Defaults assume pet type 1. The last argument is 0 here and 1 in the weight screen. The
        // range call returns the minimum when its fourth argument is 1 and the maximum when it is
        // 0.
        var tens_length = Util.getPetHeightAndWeightDefaultValue(mContext, 1,0)
        var tens_min = Util.getPetHeightAndWeightRangeValue(mContext, 1, 0,1)
        var tens_max = Util.getPetHeightAndWeightRangeValue(mContext, 1, 0, 0)
        var unit_length = 0
        mPetBean?.let {
            // Type 2 swaps in the cat illustration, and other types leave the image unchanged.
            if (it.petType == 2) {
                mViewBinding.ivSetHeightPetType.setImageResource(R.drawable.icon_cat_height_tip_svg)
            }
            tens_length = Util.getPetHeightAndWeightDefaultValue(mContext, it.petType,0)
            tens_min = Util.getPetHeightAndWeightRangeValue(mContext, it.petType, 0,1)
            tens_max = Util.getPetHeightAndWeightRangeValue(mContext, it.petType, 0, 0)

            // A stored height of 0 or less keeps the type default. Otherwise it is converted for
            // display and raised to the minimum if smaller, with no clamp at the top.
            if (it.height > 0) {
                var height = Util.metricConvertUnits(mContext, it.height, 0)
                if (height < tens_min) {
                    height = tens_min.toFloat()
                }
                // The float's text form gives both picker values: for example 25.3 splits into
                // "25" and "3", so the whole picker starts at 25 and the decimal picker at 3.
                val list = height.toString().split(".")
                tens_length = list[0].toInt()
                unit_length = list[1].toInt()
            }
        }

        mViewBinding.apply {
            root.setBackgroundResource(R.color.white)
            tvShowHeightUnit.text = Util.getMetricUnits(mContext, 0)
            //身高主数值选择框设置
            ViewUtil.getInstance().setNumberPickerAttributes(
                mContext,
                npDialogPetHeightTens,
                tens_min,
                tens_max,
                tens_length,
                20,
                NumberPickerValueFill0Format(),
                this@PetHeightActivity
            )
            //身高小数点后值选择框数据设置
            val valueStrs = ArrayList<String>()
            // The labels 0 to 9 match the decimal picker's range one for one, since
            // displayedValues needs one entry per value.
            for (i in 0..9) {
                valueStrs.add(i.toString())
            }
            ViewUtil.getInstance().setNumberPickerAttributes(
                mContext,
                npDialogPetHeightUnit,
                0,
                9,
                unit_length,
                20,
                null,
                this@PetHeightActivity
            )
            npDialogPetHeightUnit.displayedValues = valueStrs.toTypedArray()

            //IN CM
            ViewUtil.getInstance().setNumberPickerAttributes(
                mContext,
                npDialogHeightUnitSwitch,
                0,
                1,
                0,
                20
            )
            if (Build.VERSION.SDK_INT > 28) {//隐藏选择分割线，API Level>28 才支持该方法
                npDialogHeightUnitSwitch.selectionDividerHeight = 0
            }
            // A two-entry picker labelled with the inch and centimetre strings, starting at index
            // 0.
            npDialogHeightUnitSwitch.displayedValues =
                arrayOf(getString(R.string.txt_in), getString(R.string.txt_cm))

            setOnClickListenerViews(btnPetHeightSave)
        }
    }

    override fun onClick(v: View?) {
        when (v!!) {
            mViewBinding.btnPetHeightSave -> {
                saveHeight()
            }
        }
    }

    private fun saveHeight() {
        // Rebuilds the value from the pickers as text: whole 25 and decimal 3 give "25.3", which
        // parses to 25.3f.
        val height = "${mViewBinding.npDialogPetHeightTens.value}.${mViewBinding.npDialogPetHeightUnit.value}"
        val intent = Intent()
        intent.putExtra("petHeight", height.toFloat())
        // Result code 2 with the extra "petHeight"; the weight screen uses 3 with "petWeight".
        setResult(2, intent)
        finish()
    }

    /**
     * A change on either value picker is passed to numberPickerLinkageValueNo0 with the opposite
     * picker and the save button. Any other picker matches neither branch.
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        if(picker == mViewBinding.npDialogPetHeightTens){
            ViewUtil.getInstance().numberPickerLinkageValueNo0(newVal, mViewBinding.npDialogPetHeightUnit, mViewBinding.btnPetHeightSave)
        } else if(picker == mViewBinding.npDialogPetHeightUnit){
            ViewUtil.getInstance().numberPickerLinkageValueNo0(newVal, mViewBinding.npDialogPetHeightTens, mViewBinding.btnPetHeightSave)
        }
    }
}
