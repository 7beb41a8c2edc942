/*
 * Weight step of the first pet setup: it receives the PetBean and the isFirstBind flag, shows the
 * weight as two NumberPickers, one for the whole number and one for a single decimal digit, and
 * sends the updated bean on to FirstPetProfileActivity. Ranges and the default come from Util per
 * pet type, with type 1 used when no bean arrives, and an existing weight is converted into
 * display units to preset both pickers. On Next the two picker values are joined into a decimal
 * string, passed through Util.convertMetricUnits and stored in the bean. A "refreshPet" event
 * closes the screen.
 */
package com.welnetix.tracker.ui.activity.pet.first

import android.content.Intent
import android.view.View
import android.widget.NumberPicker

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.databinding.ActivityFirstSetPetWeightBinding
import com.welnetix.tracker.util.NumberPickerValueFill0Format
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

class FirstSetPetWeightActivity() :
    BaseActivity<ActivityFirstSetPetWeightBinding>(ActivityFirstSetPetWeightBinding::inflate),
    NumberPicker.OnValueChangeListener {

    private var isFirstBind = false
    /**
     * Null when the intent carries no extras; every later use is guarded, so Next then does
     * nothing.
     */
    private var mPetBean: PetBean? = null

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilFirstSetPetWeightTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        // title
        setTopBarTitle("")

        //传递过来的参数
        val bundle = intent.extras
        bundle?.let {
            isFirstBind = it.getBoolean("isFirstBind", false)
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
        }

        // number picker range min and max pet weight
        var weightMinValue = Util.getPetHeightAndWeightRangeValue(
            mContext, 1, 1, 1
        )
        // These type-1 values are only the fallback for a missing bean; they are replaced below
        // once the bean's petType is known.
        var weightMaxValue = Util.getPetHeightAndWeightRangeValue(
            mContext, 1, 1, 0
        )
        var weightDefValue = Util.getPetHeightAndWeightDefaultValue(
            mContext, 1, 1
        )

        // unit default
        var decimal = 0

        mPetBean?.let {
            if (it.petType == 2) {
                // Only type 2 swaps the image; other types keep the layout's default image.
                mViewBinding.ivFirstSetPetWeightImage.setImageResource(R.drawable.icon_cat_image_svg)
            }
            // Values for this pet type
            weightDefValue = Util.getPetHeightAndWeightDefaultValue(
                mContext, it.petType, 1
            )

            weightMinValue = Util.getPetHeightAndWeightRangeValue(
                mContext, it.petType, 1, 1
            )

            weightMaxValue = Util.getPetHeightAndWeightRangeValue(
                mContext, it.petType, 1, 0
            )

            // If there is a default value
            if (it.weight > 0) {
                // convert unit
                val weightStr = Util.metricConvertUnits(mContext, it.weight, 1)
                    .toString().split(".")

                // e.g. a converted value printing as "12.5" splits into "12" and "5", presetting
                // the pickers to 12 and 5; a weight of 0 or less keeps the type's default and
                // decimal 0.
                weightDefValue = weightStr[0].toInt()
                decimal = weightStr[1].toInt()
            }
        }

        // set view background
        mViewBinding.root.setBackgroundResource(R.color.white)

        // set unit
        mViewBinding.tvFirstSetPetWeightUnit.text = Util.getMetricUnits(mContext, 1)

        // Integer part
        mViewBinding.npFirstSetPetWeightTens.apply {
            ViewUtil.getInstance().setNumberPickerAttributes(
                mContext,
                this, weightMinValue, weightMaxValue, weightDefValue,
                20,
                NumberPickerValueFill0Format(),
                // listening
                this@FirstSetPetWeightActivity
            )
        }

        // The list of numbers I created includes 0, 1, ..., and 9
        val list = ArrayList<String>()
        // Labels for the decimal picker, which covers 0 to 9, so each value displays as its own
        // digit.
        for (i in 0..9) {
            list.add(i.toString())
        }

        // Decimal part
        mViewBinding.npFirstSetPetWeightUnit.apply {
            ViewUtil.getInstance().setNumberPickerAttributes(
                mContext,
                this, 0, 9, decimal,
                20,
                null,
                // listening
                this@FirstSetPetWeightActivity
            )

            // set number data
            this.displayedValues = list.toTypedArray()
        }

        // set click event listend views
        setOnClickListenerViews(
            mViewBinding.btnFirstSetPetWeightNext
        )
    }

    override fun liveDataObserve() {
        // Close this page when the pet refresh event arrives
        XEventBus.observe(this, "refreshPet") {
            finish()
        }
    }

    private fun saveWeight() {
        mPetBean?.let {
            // Combine integer and decimal parts
            val metric = mViewBinding.npFirstSetPetWeightTens.value.toString() +
                    "." + mViewBinding.npFirstSetPetWeightUnit.value.toString()

            it.weight = (Util.convertMetricUnits(
                mContext,
                metric.toFloat(),
                1
            ))

            // jump
            val intent = Intent(mContext, FirstPetProfileActivity::class.java)
            intent.putExtra("pet", it)
            intent.putExtra("isFirstBind", isFirstBind)
            startActivity(intent)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // next button
            mViewBinding.btnFirstSetPetWeightNext -> {
                saveWeight()
            }
        }
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // Both pickers use the same linkage helper, each passing its new value with the opposite
        // picker and the Next button, so a change on either side is handled the same way.
        when (picker) {
            // Integer digit
            mViewBinding.npFirstSetPetWeightTens -> {
                ViewUtil.getInstance().numberPickerLinkageValueNo0(
                    newVal,
                    mViewBinding.npFirstSetPetWeightUnit,
                    mViewBinding.btnFirstSetPetWeightNext
                )
            }
            // decimal place
            mViewBinding.npFirstSetPetWeightUnit -> {
                ViewUtil.getInstance().numberPickerLinkageValueNo0(
                    newVal,
                    mViewBinding.npFirstSetPetWeightTens,
                    mViewBinding.btnFirstSetPetWeightNext
                )
            }
        }
    }

}
