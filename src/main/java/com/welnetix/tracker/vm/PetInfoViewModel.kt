/*
 * Fetches, creates and updates pet records through NetworkApi and turns raw pet values into
 * display data. Each request method turns on the caller's loading indicator, then starts a
 * coroutine in viewModelScope that waits for the matching NetworkApi call and stores its Result in
 * one LiveData field, so screens observe that field instead of reading a return value. The helper
 * methods keep no state between calls and read only the Context they are given. getBadges decides
 * which of fourteen time-based badges are unlocked from a creation date, and can cut the list down
 * to the most recent unlocked ones.
 */
package com.welnetix.tracker.vm

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.LabelBean
import com.welnetix.tracker.bean.PetAllInfoBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.retrofit2.NetworkApi
import kotlinx.coroutines.launch

class PetInfoViewModel : ViewModel() {

    /**
     * Each field is assigned by the request method of the matching name below; a second call
     * replaces the earlier Result, so observers see only the latest outcome.
     */
    val mPetLabelsLiveData = MutableLiveData<Result<List<String>>>()
    val mAddPetLiveData = MutableLiveData<Result<PetBean>>()
    val mUpdatePetInfoLiveData = MutableLiveData<Result<String>>()
    val mPetInfoLiveData = MutableLiveData<Result<PetBean>>()
    val mPetAllInfoLiveData = MutableLiveData<Result<PetAllInfoBean>>()

    fun getPetLabels(activity: BaseActivity<*>) {
        // The loading indicator is shown before the coroutine starts, so it is already visible
        // while the request is in flight.
        activity.showLoading(true)
        // viewModelScope runs on the main dispatcher, so assigning LiveData.value directly is
        // allowed here; if the ViewModel is cleared first, the coroutine is cancelled and no
        // Result is stored.
        viewModelScope.launch {
            mPetLabelsLiveData.value = NetworkApi.getPetLabels()
        }
    }

    fun getPetAllInfo(activity: BaseActivity<*>, petId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            // Full details go to mPetAllInfoLiveData as a PetAllInfoBean, while getPetInfo below
            // fills a separate field with a PetBean, so the two requests never overwrite each
            // other's result.
            mPetAllInfoLiveData.value = NetworkApi.getPetAllInfo(petId)
        }
    }

    fun getPetInfo(activity: BaseActivity<*>, petId: String) {
        activity.showLoading(true)
        viewModelScope.launch {
            mPetInfoLiveData.value = NetworkApi.getPetInfo(petId)
        }
    }

    fun addPet(activity: BaseActivity<*>, petBean: PetBean) {
        activity.showLoading(true)
        viewModelScope.launch {
            // Arguments are passed by position, so their order must match NetworkApi.addPet; petId
            // is not sent because the pet does not exist yet.
            mAddPetLiveData.value = NetworkApi.addPet(
                petBean.userId, petBean.petName, petBean.breed, petBean.gender, petBean.petType, petBean.birthdayDate,petBean.imgurl,petBean.weight,petBean.height,petBean.labels
            )
        }
    }

    fun updatePetInfo(activity: BaseActivity<*>, petBean: PetBean) {
        activity.showLoading(true)
        viewModelScope.launch {
            // Same field order as addPet, except petId is inserted after birthdayDate to identify
            // the record; the Result carries a String rather than a PetBean.
            mUpdatePetInfoLiveData.value = NetworkApi.updatePetInfo(
                petBean.userId, petBean.petName, petBean.breed, petBean.gender, petBean.petType, petBean.birthdayDate, petBean.petId,petBean.imgurl,petBean.weight,petBean.height,petBean.labels
            )
        }
    }


    /**
     * Splits a comma-separated label string into one LabelBean per piece, without trimming: "walk,
     * fetch" gives "walk" and " fetch", and "a,,b" gives three beans, the middle one empty.
     */
    fun getLabelData(label: String): MutableList<LabelBean> {
        val mList = ArrayList<LabelBean>()
        // A null or empty string returns an empty list instead of one bean holding an empty label.
        if (!TextUtils.isEmpty(label)) {
            val petLabels = label.split(",")
            if (petLabels.isNotEmpty()) {
                for (petLabel in petLabels) {
                    mList.add(LabelBean(petLabel))
                }
            }
        }
        return mList
    }

    fun getTypeName(context: Context, type: Int): String {
        // Only 1 and 2 have their own names; 0, negatives and any other code all show the "other"
        // text.
        return when (type) {
            1 -> {
                context.getString(R.string.txt_dog)
            }
            2 -> {
                context.getString(R.string.txt_cat)
            }
            else -> {
                context.getString(R.string.txt_other)
            }
        }
    }

    fun getSexName(context: Context, sex: Int): String {
        // Only 1 counts as male; every other value, including 0 or an unset code, is shown as
        // female.
        return if (sex == 1) {
            context.getString(R.string.pet_manage_gender_male)
        } else {
            context.getString(R.string.pet_manage_gender_female)
        }
    }

    /**
     * Returns badge beans in a fixed order of rising age thresholds: 0, 1, 3, 7 and 15 days, then
     * 30, 90, 180, 360, 540, 720, 900, 1080 and 1800 days, where a month is 30 days and a year is
     * 360.
     */
    fun getBadges(
        context: Context,
        createDate: String,
        showShort: Boolean = false,
        shortCount: Int = 4
    ): List<DataBean> {
        LogUtil.e("勋章时间：$createDate")
        // Both branches below call System.currentTimeMillis, so time is the elapsed milliseconds
        // since createDate; a future date makes it negative, leaving every badge after the first
        // locked.
        val timestamp = Utils.stringToTimestamp(createDate)
        // An empty createDate makes time the whole current epoch value, which is larger than every
        // threshold, so every badge unlocks.
        val time =
            if (TextUtils.isEmpty(createDate)) System.currentTimeMillis() else (System.currentTimeMillis() - timestamp)
        // 30 days is 2,592,000,000 ms, and year is twelve of these (360 days, 31,104,000,000 ms),
        // not a calendar year.
        val day30 = 30 * 24 * 60 * 60 * 1000L
        val year = 12 * day30
        val mBadges = ArrayList<DataBean>()
        //            ---------------------------------No.0------------------------------------
        val time0 = DataBean()
        time0.name = context.getString(R.string.txt_fresh_paws)
        time0.imageId = R.drawable.icon_fresh_paws_unlock_svg
        // The first badge is unlocked unconditionally and shows the formatted creation date
        // itself.
        time0.state = 1
        time0.value = Utils.stringToDate(createDate, resultFormat = "MMM d, yyyy")
        time0.unit = context.getString(R.string.txt_fresh_paws_dec)
        mBadges.add(time0)
        // number of unlocked badges so far
        var no = 1
        //            ---------------------------------No.1------------------------------------
        val time1Day = 24 * 60 * 60 * 1000L
        val time1 = DataBean()
        // Locked badges leave state and value at their DataBean defaults and get only the locked
        // icon and the second description.
        if (time >= time1Day) {
            time1.state = 1
            // The unlock date is built by passing the same day count as the threshold to
            // getAfterHowTimestamp, so these two numbers must be changed together.
            time1.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 1), "MMM d, yyyy")
            time1.unit = context.getString(R.string.txt_day_1_devotee_dec1)
            time1.imageId =
                R.drawable.icon_day_1_devotee_unlock_svg
            no++
        } else {
            time1.unit = context.getString(R.string.txt_day_1_devotee_dec2)
            time1.imageId =
                R.drawable.icon_day_1_devotee_lock_svg
        }
        time1.name = context.getString(R.string.txt_day_1_devotee)
        mBadges.add(time1)
        //            ---------------------------------No.2------------------------------------
        val time2Day = 3 * 24 * 60 * 60 * 1000L
        val time2 = DataBean()
        if (time >= time2Day) {
            time2.state = 1
            no++
            time2.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 3), "MMM d, yyyy")
            time2.unit = context.getString(R.string.txt_newbie_navigator_dec1)
            time2.imageId =
                R.drawable.icon_newbie_navigator_unlock_svg
        } else {
            time2.unit = context.getString(R.string.txt_newbie_navigator_dec2)
            time2.imageId =
                R.drawable.icon_newbie_navigator_lock_svg
        }
        time2.name = context.getString(R.string.txt_newbie_navigator)
        mBadges.add(time2)
        //            ---------------------------------No.3------------------------------------
        val time3Day = 7 * 24 * 60 * 60 * 1000L
        val time3 = DataBean()
        if (time >= time3Day) {
            time3.state = 1
            no++
            time3.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 7), "MMM d, yyyy")
            time3.unit = context.getString(R.string.txt_furry_friend_dec1)
            time3.imageId =
                R.drawable.icon_furry_friend_unlock_svg
        } else {
            time3.unit = context.getString(R.string.txt_furry_friend_dec2)
            time3.imageId =
                R.drawable.icon_furry_friend_lock_svg
        }
        time3.name = context.getString(R.string.txt_furry_friend)
        mBadges.add(time3)
        //            ---------------------------------No.4------------------------------------
        val time4Day = 15 * 24 * 60 * 60 * 1000L
        val time4 = DataBean()
        if (time >= time4Day) {
            time4.state = 1
            no++
            time4.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 15), "MMM d, yyyy")
            time4.unit = context.getString(R.string.txt_pawtential_pal_dec1)
            time4.imageId =
                R.drawable.icon_pawtential_pal_unlock_svg
        } else {
            time4.unit = context.getString(R.string.txt_pawtential_pal_dec2)
            time4.imageId =
                R.drawable.icon_pawtential_pal_lock_svg
        }
        time4.name = context.getString(R.string.txt_pawtential_pal)
        mBadges.add(time4)
        //            ---------------------------------No.5------------------------------------
        val time5 = DataBean()
        // From here on, thresholds are written as multiples of day30 or year, while the day counts
        // passed to getAfterHowTimestamp use the matching totals, for example 3 * day30 and 90.
        if (time >= day30) {
            time5.state = 1
            no++
            time5.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 30), "MMM d, yyyy")
            time5.unit = context.getString(R.string.txt_month_mate_dec1)
            time5.imageId =
                R.drawable.icon_month_mate_unlock_svg
        } else {
            time5.unit = context.getString(R.string.txt_month_mate_dec2)
            time5.imageId =
                R.drawable.icon_month__mate_lock_svg
        }
        time5.name = context.getString(R.string.txt_month_mate)
        mBadges.add(time5)
        //            ---------------------------------No.6------------------------------------
        val time6 = DataBean()
        if (time >= 3 * day30) {
            time6.state = 1
            no++
            time6.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 90), "MMM d, yyyy")
            time6.unit = context.getString(R.string.txt_tailwag_explorer_dec1)
            time6.imageId =
                R.drawable.icon_tailwag_explorer_unlock_svg
        } else {
            time6.unit = context.getString(R.string.txt_tailwag_explorer_dec2)
            time6.imageId =
                R.drawable.icon_tailwag_explorer_lock_svg
        }
        time6.name = context.getString(R.string.txt_tailwag_explorer)
        mBadges.add(time6)
        //            ---------------------------------No.7------------------------------------
        val time7 = DataBean()
        if (time >= 6 * day30) {
            time7.state = 1
            no++
            time7.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 180), "MMM d, yyyy")
            time7.unit = context.getString(R.string.txt_pawsome_partner_dec1)
            time7.imageId =
                R.drawable.icon_pawsome_partner_unlock_svg
        } else {
            time7.unit = context.getString(R.string.txt_pawsome_partner_dec2)
            time7.imageId =
                R.drawable.icon_pawsome_partner_lock_svg
        }
        time7.name = context.getString(R.string.txt_pawsome_partner)
        mBadges.add(time7)
        //            ---------------------------------No.8------------------------------------
        val time8 = DataBean()
        if (time >= year) {
            time8.state = 1
            no++
            time8.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 360), "MMM d, yyyy")
            time8.unit = context.getString(R.string.txt_1_year_hugger_dec1)
            time8.imageId = R.drawable.icon_1_year_hugger_unlock_svg
        } else {
            time8.unit = context.getString(R.string.txt_1_year_hugger_dec2)
            time8.imageId = R.drawable.icon_1_year_hugger_lock_svg
        }
        time8.name = context.getString(R.string.txt_1_year_hugger)
        mBadges.add(time8)
        //            ---------------------------------No.9------------------------------------
        val time9 = DataBean()
        if (time >= 18 * day30) {
            time9.state = 1
            no++
            time9.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 540), "MMM d, yyyy")
            time9.unit = context.getString(R.string.txt_purrfect_partner_dec1)
            time9.imageId = R.drawable.icon_purrfect_partner_unlock_svg
        } else {
            time9.unit = context.getString(R.string.txt_purrfect_partner_dec2)
            time9.imageId = R.drawable.icon_purrfect_partner_lock_svg
        }
        time9.name = context.getString(R.string.txt_purrfect_partner)
        mBadges.add(time9)
        //            ---------------------------------No.10------------------------------------
        val time10 = DataBean()
        if (time >= 2 * year) {
            time10.state = 1
            no++
            time10.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 720), "MMM d, yyyy")
            time10.unit = context.getString(R.string.txt_2_year_companion_dec1)
            time10.imageId = R.drawable.icon_2_year_companion_unlock_svg
        } else {
            time10.unit = context.getString(R.string.txt_2_year_companion_dec2)
            time10.imageId = R.drawable.icon_2_year_companion_lock_svg
        }
        time10.name = context.getString(R.string.txt_2_year_companion)
        mBadges.add(time10)
        //            ---------------------------------No.11------------------------------------
        val time11 = DataBean()
        // 30 * day30 is 900 days, between the 720-day and 1080-day badges.
        if (time >= 30 * day30) {
            time11.state = 1
            no++
            time11.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 900), "MMM d, yyyy")
            time11.unit = context.getString(R.string.txt_faithful_friend_dec1)
            time11.imageId = R.drawable.icon_socialite_unlock_svg
        } else {
            time11.unit = context.getString(R.string.txt_faithful_friend_dec2)
            time11.imageId = R.drawable.icon_socialite_lock_svg
        }
        time11.name = context.getString(R.string.txt_faithful_friend)
        mBadges.add(time11)
        //            ---------------------------------No.12------------------------------------
        val time12 = DataBean()
        if (time >= 3 * year) {
            time12.state = 1
            no++
            time12.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 1080), "MMM d, yyyy")
            time12.unit = context.getString(R.string.txt_3_year_harmony_dec1)
            time12.imageId = R.drawable.icon_3_year_harmony_unlock_svg
        } else {
            time12.unit = context.getString(R.string.txt_3_year_harmony_dec2)
            time12.imageId = R.drawable.icon_3_year_harmony_lock_svg
        }
        time12.name = context.getString(R.string.txt_3_year_harmony)
        mBadges.add(time12)
        //            ---------------------------------No.13------------------------------------
        val time13 = DataBean()
        // 5 * year is 1800 days, the highest threshold, so reaching it means no has its maximum of
        // 14.
        if (time >= 5 * year) {
            time13.state = 1
            no++
            time13.value = Utils.formatTime(Utils.getAfterHowTimestamp(timestamp, 1800), "MMM d, yyyy")
            time13.unit = context.getString(R.string.txt_furr_timer_friend_dec1)
            time13.imageId = R.drawable.icon_furr_timer_friend_unlock_svg
        } else {
            time13.unit = context.getString(R.string.txt_furr_timer_friend_dec2)
            time13.imageId = R.drawable.icon_furr_timer_friend_lock_svg
        }
        time13.name = context.getString(R.string.txt_furr_timer_friend)
        mBadges.add(time13)
        // In short mode with more than shortCount badges unlocked, the method returns the last
        // shortCount unlocked ones. For example, 40 days elapsed unlocks badges 0 to 5, so no is 6
        // and subList(2, 6) gives badges 2 to 5.
        return if (showShort) {
            if (no > shortCount) {
                mBadges.subList(no - shortCount, no)
            } else {
                // With shortCount at its default of 4 and 10 days elapsed, badges 0 to 3 are
                // unlocked and no is 4, so this branch returns those four. This branch always uses
                // 4 regardless of shortCount, so any locked badges among the first four are
                // included.
                mBadges.subList(0, 4)
            }
        } else {
            // The full list of fourteen badges is returned, both locked and unlocked; subList
            // above returns a view backed by this same list.
            mBadges
        }
    }
}
