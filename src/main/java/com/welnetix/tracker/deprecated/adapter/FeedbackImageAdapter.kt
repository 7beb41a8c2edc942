/*
 * Shows feedback photo slots. An item with an empty imageUrl is a placeholder showing ico_photo
 * with its delete control hidden. An item with a path loads that local file through Coil and shows
 * a delete control that hands the adapter's data and the item to FeedbackActivity.deletePhoto.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import coil.load
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.ui.activity.help.FeedbackActivity
import java.io.File

class FeedbackImageAdapter(ctx: Context, activity: FragmentActivity, list: List<MenuTxtBean>?) :
    BaseRecyclerAdapter<MenuTxtBean>(ctx, list) {

    /**
     * The cast runs at construction, so any FragmentActivity other than FeedbackActivity fails as
     * soon as the adapter is created.
     */
    private val mActivity: FeedbackActivity = activity as FeedbackActivity

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: MenuTxtBean) {
        val showImageView = holder!!.getImageView(R.id.show_select_image)
        val deleteImageView = holder.getTextView(R.id.delete_image_cancel)
        if (TextUtils.isEmpty(item.imageUrl)) {
            showImageView.load(R.drawable.ico_photo)
            deleteImageView.visibility = View.GONE
            showImageView.setOnClickListener {
            }
        } else {
            // Removes any click listener left from an earlier placeholder binding of this recycled
            // view.
            showImageView.setOnClickListener(null)
            showImageView.load(File(item.imageUrl))
            deleteImageView.visibility = View.VISIBLE
            deleteImageView.setOnClickListener {
                mActivity.deletePhoto(data, item)
            }
        }
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_feedback_image
    }

}
