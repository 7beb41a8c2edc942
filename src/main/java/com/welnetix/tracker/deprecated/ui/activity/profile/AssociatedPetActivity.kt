package com.welnetix.tracker.deprecated.ui.activity.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityAssociatedPetBinding
import com.welnetix.tracker.deprecated.adapter.AssociatedPetAdapter
import com.welnetix.tracker.deprecated.adapter.AssociatedPetNoAdapter
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.PetRelationViewModel
import com.welnetix.tracker.widget.TypefaceRoundButton
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 *  关联宠物界面
 */
class AssociatedPetActivity :
    BaseActivity<ActivityAssociatedPetBinding>(ActivityAssociatedPetBinding::inflate) {

    /**
     * Supplies the unbound-pet list and the bind and unbind requests; its three LiveData results
     * are handled in liveDataObserve.
     */
    private val mAssociatedPetViewModel by viewModels<PetRelationViewModel>()
    lateinit var mAssociatedPetNoAdapter: AssociatedPetNoAdapter//没有关联的宠物
    lateinit var mAssociatedPetAdapter: AssociatedPetAdapter//已经关联的宠物
    /**
     * Null means the device has no pet bound, and initData then opens in list mode. bindPet sets
     * it to the chosen item before sending the request, and switchAssociated and unbindPet read it
     * with a non-null assertion.
     */
    private var mPetBean: PetBean? = null//pet info
    private var mDeviceId = ""//设备id
    var mDeviceOutId = ""//设备外部id
    /**
     * The same instance is handed to mAssociatedPetAdapter, so switchAssociated rewrites the bound
     * adapter's backing list in place.
     */
    private lateinit var mPetMutableList: MutableList<PetBean>//宠物列表 更新数据
    private var mAddPetNewBtn: TypefaceRoundButton? = null //点击事件 添加新宠物

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.associatedPetBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.tracker_manage_set_associated)
        mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
        // The non-null assertion throws if the activity is started without extras. Missing keys
        // fall back to empty strings.
        mDeviceOutId = intent.extras!!.getString("deviceOutId", "") //设备外部id
        mDeviceId = intent.extras!!.getString("deviceId", "") //设备id
        // Each adapter is built on its own list instance.
        mPetMutableList = java.util.ArrayList()
        mAssociatedPetNoAdapter = AssociatedPetNoAdapter(mContext!!, java.util.ArrayList())
        mAssociatedPetAdapter =
            AssociatedPetAdapter(
                mContext!!,
                mPetMutableList
            )
        val adapter: BaseRecyclerAdapter<*>
        // The starting mode is picked once here. Later the bind and unbind observers swap the
        // RecyclerView's adapter directly instead of rerunning this setup.
        if (mPetBean == null) { //未关联
            getUnbindPetList() //unbind pet list
            adapter = mAssociatedPetNoAdapter
        } else { //关联中
            switchAssociated()
            adapter = mAssociatedPetAdapter
        }

        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext!!,
            mViewBinding.associatedPetRecyclerView,
            adapter,
            0,
            0,
            0,
            40
        )
    }

    /**
     * switch binded pet info
     */
    @SuppressLint("NotifyDataSetChanged")
    fun switchAssociated() {
        // The list ends with exactly one item, the current pet. It needs mPetBean to be non-null,
        // or it throws.
        mPetMutableList.clear()
        mPetMutableList.add(mPetBean!!)
        mAssociatedPetAdapter.setData(mPetMutableList)
        mAssociatedPetAdapter.notifyDataSetChanged()
    }

    override fun leftBackOnClick() {
        // isNotifyUpdate is set only by a successful bind or unbind. Only then are the two update
        // events posted, so the manage screens reload solely after a change.
        if (isNotifyUpdate) {
            XEventBus.post("updateDataTrackerManageSetActivity")
            XEventBus.post("updateDataTrackerManageFragment")
        }
        super.leftBackOnClick()
    }

    /**
     * unbind pet list
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getUnbindPetList() {
        // The button is captured only once. The 1000 ms delay gives the adapter time to create its
        // empty view. If emptyViewHolder is still null after the delay, nothing is stored and the
        // next call schedules the lookup again.
        if (mAddPetNewBtn == null) {
            mTopBar?.postDelayed({
                if (mAssociatedPetNoAdapter.emptyViewHolder != null) {
                    val addPetNewBtn = mAssociatedPetNoAdapter.emptyViewHolder?.getView(
                        R.id.empty_associated_pet_add
                    ) as TypefaceRoundButton
                    mAddPetNewBtn = addPetNewBtn
                    setOnClickListenerViews(addPetNewBtn)
                }
            }, 1000)
        }
        // The request is sent on every call, so items already loaded are refreshed.
        mAssociatedPetViewModel.getUnbindPetList(this)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun liveDataObserve() {
        //unbind pet list
        mAssociatedPetViewModel.mUnbindPetListLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // A null list from the result is passed straight to setData.
                    val list = result.getOrNull()
                    mAssociatedPetNoAdapter.setData(list)
                    mAssociatedPetNoAdapter.notifyDataSetChanged()
                }
            })
        }
        //unbind pet info
        mAssociatedPetViewModel.mUnbindPetLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Records the change so leftBackOnClick posts the update events.
                    isNotifyUpdate = true
                    showToast(R.string.txt_unbind_success)
                    // After an unbind, the screen returns to the unbound-pet list and reloads it,
                    // so the freed pet can appear there.
                    mViewBinding.associatedPetRecyclerView.adapter = mAssociatedPetNoAdapter
                    getUnbindPetList() // unbind pet list
                }
            })
        }
        //bind pet info
        mAssociatedPetViewModel.mBindPetLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    isNotifyUpdate = true
                    showToast(R.string.txt_bind_success)
                    // mPetBean was already set to the chosen item in bindPet. switchAssociated can
                    // therefore show it without any data from the response.
                    mViewBinding.associatedPetRecyclerView.adapter = mAssociatedPetAdapter
                    switchAssociated()
                }
            })
        }
        //update add pet activity
        XEventBus.observe<Any>(
            this,
            "updateDataAddPetActivity"
        ) { getUnbindPetList() }
    }

    /**
     * unbind pet
     */
    fun unbindPet() {
        // The request goes out only after the user confirms the dialog. It uses mDeviceId and the
        // pet currently held in mPetBean.
        ViewUtil.getInstance().showDialog(
            mContext,
            R.string.txt_unbind_pet_tips,
            object : BaseDialog.OnOkClickListener {
                override fun onOkClick(dialog: BaseDialog<*>) {
                    dialog.dismiss()
                    mAssociatedPetViewModel.unbindPet(
                        this@AssociatedPetActivity,
                        mDeviceId,
                        mPetBean!!.petId
                    )
                }
            },
            null,
            R.string.txt_sure,
            0,
            null
        )
    }

    /**
     * bind pet
     */
    fun bindPet(position: Int) {
        ViewUtil.getInstance().showDialog(
            mContext!!,
            R.string.txt_bind_pet_tips,
            object : BaseDialog.OnOkClickListener {
                override fun onOkClick(dialog: BaseDialog<*>) {
                    dialog.dismiss()
                    // The position is resolved when OK is pressed, not when the dialog opens, and
                    // the item is stored in mPetBean before the request is sent.
                    mPetBean = mAssociatedPetNoAdapter.getItem(position)
                    mAssociatedPetViewModel.bindPet(this@AssociatedPetActivity, mDeviceId, mPetBean!!.petId)
                }
            },
            null,
            R.string.txt_sure,
            0,
            null
        )
    }

    override fun onClick(v: View?) {
        // v is asserted non-null. Only the add-pet button is handled. While mAddPetNewBtn is still
        // null, no view matches, so clicks do nothing.
        when (v!!) {
            mAddPetNewBtn ->//添加新宠物
                startActivity(
                    Intent(
                        mContext,
                        AddPetActivity::class.java
                    )
                )
        }
    }
}
