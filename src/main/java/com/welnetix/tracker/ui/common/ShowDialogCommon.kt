/*
 * Shows a reusable dialog for choosing imperial or metric units and passes the chosen entry's
 * display text to a listener.
 */
package com.welnetix.tracker.ui.common

import android.content.Context
import android.view.View
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.TextViewAdapter
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.dialog.CommonListDialog
import java.util.ArrayList

class ShowDialogCommon(context: Context) {
    private val mContext: Context
    private var mUnitDialog: CommonListDialog? = null

    init {
        mContext = context
    }

    /**
     * The listener is captured only when the dialog is first built; later calls reuse that dialog
     * and ignore new listeners.
     */
    fun showUnitDialog(listener: BaseDialog.OnSelectClickListener?) {
        if (mUnitDialog == null) {
            val list: MutableList<DataBean> = ArrayList()
            val dataBean = DataBean()
            dataBean.name = mContext.getString(R.string.txt_imperial)
            list.add(dataBean)
            val dataBean1 = DataBean()
            dataBean1.name = mContext.getString(R.string.txt_metric)
            list.add(dataBean1)
            val textViewAdapter =
                TextViewAdapter(mContext, list).apply {
                    setOnItemClickListener { itemView: View?, position: Int ->
                        if (mUnitDialog != null) {
                            mUnitDialog!!.dismiss()
                        }
                        listener?.onSelectClick(mUnitDialog!!, list[position].name)
                    }
                }
            mUnitDialog = CommonListDialog(mContext, textViewAdapter, 3, 3)
        }
        if (mUnitDialog != null) {
            mUnitDialog!!.show()
        }
    }
}
