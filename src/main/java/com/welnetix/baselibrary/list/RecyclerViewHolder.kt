/*
 * Wraps one row view and caches findViewById results in a SparseArray keyed by view id, so binding
 * a recycled row again skips the lookup. The typed getters and the setText and setClickListener
 * helpers all go through getView and cast its result.
 */
package com.welnetix.baselibrary.list

import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one row of BaseRecyclerAdapter and caches the views it has looked up by id.
 */
class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val mViews = SparseArray<View>()

    /**
     * The first call for an id searches itemView and stores the result. Later calls for that id
     * return the stored view.
     */
    fun getView(viewId: Int): View {
        var view = mViews.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        return view
    }

    /**
     * getView typed by the caller, as in getView<TextView>(id).
     */
    @JvmName("getTypedView")
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T = getView(viewId) as T

    /**
     * These casts throw ClassCastException when the id belongs to a view of another type.
     */
    fun getTextView(viewId: Int): TextView = getView(viewId) as TextView

    fun getImageView(viewId: Int): ImageView = getView(viewId) as ImageView

    fun getButton(viewId: Int): Button = getView(viewId) as Button

    /**
     * Returns this so calls can be chained, as in setText(a, x).setText(b, y).
     */
    fun setText(viewId: Int, text: CharSequence?): RecyclerViewHolder {
        getTextView(viewId).text = text
        return this
    }

    fun setClickListener(viewId: Int, listener: View.OnClickListener): RecyclerViewHolder {
        getView(viewId).setOnClickListener(listener)
        return this
    }
}
