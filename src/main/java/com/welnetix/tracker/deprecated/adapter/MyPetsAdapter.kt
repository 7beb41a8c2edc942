/*
 * Binds PetBean items to pet rows showing name, breed, device id, gender with an icon, age and
 * head image. The age is counted from each pet's birthday to one end date, which is read when the
 * adapter is built and then used for every row bound afterwards.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.util.ViewUtil

class MyPetsAdapter(ctx: Context, list: MutableList<PetBean>?) :
    BaseRecyclerAdapter<PetBean>(ctx, list) {

    /**
     * Holds today's date as yyyy-MM-dd, set in init. It is not refreshed, so a long-lived adapter
     * keeps the date it was built on.
     */
    private var mEndDate = ""

    init {
       mEndDate = Utils.getCurrentTime("yyyy-MM-dd")
    }


    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: PetBean) {
        holder!!.setText(R.id.item_my_pet_name, item.petName)
        holder.setText(R.id.item_my_pet_type, item.breed)

        // The device line is hidden when deviceOutId is null or empty. Otherwise it is shown
        // again, since rows are reused, and filled.
        if (TextUtils.isEmpty(item.deviceOutId)) {
            holder.getView(R.id.item_my_pet_device_mac).visibility = View.GONE
        } else {
            holder.getView(R.id.item_my_pet_device_mac).visibility = View.VISIBLE
            holder.setText(R.id.item_my_pet_device_mac, item.deviceOutId)
        }

        // gender is compared through its string form, so only a value that prints as 1 counts as
        // male. Every other value gets the female text and icon.
        if ("1" == item.gender.toString()) {
            holder.setText(R.id.item_my_pet_sex, mContext.getString(R.string.pet_manage_gender_male))
            holder.getTextView(R.id.item_my_pet_sex).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_pet_man, 0, 0, 0)
        }else{
            holder.setText(R.id.item_my_pet_sex, mContext.getString(R.string.pet_manage_gender_female))
            holder.getTextView(R.id.item_my_pet_sex).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_pet_wmen, 0, 0, 0)
        }

        // differYear is indexed at 0 and 1, and those two ints fill, in order, the two slots of
        // the age format string.
        val intArray = Utils.differYear(item.birthdayDate, mEndDate)
        val petAge = mContext.getString(R.string.txt_pet_birthdayDate)
        val result = String.format(petAge, intArray[0], intArray[1])
        holder.setText(R.id.item_my_pet_age, result)

        ViewUtil.getInstance().imageLoadUrl(holder.getImageView(R.id.item_my_pet_head_image), item.imgurl)

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_my_pets
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

}
