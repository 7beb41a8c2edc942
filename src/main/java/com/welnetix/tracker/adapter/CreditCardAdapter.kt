/*
 * Lists saved credit cards. Each row's background shows whether the card is checked, and a primary
 * badge appears only for the primary card. The number is shown formatted, with a card-type icon at
 * its start when Util returns one. An empty list uses a dedicated no-data layout.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.CreditCardBean
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.widget.TypefaceRoundButton

/**
 * Description: 信用卡
 */
class CreditCardAdapter(ctx: Context, list: MutableList<CreditCardBean>?) :
    BaseRecyclerAdapter<CreditCardBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_credit_card_layout
    }

    /**
     * Supplies the no-data layout shown when there are no cards.
     */
    override fun getEmptyLayoutId(viewType: Int): Int {
        return R.layout.layout_credit_card_no_data
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: CreditCardBean) {
        // The row's root view is cast to RelativeLayout, so the item layout must have one as its
        // root. Any other root throws ClassCastException.
        val layout = holder!!.itemView as RelativeLayout
        val defaultCard = holder.getView(R.id.rb_credit_card_primary_item) as TypefaceRoundButton
        if (item.checked) {
            layout.setBackgroundResource(R.drawable.shape8_dark_border_pale_yellow_bg)
        } else {
            layout.setBackgroundResource(R.drawable.shape8_dark_gray_border_white_yellow_bg)
        }
        defaultCard.visibility = if (item.isPrimary) View.VISIBLE else View.GONE
        //set card number
        val cardNumberLabel = holder.getTextView(R.id.tv_credit_card_number_item)
        val cardNumber = Util.formatCardNumber(item.cardNumber)
        val drawable = Util.getCreditCardType(item.cardNumber)
        cardNumberLabel.text = cardNumber
        // A result of 0 clears all compound drawables, so a recycled row drops a previous card's
        // icon. Any other id is drawn at the left.
        if (drawable == 0) {
            cardNumberLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            cardNumberLabel.setCompoundDrawablesWithIntrinsicBounds(
                drawable, 0, 0, 0
            )
        }
    }
}
