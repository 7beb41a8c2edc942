/*
 * Lets the user choose a measurement unit during pet setup and stores it under the "measureUnit"
 * key in MMKV. initData reads the isFirstBind flag and the pet from the intent and prefills the
 * field from storage. Tapping the field or its icon opens the unit dialog, and the save button
 * stores the choice. If isFirstBind is true, saving moves on to the height screen with the same
 * pet; otherwise the screen closes. A "refreshPet" event also closes it.
 */
package com.welnetix.tracker.ui.activity.pet.first

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.databinding.ActivityFirstMeasurementUnitsBinding
import com.welnetix.tracker.dialog.CommonListDialog
import com.welnetix.tracker.ui.common.ShowDialogCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 计量单位设置
 */
class FirstMeasurementUnitsActivity :
    BaseActivity<ActivityFirstMeasurementUnitsBinding>(ActivityFirstMeasurementUnitsBinding::inflate) {

    /**
     * Chooses what saving does: true continues to the height screen, false just finishes.
     */
    private var isFirstBind = false
    /**
     * Taken from the intent and passed on unchanged to the height screen.
     */
    private var mPetBean: PetBean? = null
    private lateinit var mShowDialogCommon: ShowDialogCommon

    //计量单位选择对话框
    private var mWeightUnitDialog: CommonListDialog? = null

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilFirstMeasurementUnitsTopBar.titleTopBar
    }

    override fun liveDataObserve() {
        //注册刷新事件监听
        XEventBus.observe(this, "refreshPet") {
            // Closes this screen whenever a "refreshPet" event is posted while it is alive.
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
        mViewBinding.root.setBackgroundResource(R.color.white)
        //显示计量单位选择视图
        mViewBinding.ilFirstMeasurementUnitsSelect.apply {
            tvInputNameTitle.setText(R.string.txt_set_measurement_units)
            ViewUtil.getInstance().setEditTextDropSelectState(etInputContent)
            ivInputRepresentImage.visibility = View.VISIBLE
            // Prefills only when a non-empty value is stored; otherwise the field stays empty and
            // saving falls back to the imperial label.
            MMKVUtil.getString("measureUnit")?.let {
                if (!TextUtils.isEmpty(it)) {
                    etInputContent.setText(it)
                }
            }
        }
        setOnClickListenerViews(
            mViewBinding.btnFirstMeasurementUnitsSave,
            mViewBinding.ilFirstMeasurementUnitsSelect.rlEtInputLayout,
            mViewBinding.ilFirstMeasurementUnitsSelect.ivInputRepresentImage
        )

        // Created last, and onClick needs it, because the lateinit field would throw if read
        // before this line.
        mShowDialogCommon = ShowDialogCommon(mContext)

    }

    /**
     * 保存宠物计量单位
     */
    private fun setPetUnit() {
        val unit = mViewBinding.ilFirstMeasurementUnitsSelect.etInputContent.text.toString()
            .ifEmpty { getString(R.string.txt_imperial) }
        MMKVUtil.putString("measureUnit", unit)
        if (isFirstBind) {
            val intent = Intent(mContext, FirstSetPetHeightActivity::class.java)
            intent.putExtra("pet", mPetBean)
            intent.putExtra("isFirstBind", isFirstBind)
            startActivity(intent)
        } else {
            finish()
        }
    }

    override fun onClick(v: View?) {
        if (v!! == mViewBinding.ilFirstMeasurementUnitsSelect.rlEtInputLayout
            || v == mViewBinding.ilFirstMeasurementUnitsSelect.ivInputRepresentImage
        ) {
            mShowDialogCommon.showUnitDialog(object : BaseDialog.OnSelectClickListener {
                override fun onSelectClick(dialog: BaseDialog<*>, any: Any) {
                    // Only the field is updated here; the choice is not stored until the save
                    // button runs setPetUnit.
                    mViewBinding.ilFirstMeasurementUnitsSelect.etInputContent.setText(any.toString())
                }

            })
        } else if (v == mViewBinding.btnFirstMeasurementUnitsSave) {
            setPetUnit()
        }
    }
}
