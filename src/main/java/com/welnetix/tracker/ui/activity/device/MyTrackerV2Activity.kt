/*
 * Manages the user's trackers and the pets tied to them: a vertical list of DeviceBean rows,
 * per-row bottom-sheet menus, and one shared bottom sheet of assignment options. A row menu or
 * getAssignData first stores the tapped row index in mCurrentBeanOption. It then either opens a
 * confirm dialog that calls a view model, or loads the unassigned devices or pets and shows them
 * through showAssignOptions. Picking an option later reads that row back to choose bindPet,
 * assignOtherPetTracker or assignOtherPet. The assignment and binding observers in liveDataObserve
 * post "refreshPet", clear the cached unassigned lists and reload the device list, so later menus
 * fetch fresh data.
 */
package com.welnetix.tracker.ui.activity.device

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.AssignOptionsAdapter
import com.welnetix.tracker.adapter.MyTrackerV2Adapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityMyTrackerV2Binding
import com.welnetix.tracker.ui.activity.pet.PetProfileActivity
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.PetRelationViewModel
import com.welnetix.tracker.vm.TrackerInfoViewModel
import com.welnetix.tracker.vm.TrackerSetViewModel
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel

class MyTrackerV2Activity : BaseActivity<ActivityMyTrackerV2Binding>(ActivityMyTrackerV2Binding::inflate) {

    internal val mTrackerViewModel: TrackerInfoViewModel by viewModels()
    private val mTrackerSetViewModel: TrackerSetViewModel by viewModels()
    private val mPetRelationViewModel: PetRelationViewModel by viewModels()

    /**
     * Caches of unassigned pets and devices. An empty list is treated as not loaded and triggers a
     * fetch, so these are cleared after any change to a binding.
     */
    lateinit var mUnAssignPetList: MutableList<PetBean>
    lateinit var mUnAssignDeviceList: MutableList<DeviceBean>
    /**
     * Assignment-options sheet, built once in showAssignOptions and reused. The per-row menus
     * build their own sheets each time.
     */
    var mQMUIBottomSheet: QMUIBottomSheet? = null
    lateinit var mMyTrackerAdapter: MyTrackerV2Adapter
    lateinit var mAssignOptionsAdapter: AssignOptionsAdapter
    /**
     * Index into mMyTrackerAdapter.data of the row whose menu was opened last. The options click
     * handler reads it, so it must be set before the options sheet is shown.
     */
    var mCurrentBeanOption: Int = 0

    /**
     * Only read here. When true, the menu of a pet-bound tracker offers only reassignment, with no
     * unassign or delete items.
     */
    var isOnlyBindOneDevice: Boolean = false
    /**
     * Set when the sheet's leading "+" option is chosen, so that "refreshPet" and "refreshDevice"
     * events also reload the unassigned list while the sheet is still up. It is reset on sheet
     * dismiss and after a successful assignment.
     */
    private var isShowBottomSheetAdd : Boolean = false

    override fun getTopBar(): QMUITopBar = mViewBinding.ilMyTrackerV2TopBar.titleTopBar

    override fun initData() {
        super.initData()

        setTopBarTitle(R.string.tracker_manage_mine)
        setLeftBackImage(R.drawable.icon_white_back_svg)

        mUnAssignPetList = ArrayList()
        mUnAssignDeviceList = ArrayList()
        mViewBinding.apply {
            // The list starts with a single default-constructed DeviceBean.
            val emptyData = ArrayList<DeviceBean>().apply {
                add(DeviceBean())
            }
            mMyTrackerAdapter = MyTrackerV2Adapter(mContext, emptyData)
            ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
                mContext,
                rvMyTrackerV2List,
                mMyTrackerAdapter,
                0,
                0,
                AppUtils.dpToPx(10),
                AppUtils.dpToPx(10),
            )

            mAssignOptionsAdapter = AssignOptionsAdapter(mContext, null)
            mAssignOptionsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(itemView: View?, pos: Int) {
                    val dataBean: DataBean =
                        mAssignOptionsAdapter.data.get(pos) as DataBean
                    // Position 0 is always the "+" header built by showAssignOptions. A header
                    // with menuType -1 is the new-tracker entry and opens AddNewTracker1Activity;
                    // the pet header opens PetProfileActivity.
                    if (pos == 0) {
                        isShowBottomSheetAdd = true
                        if (dataBean.menuType == -1) {
                            startActivity(
                                Intent(
                                    mContext,
                                    AddNewTracker1Activity::class.java
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    mContext,
                                    PetProfileActivity::class.java
                                )
                            )
                        }
                    } else {
                        // Other positions are real options. The row they act on is the one
                        // recorded in mCurrentBeanOption.
                        val device: DeviceBean =
                            mMyTrackerAdapter.data[mCurrentBeanOption] as DeviceBean
                        // menuType -1 marks a device option, whose id is a deviceId. A row without
                        // deviceOutId has a pet but no tracker, so it calls bindPet(newDeviceId,
                        // petId). A row with a tracker swaps in the chosen one through
                        // assignOtherPetTracker.
                        if (dataBean.menuType == -1) { //去绑定设备
                            if (TextUtils.isEmpty(device.deviceOutId)) {
                                mPetRelationViewModel.bindPet(
                                    this@MyTrackerV2Activity,
                                    dataBean.id,
                                    device.pet?.petId!!,
                                )
                            } else {
                                mTrackerSetViewModel.assignOtherPetTracker(
                                    this@MyTrackerV2Activity,
                                    device.pet?.petId!!,
                                    device.deviceId,
                                    dataBean.id,
                                )
                            }
                        } else {// 为设备绑定宠物
                            // This is a pet option, so dataBean.id is a petId. bindPet takes the
                            // device id first and the pet id second, the same order as the call
                            // above. A row that already has a pet replaces it through
                            // assignOtherPet.
                            if (device.pet == null) {
                                mPetRelationViewModel.bindPet(
                                    this@MyTrackerV2Activity,
                                    device.deviceId,
                                    dataBean.id,
                                )
                            } else {
                                mPetRelationViewModel.assignOtherPet(
                                    this@MyTrackerV2Activity,
                                    device.deviceId,
                                    device.pet?.petId!!,
                                    dataBean.id,
                                )
                            }
                        }
                    }
                }
            })
        }

        // First load of the device list. Refresh events and successful assignments repeat this
        // same call.
        mTrackerViewModel.getDeviceList(this, 1)

    }

    override fun liveDataObserve() {

        // Both events reload the device list. The unassigned pets or devices are reloaded only
        // while the add flow is active, and their observers then refresh the open sheet.
        XEventBus.observe(this, "refreshPet") { //添加，更新，删除宠物，需要刷新device数据列表
            if(isShowBottomSheetAdd){ //底部弹框弹出时才刷新未分配数据
                mPetRelationViewModel.getUnbindPetList(this)
            }
            mTrackerViewModel.getDeviceList(this, 1)
        }

        XEventBus.observe(this, "refreshDevice") { //删除，新增，需要刷新device数据列表
            if(isShowBottomSheetAdd){ //底部弹框弹出时才刷新未分配数据
                mTrackerViewModel.getUnbindTrackerList(this)
            }
            mTrackerViewModel.getDeviceList(this, 1)
        }

        mTrackerViewModel.apply {
            // Rendering the loaded rows is left to DeviceListResultCallback.
            getDeviceListLiveData.observe(this@MyTrackerV2Activity) { result ->
                dealRequestResult(result, DeviceListResultCallback(this@MyTrackerV2Activity, result))
            }

            // On success the cache is replaced and the sheet is shown with the fresh list. Request
            // errors show no tip here.
            mUnbindTrackerListLiveData.observe(this@MyTrackerV2Activity) { result ->
                dealRequestResult(result, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        result.getOrNull()?.let { list ->
                            mUnAssignDeviceList.clear()
                            mUnAssignDeviceList.addAll(list)
                            showAssignOptions(mUnAssignDeviceList, false)
                        }
                    }
                }, isShowRequestErrorTip = false)
            }
        }

        mTrackerSetViewModel.apply {
            mUnbindDeviceLiveData.observe(this@MyTrackerV2Activity) { result ->
                dealRequestResult(result, DeleteDeviceCallback(this@MyTrackerV2Activity))
            }

            // Besides the direct reload, the posted "refreshPet" is also observed by this activity
            // and requests the device list again.
            mAssignOtherTrackerLiveData.observe(this@MyTrackerV2Activity) { result ->
                dealRequestResult(result, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        isShowBottomSheetAdd = false
                        XEventBus.post("refreshPet")
                        mTrackerViewModel.getDeviceList(this@MyTrackerV2Activity, 1)
                        mUnAssignDeviceList.clear()
                        if (mQMUIBottomSheet != null) mQMUIBottomSheet!!.dismiss()
                    }
                })
            }
        }

        mPetRelationViewModel.apply {
            mUnbindPetListLiveData.observe(this@MyTrackerV2Activity) { result ->
                dealRequestResult(result, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        result.getOrNull()?.let { list ->
                            mUnAssignPetList.clear()
                            mUnAssignPetList.addAll(list)
                            showAssignOptions(mUnAssignPetList, true)
                        }
                    }
                }, isShowRequestErrorTip = false)
            }

            // This observer and the next run on every emission, with no dealRequestResult step.
            mAssignOtherPetLiveData.observe(this@MyTrackerV2Activity) {
                isShowBottomSheetAdd = false
                XEventBus.post("refreshPet")
                mTrackerViewModel.getDeviceList(this@MyTrackerV2Activity, 1)

                mUnAssignPetList.clear()
                if (mQMUIBottomSheet != null) mQMUIBottomSheet!!.dismiss()
            }

            mBindPetLiveData.observe(this@MyTrackerV2Activity) {
                isShowBottomSheetAdd = false
                XEventBus.post("refreshPet")
                mTrackerViewModel.getDeviceList(this@MyTrackerV2Activity, 1)

                // Binding takes one pet and one device out of the unassigned pool, so both caches
                // are cleared.
                mUnAssignPetList.clear()
                mUnAssignDeviceList.clear()
                if (mQMUIBottomSheet != null) mQMUIBottomSheet!!.dismiss()
            }

            // The "refreshPet" event triggers the device-list reload through this activity's own
            // observer. Both caches are cleared because the freed pet and tracker become
            // unassigned.
            mUnbindPetLiveData.observe(this@MyTrackerV2Activity) { result ->
                dealRequestResult(result, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        XEventBus.post("refreshPet")
                        mUnAssignPetList.clear()
                        mUnAssignDeviceList.clear()
                    }
                })
            }

            mDeletePetLiveData.observe(this@MyTrackerV2Activity) { result ->
                dealRequestResult(result, DeletePetResultCallback(this@MyTrackerV2Activity))
            }
        }
    }

    /**
     * Entry point for a row's assign action. A row with no deviceOutId is offered unassigned
     * devices. A row with a tracker but no pet is offered unassigned pets. A row with both does
     * nothing.
     */
    fun getAssignData(position: Int) {
        mCurrentBeanOption = position
        val device: DeviceBean = mMyTrackerAdapter.data[position] as DeviceBean
        if (TextUtils.isEmpty(device.deviceOutId)) getUnAssignDeviceData()
        else if (device.pet == null) getUnAssignPetData()
    }

    private fun getUnAssignDeviceData() {
        // A non-empty cache is shown at once. An empty one is fetched, and the observer then calls
        // showAssignOptions, so an empty server result means a fetch on every call.
        if (mUnAssignDeviceList.size == 0) mTrackerViewModel.getUnbindTrackerList(this)
        else showAssignOptions(mUnAssignDeviceList, false)
    }

    private fun getUnAssignPetData() {
        if (mUnAssignPetList.size == 0) mPetRelationViewModel.getUnbindPetList(this)
        else showAssignOptions(mUnAssignPetList, true)
    }

    //把未分配的宠物/设备转成选项列表，首项为添加宠物或新设备，再在底部弹框中显示
    internal fun showAssignOptions(any: Any, isPet: Boolean) {
        // A non-list argument leaves the adapter data as it was, yet the sheet is still shown
        // below.
        if (any is MutableList<*>) {
            val tempList = ArrayList<DataBean>()

            // The pet header keeps the default menuType. The device header gets -1, which the
            // click handler uses to choose AddNewTracker1Activity.
            if (isPet) {
                tempList.add(
                    DataBean(
                        "+ " + getString(R.string.tracker_manage_add_pet),
                        "",
                    )
                )
            } else {
                val listBean = DataBean(
                    "+ " + getString(R.string.txt_new_tracker),
                    "",
                )
                listBean.menuType = -1
                tempList.add(listBean)
            }

            // For example, unassigned pets A and B give the options ["+ add pet", A, B]; tapping
            // position 2 assigns B's petId. Elements that are neither PetBean nor DeviceBean are
            // skipped.
            any.forEach {
                when (it) {
                    is PetBean -> {
                        val dataBean = DataBean(it.petName, it.imgurl)
                        // A pet option carries petType as its menuType. The click handler treats
                        // any value other than -1 as a pet option.
                        dataBean.menuType = it.petType
                        dataBean.id = it.petId
                        tempList.add(dataBean)
                    }

                    is DeviceBean -> {
                        val dataBean = DataBean(it.deviceOutId, "")
                        dataBean.menuType = -1
                        dataBean.id = it.deviceId
                        tempList.add(dataBean)
                    }
                }
            }

            mAssignOptionsAdapter.setData(tempList, true)
        }

        // The footer view hosts a RecyclerView bound to mAssignOptionsAdapter. Later calls
        // therefore only need setData followed by show.
        if (mQMUIBottomSheet == null) { //只创建一次
            val builder = ViewUtil.getInstance().showBottomSheetList(mContext, null)


            val layoutView: View = LayoutInflater.from(mContext).inflate(
                R.layout.layout_assign_options_list,
                null,
            )
            builder.addContentFooterView(layoutView)

            val rvItemList: RecyclerView =
                layoutView.findViewById<RecyclerView>(R.id.rv_assign_options_list)

            ViewUtil.getInstance().setRecyclerViewDecorationLinearLayoutManager(
                mContext,
                rvItemList,
                mAssignOptionsAdapter,
            )

            // Dismissing the sheet ends the add flow, so refresh events stop reloading the
            // unassigned lists.
            builder.setOnBottomDialogDismissListener {
                isShowBottomSheetAdd = false
            }

            mQMUIBottomSheet = builder.build()
        }
        if (mQMUIBottomSheet != null) mQMUIBottomSheet!!.show()
    }

    /**
     * Item indexes depend on the items added below. Without a pet there is only index 0, delete.
     * With a pet the items are 0 assign other tracker, 1 unassign and 2 delete; index 0 alone when
     * isOnlyBindOneDevice.
     */
    fun showDeviceBottomSheetMenu(pos: Int) {
        mCurrentBeanOption = pos
        val device: DeviceBean = mMyTrackerAdapter.data[pos] as DeviceBean

        val builder = ViewUtil.getInstance().showBottomSheetList(mContext,
            QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { dialog, _, index, _ ->
                dialog.dismiss()
                when (index) {
                    // Index 0 means delete when no pet is bound, otherwise it opens the
                    // unassigned-device list for reassignment.
                    0 -> if (device.pet == null) deleteDevice(device)
                    else getUnAssignDeviceData()

                    1 -> unAssignDeviceDialogTips(device)
                    2 -> deleteDevice(device)
                }
            },
            device.deviceOutId,
        )
        if (device.pet == null) //未绑定任何宠物
        {
            addBottomSheetRedItem(
                getString(R.string.txt_delete) + " " + device.deviceOutId,
                builder,
            )
        } else {//绑定宠物
            builder.addItem(getString(R.string.txt_assign_other_tracker))
            if (!isOnlyBindOneDevice) {
                addBottomSheetRedItem(String.format(getString(R.string.txt_unassign_other), device.deviceOutId), builder)
                addBottomSheetRedItem(getString(R.string.txt_delete) + " " + device.deviceOutId, builder)
            }
        }
        builder.build().show()
    }

    /**
     * With a tracker the items are 0 assign other pet, 1 unassign, 2 edit and 3 delete. Without
     * one they are 0 edit and 1 delete, which is why branches 0 and 1 check deviceOutId again.
     */
    fun showPetBottomSheetMenu(pos: Int) {
        mCurrentBeanOption = pos
        val device: DeviceBean = mMyTrackerAdapter.data[pos] as DeviceBean
        // With no pet the name is empty, so the title and item labels carry no name.
        val petName = if(device.pet!=null){ device.pet?.petName!!}else{""}

        val builder = ViewUtil.getInstance().showBottomSheetList(mContext,
            QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { dialog, _, index, _ ->
                dialog.dismiss()
                when (index) {
                    0 -> if (!TextUtils.isEmpty(device.deviceOutId)) getUnAssignPetData()
                    else goEditPet(device)

                    1 -> if (!TextUtils.isEmpty(device.deviceOutId)) unAssignDeviceDialogTips(device)
                    else deletePetDialogTips(device)

                    2 -> goEditPet(device)
                    3 -> deletePetDialogTips(device)
                }
            },
            petName
        )
        if (!TextUtils.isEmpty(device.deviceOutId)) { //设备已被绑定
            builder.addItem(getString(R.string.txt_assign_other_pet))
            addBottomSheetRedItem(String.format(getString(R.string.txt_unassign_other), petName), builder)
        }
        builder.addItem(getString(R.string.pet_manage_detail_edit) + " " + petName)
        addBottomSheetRedItem(getString(R.string.txt_delete) + " " + petName, builder)
        builder.build().show()
    }

    /**
     * Opens the pet profile in edit mode with the pet passed as an extra. Nothing happens when the
     * row has no pet.
     */
    private fun goEditPet(device: DeviceBean) {
        val petInfo: PetBean? = device.pet
        if (petInfo != null) {
            val intent = Intent(mContext, PetProfileActivity::class.java)
            intent.putExtra("isEdit", true)
            intent.putExtra("pet", petInfo)
            startActivity(intent)
        }
    }

    private fun addBottomSheetRedItem(text: String, bottomListSheetBuilder: QMUIBottomSheet.BottomListSheetBuilder) {
        // The same text serves as both label and tag, and is coloured red through the skin
        // attribute.
        val itemView = QMUIBottomSheetListItemModel(text, text)
        itemView.skinTextColorAttr(R.attr.qmui_config_color_red)
        bottomListSheetBuilder.addItem(itemView)
    }

    private fun deleteDevice(device: DeviceBean) {
        // The delete runs only after the user confirms. Its result is handled by
        // DeleteDeviceCallback through mUnbindDeviceLiveData.
        ViewUtil.getInstance().showDialog(mContext,
            getString(R.string.txt_delete_tips),
            object : BaseDialog.OnOkClickListener {
                override fun onOkClick(dialog: BaseDialog<*>) {
                    dialog.dismiss()
                    // The device is removed by unbindDevice. Its success handler reloads the
                    // list.
                    mTrackerSetViewModel.unbindDevice(this@MyTrackerV2Activity, device.deviceId)
                }
            },
            null,
            R.string.txt_sure,
            0,
            null
        )
    }

    /**
     * No dialog appears when the row has no pet. On confirm the pair is split through
     * unbindPet(deviceId, petId), handled by the mUnbindPetLiveData observer.
     */
    private fun unAssignDeviceDialogTips(device: DeviceBean) {
        device.pet?.let {
            ViewUtil.getInstance().showDialog(mContext,
                String.format(
                    getString(R.string.txt_unassign_pet_tracker),
                    it.petName,
                    device.deviceOutId
                ),
                object : BaseDialog.OnOkClickListener {
                    override fun onOkClick(dialog: BaseDialog<*>) {
                        dialog.dismiss()
                        mPetRelationViewModel.unbindPet(this@MyTrackerV2Activity, device.deviceId, it.petId)
                    }
                },
                null,
                R.string.txt_sure,
                0,
                null
            )
        }
    }

    /**
     * No dialog appears when the row has no pet. On confirm the result of deletePet reaches
     * DeletePetResultCallback through mDeletePetLiveData.
     */
    private fun deletePetDialogTips(device: DeviceBean) {
        device.pet?.let {
            ViewUtil.getInstance().showDialog(mContext,
                String.format(
                    getString(R.string.txt_delete_pet_data),
                    it.petName
                ),
                object : BaseDialog.OnOkClickListener {
                    override fun onOkClick(dialog: BaseDialog<*>) {
                        dialog.dismiss()
                        mPetRelationViewModel.deletePet(this@MyTrackerV2Activity, it.petId)
                    }
                },
                null,
                R.string.txt_sure,
                0,
                null
            )
        }
    }

}
