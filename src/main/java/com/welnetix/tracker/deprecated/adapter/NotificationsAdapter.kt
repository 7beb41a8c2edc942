package com.welnetix.tracker.deprecated.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView

import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MessageBean
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.widget.TypefaceTextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @Description:    通知
 */
class NotificationsAdapter(data: MutableList<MessageBean>) :
    BaseDelegateMultiAdapter<MessageBean, BaseViewHolder>(data) {


    /**
     * isDelete is read only while binding; isAllSelect also sets isSelect on every item. After
     * changing them, the list must be refreshed to update the check boxes.
     */
    var isDelete = false
    var isAllSelect = false
        set(value) {
            field = value
            data.forEach { it.isSelect = value }
        }

    init {
        // 第一步：设置代理规则
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<MessageBean>() {
            // isContainImg is the view type: 0 for text only, 1 for text with image. Only these
            // two have layouts registered below.
            override fun getItemType(data: List<MessageBean>, position: Int): Int {
                //根据不同的消息类型，返回不同的viewType 1是展示图片的  0是没有图片
                return data[position].isContainImg
            }
        })

        // 第二步：绑定 item 类型和布局
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_notifications_text)
            ?.addItemType(1, R.layout.item_notifications_text_image)

    }

    /**
     * 绑定不同的type之后，在 convert 中根据不同的 type 处理即可
     * @param holder
     * @param item
     */
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        // 第三步：根据不同类型赋值即可
        when (item.isContainImg) {
            0 -> {

                // The view ids in each branch must exist in the layout registered for that type.
                showHideDelete(holder.getView(R.id.select_notifications_text_check), item)

                holder.getView<TypefaceTextView>(R.id.notifications_text_type_time).text = item.sendTime
                holder.getView<TypefaceTextView>(R.id.notifications_text_type_title).text = item.title
                holder.getView<TypefaceTextView>(R.id.notifications_text_type_content).text = item.message
            }
            1 -> {
                showHideDelete(holder.getView(R.id.select_notifications_text_image_check), item)

                holder.getView<TypefaceTextView>(R.id.notifications_text_image_type_time).text = item.sendTime
                holder.getView<TypefaceTextView>(R.id.notifications_text_image_type_content).text = item.message

                val imageView = holder.getView<AppCompatImageView>(R.id.notifications_text_image)
                // bg_profile is passed as the placeholder image while the message image loads.
                ViewUtil.getInstance().imageLoadUrl(imageView, item.imgUrl, R.drawable.bg_profile)
            }

        }
    }

    /**
     * 隐藏显示 deleteCheckBox
     */
    private fun showHideDelete(checkBox: AppCompatCheckBox, item: MessageBean) {
        if (isDelete) {
            checkBox.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.GONE
        }
        // The listener is cleared before isChecked is set, so a recycled box never writes into
        // the previous row's item.
        checkBox.setOnCheckedChangeListener(null)
        // The box shows the item's own selection state.
        checkBox.isChecked = item.isSelect
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            item.isSelect = isChecked
        }
    }
}
