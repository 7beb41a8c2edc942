/*
 * Shows one pet's detail screen. It reads petId and isPetAuthorized from the launching intent,
 * builds three grids (properties, labels and badges) and then requests the pet's info.
 * liveDataObserve handles the info result, which setProperty turns into a list of MenuTxtBean
 * rows. It also handles label lists, delete results and an event-bus refresh. When the pet is not
 * authorized, a delete button and an edit view appear; delete asks for confirmation and closes the
 * screen on success.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.PetsBadgesAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityMyPetsDetailBinding
import com.welnetix.tracker.deprecated.adapter.MyPetsPropertyAdapter
import com.welnetix.tracker.deprecated.adapter.ShowPetLabelsAdapter
import com.welnetix.tracker.deprecated.ui.activity.vm.AddPetLabelsViewModel
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.PetInfoViewModel
import com.welnetix.tracker.vm.PetRelationViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyPetsDetailActivity : BaseActivity<ActivityMyPetsDetailBinding>(
    ActivityMyPetsDetailBinding::inflate
) {

    /**
     * Assigned in initData; setPropertyData reads it, so pet info must not be applied before
     * initData has run.
     */
    lateinit var mMyPetsPropertyAdapter: MyPetsPropertyAdapter

    private lateinit var mShowPetLabelsAdapter: ShowPetLabelsAdapter
    /**
     * Stays null until a non-null info result arrives, so tapping edit before that sends a null
     * "pet" extra.
     */
    var mPetBean: PetBean? = null
    private val mMyPetsDetailViewModel: PetInfoViewModel by viewModels()
    private lateinit var mPetsBadgesAdapter: PetsBadgesAdapter

    val mAddPetLabelsViewModel: AddPetLabelsViewModel by viewModels()
    private val mPetRelationViewModel: PetRelationViewModel by viewModels()

    private var mPetId:String = ""
    override fun getTopBar(): QMUITopBar = mViewBinding.myPetsDetailBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle("")
        mViewBinding.myPetsDetailBar.titleTopBarLayout.setBackgroundColor(
            ContextCompat.getColor(mContext!!, R.color.btn_yellow_color)
        )
        // The !! throws if the activity was started without extras.
        val isPetAuthorized = intent.extras!!.getBoolean("isPetAuthorized", false)
        // A missing "petId" becomes the literal text "null" through the string template, not an
        // empty string.
        mPetId = "${intent.extras!!.getString("petId")}"
        // Only a pet that is not authorized gets the delete button and the edit view.
        if(!isPetAuthorized){
            mRightImageButton = addRightImageButton(R.drawable.ico_delete)
            mViewBinding.myPetsDetailEdit.visibility = View.VISIBLE
        }

        // 宠物属性列表
        mMyPetsPropertyAdapter = MyPetsPropertyAdapter(mContext!!, null)
        ViewUtil.getInstance().setRecyclerViewGridLayout(
            mContext!!, mViewBinding.myPetsPropertyRecyclerView, mMyPetsPropertyAdapter, 3, 0, 0, 40
        )

        // 宠物标签列表
        mShowPetLabelsAdapter = ShowPetLabelsAdapter(mContext!!, null)
        ViewUtil.getInstance().setRecyclerViewGridLayout(
            mContext!!, mViewBinding.myPetsLabelsRecyclerView, mShowPetLabelsAdapter, 4, 0, 0, 40
        )

        //宠物获得的勋章列表
        var kaoLaiWidth =
            QMUIDisplayHelper.getScreenWidth(mContext) - AppUtils.dpToPx(28f) * 2
        // With a 1080px-wide screen where 28dp is 84px, this gives (1080 - 168) / 4 = 228.
        kaoLaiWidth /= 4
        val badgesBeans = ArrayList<DataBean>()
        // 0..13 is inclusive, so the badge grid starts with 14 empty placeholder items.
        for(i in 0..13){
            badgesBeans.add(DataBean())
        }
        mPetsBadgesAdapter = PetsBadgesAdapter(mContext, badgesBeans)
        ViewUtil.getInstance().setRecyclerViewGridLayout(
            mContext, mViewBinding.myPetsBadgesRecyclerView, mPetsBadgesAdapter, 3
        )
        val spanCount = 3
        // 按列均分勋章之间的间距
        mViewBinding.myPetsBadgesRecyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    // For each column, left + right equals two thirds of spacing, so all three
                    // cells lose the same width. With kaoLaiWidth 228, spacing is 76, and columns
                    // 0, 1 and 2 get roughly 0/51, 25/25 and 51/0 (truncation can move one pixel).
                    val column = parent.getChildAdapterPosition(view) % spanCount
                    val spacing = kaoLaiWidth / spanCount
                    outRect.left = (column * spacing / spanCount).toInt()
                    outRect.right = (spacing - (column + 1) * spacing / spanCount).toInt()
                }
            }
        )

        setOnClickListenerViews(mViewBinding.myPetsDetailEdit)

        // The request is issued last, after every adapter exists, so the result can be applied to
        // them.
        mMyPetsDetailViewModel.getPetInfo(this,mPetId)
    }

    override fun liveDataObserve() {
        mMyPetsDetailViewModel.mPetInfoLiveData.observe(this) {
            // The callback reads the outer result through getOrNull and ignores its own argument;
            // a null pet leaves the screen unchanged.
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val pet = it.getOrNull()
                    if (pet != null) {
                        mPetBean = pet
                        setProperty(pet)
                    }
                }
            })
        }
        mAddPetLabelsViewModel.mLabelListLiveData.observe(this) {
            // An empty label list is ignored, so labels already shown stay in place.
            if (it.size > 0) {
                mAddPetLabelsViewModel.setLabelData(mShowPetLabelsAdapter, it)
            }
        }
        mPetRelationViewModel.mDeletePetLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Closes the screen once the delete request is reported as successful.
                    finish()
                }
            })
        }
        // Reloads this pet's info on the event, then posts a second event name so another screen
        // can refresh too.
        XEventBus.observe(this, "updateDataMyPetsDetailActivity") {
            mMyPetsDetailViewModel.getPetInfo(this, mPetId)
            XEventBus.post("updateDataMyPetsFragment")
        }
    }

    /**
     * Always adds six rows in a fixed order: breed, gender, age, weight, height and link id.
     * setPropertyData's diff matches items by position, so it depends on this order.
     */
    internal fun setProperty(pet: PetBean) {
        val list = ArrayList<MenuTxtBean>()
        // 品种
        ViewUtil.getInstance().addMenuBean(list, pet.breed, "", R.drawable.ico_pet_breed)
        // 性别
        if (pet.gender.toString() == "1") {
            val gender = getString(R.string.pet_manage_gender_male)
            ViewUtil.getInstance().addMenuBean(list, gender, "", R.drawable.ico_pet_man)
        } else {
            val gender = getString(R.string.pet_manage_gender_female)
            ViewUtil.getInstance().addMenuBean(list, gender, "", R.drawable.ico_pet_wmen)
        }
        // 年龄
        val currentTime = Utils.getCurrentTime("yyyy-MM-dd")
        val birthdayTime = pet.birthdayDate
        // The first two elements of the result fill the two placeholders of the birthday template.
        val differYear = Utils.differYear(birthdayTime, currentTime)
        val txtBirthdayDateTpl = getString(R.string.txt_pet_birthdayDate)
        val birthdayDate = String.format(txtBirthdayDateTpl, differYear[0], differYear[1])
        ViewUtil.getInstance().addMenuBean(list, birthdayDate, "", R.drawable.ico_pet_age)
        // 体重
        val weightTpl = "${pet.weight}lbs"
        ViewUtil.getInstance().addMenuBean(list, weightTpl, "", R.drawable.ico_pet_weight)
        // 身高
        val heightTpl = "${pet.height}in"
        ViewUtil.getInstance().addMenuBean(list, heightTpl, "", R.drawable.ico_pet_height)
        // LINK ID
        ViewUtil.getInstance().addMenuBean(
            list, pet.deviceOutId, "", R.drawable.ico_pet_link
        )
        // 刷新列表
        setPropertyData(list)
    }

    private fun setPropertyData(newList: List<MenuTxtBean>) {
        val oldList = mMyPetsPropertyAdapter.data
        // On the first load there is nothing to diff against, so the list is set and fully
        // redrawn.
        if(oldList.size == 0){
            mMyPetsPropertyAdapter.setData(newList)
            mMyPetsPropertyAdapter.notifyDataSetChanged()
        }else {
            // The diff runs on Dispatchers.Default; the new list is set and dispatchUpdatesTo runs
            // back on lifecycleScope's main dispatcher. The coroutine is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                // 在后台线程计算新旧列表差异
                val diffResult = withContext(Dispatchers.Default) {
                    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                        override fun getOldListSize(): Int = oldList.size

                        override fun getNewListSize(): Int = newList.size

                        // Items count as the same by position alone; a change in a row's text is
                        // then reported as a content change through equals.
                        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                            oldItemPosition == newItemPosition

                        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                            oldList[oldItemPosition] == newList[newItemPosition]
                    })
                }
                // The adapter gets the new list before the diff is dispatched, so its item count
                // matches the change notifications.
                mMyPetsPropertyAdapter.setData(newList)
                diffResult.dispatchUpdatesTo(mMyPetsPropertyAdapter)
            }
        }
    }

    /**
     * The pet is deleted only after OK is pressed; the dialog is dismissed first, and the result
     * arrives through mDeletePetLiveData.
     */
    private fun deletePet(){
        ViewUtil.getInstance().showDialog(mContext,
            R.string.txt_delete_tips, object : BaseDialog.OnOkClickListener {
                override fun onOkClick(dialog: BaseDialog<*>) {
                    dialog.dismiss()
                    mPetRelationViewModel.deletePet(this@MyPetsDetailActivity, mPetId)
                }
            }, null, R.string.txt_sure)
    }

    override fun onClick(v: View?) {
        // The !! throws on a null view; clicks on views matching neither branch do nothing.
        when(v!!){
            mRightImageButton->{
                deletePet()
            }
            mViewBinding.myPetsDetailEdit->{
                val intent = Intent(mContext, AddPetActivity::class.java)
                // Passes the latest loaded PetBean to AddPetActivity; when it returns, a refresh
                // comes only through the event-bus observer.
                intent.putExtra("pet", mPetBean)
                startActivity(intent)
            }
        }
    }
}
