/*
 * Keeps a country-code picker made of a list adapter and a list dialog, and remembers the last
 * picked code and name in two fields that are exposed read-only. setCountryCodeData must fill the
 * adapter before the dialog has anything to show. A click on an item stores its value and name,
 * closes the dialog, and then passes the click on to the caller's listener. codeToCountry looks up
 * an entry by code and also makes that entry the current selection.
 */
package com.welnetix.tracker.ui.common

import android.content.Context
import android.text.TextUtils
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.adapter.TextViewAdapter
import com.welnetix.tracker.bean.CountryCodeBean
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.dialog.CommonListDialog

class CountryCommon(context: Context, listener: BaseRecyclerAdapter.OnItemClickListener) {

    private val mCountryCodeAdapter: TextViewAdapter
    private var mCountryCodeDialog: CommonListDialog? = null
    /**
     * Empty until an item is clicked or codeToCountry finds a match.
     */
    private var mCountryCode = ""
    private var mContext: Context = context

    private var mCountry = ""

    val countryCode: String
        get() = mCountryCode

    val country: String
        get() = mCountry

    init {
        mCountryCodeAdapter = TextViewAdapter(context, null)
        // The code and name are stored before the outer listener runs, so the listener can already
        // read countryCode and country.
        mCountryCodeAdapter.setOnItemClickListener { itemView, pos ->
            val dataBean: DataBean =
                mCountryCodeAdapter.getData()[pos] as DataBean
            mCountryCode = dataBean.value
            mCountry = dataBean.name
            if (mCountryCodeDialog != null) {
                mCountryCodeDialog!!.dismiss()
            }
            listener.onItemClick(itemView, pos)
        }

    }

    fun setCountryCodeData(dataList: List<CountryCodeBean>) {
        val list: MutableList<DataBean> = ArrayList()
        for (bean in dataList) {
            val original = DataBean()
            original.value = bean.countryCode

            // Only these two codes get a name. Any other code is added with its value and no name
            // set here.
            if (bean.countryCode == "01") {
                original.name = "United States"
            } else if (bean.countryCode == "49") {
                original.name = "Germany"
            }
            list.add(original)
        }
        mCountryCodeAdapter.setData(list, true)
    }

    fun showCountryCodeDialog() {
        // The dialog is built on the first call and reused afterwards, so it keeps showing the
        // same adapter and its current data.
        if (mCountryCodeDialog == null) {
            mCountryCodeDialog = CommonListDialog(
                mContext,
                mCountryCodeAdapter, 3, 3
            )
        }

        if (mCountryCodeDialog != null) {
            mCountryCodeDialog!!.show()
        }
    }

    fun codeToCountry(code: String): String {
        // An empty code returns "" and leaves the current selection unchanged.
        if (TextUtils.isEmpty(code)) return ""

        var result = ""
        // This is a linear scan where the first matching value wins. If nothing matches, it
        // returns "" and keeps the previous code and country.
        for (bean in mCountryCodeAdapter.data) {

            if (bean.value == code) {
                result = bean.name
                mCountryCode = bean.value
                mCountry = bean.name
                break
            }
        }
        return result
    }



}
