/*
 * Binds each DataBean to a row of a RecyclerView list built on BaseRecyclerAdapter. The bean's
 * value names a Lottie animation, which is loaded and started, and its name is shown as the row's
 * text.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.airbnb.lottie.LottieAnimationView

class HomeMapPetWaringAdapter(ctx: Context, list: MutableList<DataBean>) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {


    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {
        val lottie =
            holder!!.getView(R.id.item_home_map_pet_waring_lottie) as LottieAnimationView
        // The animation is set before playAnimation is called, so each bound row starts the
        // animation chosen by its own item rather than whatever the reused view held before.
        lottie.setAnimation(item.value)
        lottie.playAnimation()
        holder.setText(R.id.item_home_map_pet_waring, item.name)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_home_map_pet_waring
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

}
