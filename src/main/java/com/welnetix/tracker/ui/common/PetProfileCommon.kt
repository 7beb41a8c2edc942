/*
 * Keeps the editing state behind a pet profile form (labels, birthday and gender) and writes the
 * user's choices into the optional PetBean and the given TextViews. For labels, getLabelData fills
 * mLabelsAdapter with candidates and pre-checks those already in mSelectLabelList. Taps in the
 * label dialog flip check flags, and showSelectPetLabels copies the checked names back into
 * mSelectLabelList and PetBean.labels. Each dialog is built on first use and reused afterwards.
 * setSexListData must run before showSexDialog.
 */
package com.welnetix.tracker.ui.common

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.PetLabelsAdapter
import com.welnetix.tracker.adapter.TextViewAdapter
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.LabelBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.dialog.CommonListDialog
import com.welnetix.tracker.dialog.SelectPetLabelDialog
import com.welnetix.tracker.dialog.ShowCalenderDialog
import com.welnetix.tracker.util.ViewUtil
import com.haibin.calendarview.Calendar
import java.util.ArrayList

class PetProfileCommon(
    context: Context,
    showSelectLabelsRecyclerView: RecyclerView,
    petBean: PetBean?
) {
    private val mContext: Context
    private var mBirthdayDialog: ShowCalenderDialog? = null
    private var mSelectLabelDialog: SelectPetLabelDialog? = null
    private val mShowSelectLabelsRecyclerView: RecyclerView
    private var mProfileSexDialog: CommonListDialog? = null
    /**
     * Confirmed labels, rebuilt by showSelectPetLabels and read by getLabelData to decide which
     * candidates start checked.
     */
    private val mSelectLabelList: MutableList<LabelBean> = ArrayList()
    private val mSelectLabelsAdapter: PetLabelsAdapter
    /**
     * Candidate labels for the selection dialog; the check flag on each item is the only record of
     * what the user ticked until showSelectPetLabels reads it.
     */
    private lateinit var mLabelsAdapter: PetLabelsAdapter
    /**
     * Assigned only in setSexListData, so calling showSexDialog first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSexAdapter: TextViewAdapter
    private val mPetBean: PetBean?

    init {
        mContext = context
        mShowSelectLabelsRecyclerView = showSelectLabelsRecyclerView
        mPetBean = petBean
        mSelectLabelsAdapter = PetLabelsAdapter(context, mSelectLabelList)
        ViewUtil.instance.setRecyclerViewFlexboxLayout(
            context, mShowSelectLabelsRecyclerView, mSelectLabelsAdapter,
            top = AppUtils.dpToPx(6), bottom = AppUtils.dpToPx(8)
        )
        mLabelsAdapter = PetLabelsAdapter(context, null)
        // Toggles the tapped candidate in place; nothing is committed until showSelectPetLabels
        // runs.
        mLabelsAdapter.setOnItemClickListener { _: View?, position: Int ->
            val bean = mLabelsAdapter.data[position]
            bean.check = !bean.check
            mLabelsAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Matches by exact name, e.g. labels ["Calm", "Playful"] with "Playful" already selected
     * yields Calm unchecked and Playful checked; an empty input clears the candidates.
     */
    fun getLabelData(labels: List<String>) {
        val list: MutableList<LabelBean> = ArrayList()
        for (i in labels.indices) {
            val labelBean = LabelBean()
            labelBean.name = labels[i]
            if (mSelectLabelList.size > 0) {
                for (bean in mSelectLabelList) {
                    if (labelBean.name == bean.name) {
                        labelBean.check = true
                    }
                }
            }
            list.add(labelBean)
        }
        mLabelsAdapter.setData(list, true)
    }

    /**
     * The okListener is attached only when the dialog is first created; listeners passed on later
     * calls are ignored.
     */
    fun showLabelDialog(okListener: BaseDialog.OnOkClickListener) {
        if (mSelectLabelDialog == null) {
            mSelectLabelDialog = SelectPetLabelDialog(
                mContext,
                mLabelsAdapter
            )
            mSelectLabelDialog!!.setOkListener(okListener)
        }
        if (mSelectLabelDialog != null) {
            mSelectLabelDialog!!.show()
        }
    }

    /**
     * Rebuilds the selection from the candidates' check flags, e.g. checked A and C store "A,C" in
     * PetBean.labels, and no checks store "".
     */
    fun showSelectPetLabels(labelTitle: TextView, scrollView: NestedScrollView) {
        val listBeans = mLabelsAdapter.data
        mSelectLabelList.clear()
        mSelectLabelsAdapter.notifyItemRangeChanged(0, mSelectLabelList.size)
        for (labelBean in listBeans) {
            if (labelBean.check) {
                // Copies only the name, so the selected list does not share beans or check state
                // with the candidates.
                val bean = LabelBean()
                bean.name = labelBean.name
                mSelectLabelList.add(bean)
            }
        }
        mSelectLabelsAdapter.setData(mSelectLabelList, true)
        // Dark text when at least one label is selected, the muted colour when none is.
        labelTitle.setTextColor(
            if (mSelectLabelList.size > 0) ContextCompat.getColor(
                mContext,
                R.color.data_black_color
            ) else ContextCompat.getColor(mContext, R.color.block_color2)
        )
        scrollView.fullScroll(View.FOCUS_DOWN)
        if (mPetBean != null) mPetBean.labels =
            if (mSelectLabelList.size > 0) mSelectLabelList.map { it.name }
                .joinToString(",") else ""
    }

    /**
     * The callback is built once, so later calls still update the TextView passed on the first
     * call; the earliest selectable year is 20 years before the year at creation.
     */
    fun showBirthdayDialog(showSelectDateView: TextView) {
        if (mBirthdayDialog == null) {
            val year = java.util.Calendar.getInstance()[java.util.Calendar.YEAR]
            mBirthdayDialog = ShowCalenderDialog(mContext, { dialog: BaseDialog<*>, any: Any ->
                if (any is Calendar) {
                    val value = Utils.formatTime(
                        any.timeInMillis,
                        "MMM d, yyyy"
                    )
                    showSelectDateView.text = value
                    if (mPetBean != null) {
                        mPetBean.birthdayDate =
                            Utils.formatTime(any.timeInMillis, "yyyy-MM-dd")
                    }
                }
            }, minYear = year - 20)
        }
        if (mBirthdayDialog != null) {
            mBirthdayDialog!!.show()
        }
    }

    /**
     * Male maps to menuType 1 and female to 0, and that number becomes PetBean.gender. Calling
     * this again replaces mSexAdapter, but an already created dialog keeps the adapter it was
     * built with.
     */
    fun setSexListData(profileSexTextView: TextView) {
        val list: MutableList<DataBean> = ArrayList()
        val bean = DataBean()
        bean.name = mContext.getString(R.string.pet_manage_gender_male)
        bean.menuType = 1
        list.add(bean)
        val bean0 = DataBean()
        bean0.name = mContext.getString(R.string.pet_manage_gender_female)
        bean0.menuType = 0
        list.add(bean0)
        mSexAdapter =
            TextViewAdapter(mContext, list)
        mSexAdapter.setOnItemClickListener { _: View?, position: Int ->
            val textViewBean = list[position]
            if (mPetBean != null) mPetBean.gender = textViewBean.menuType
            profileSexTextView.text = list[position].name
            if (mProfileSexDialog != null) mProfileSexDialog!!.dismiss()
        }
    }

    /**
     * The dialog is bound to whichever mSexAdapter exists on the first call.
     */
    fun showSexDialog() {
        if (mProfileSexDialog == null) {
            mProfileSexDialog = CommonListDialog(
                mContext,
                mSexAdapter, 3, 3
            )
        }
        if (mProfileSexDialog != null) {
            mProfileSexDialog!!.show()
        }
    }
}
