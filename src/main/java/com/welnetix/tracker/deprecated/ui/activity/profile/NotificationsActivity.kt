/*
 * Shows the fetched message list and lets the user select messages and delete them. initData
 * builds the adapter over mMsgList and requests the list. liveDataObserve refills mMsgList on each
 * fetch, and after a successful delete it drops the selected items. onClick routes taps: the edit
 * icon enters delete mode, the top-bar text button toggles select-all, Cancel leaves delete mode,
 * and Delete asks for confirmation first. The isDelete and isAllSelect flags are copied into the
 * adapter and followed by a full refresh, so rows redraw in the current mode.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.MessageBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityNotificationsBinding
import com.welnetix.tracker.deprecated.adapter.NotificationsAdapter
import com.welnetix.tracker.deprecated.ui.activity.vm.NotificationsViewModel
import com.welnetix.tracker.diff.NotificationsDiffUtil
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

class NotificationsActivity : BaseActivity<ActivityNotificationsBinding>(ActivityNotificationsBinding::inflate) {
    private val mNotificationsViewModel: NotificationsViewModel by viewModels()
    lateinit var mNotificationsAdapter: NotificationsAdapter
    /**
     * The adapter is built over this exact list, so fetches refill it in place; after a delete it
     * is swapped for the filtered copy.
     */
    lateinit var mMsgList: MutableList<MessageBean>
    private var isDelete = false
    private var isAllSelect = false

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.notificationsDetailBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_notifications)
        mViewBinding.notificationsDetailBar.titleTopBarLayout.setBackgroundResource(R.color.bg_color)
        mRightImageButton = addRightImageButton(R.drawable.ico_edit)
        mMsgList = arrayListOf()
        mNotificationsAdapter = NotificationsAdapter(mMsgList)
        mNotificationsAdapter.setDiffCallback(NotificationsDiffUtil())
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext!!, mViewBinding.notificationsMsgRecyclerView, mNotificationsAdapter,
            bottom = 80
        )
        setOnClickListenerViews(mViewBinding.notificationsBtnCancel, mViewBinding.notificationsBtnDelete)

        MMKVUtil.getString("userId")
        mNotificationsViewModel.getMessageList(this)
    }

    override fun liveDataObserve() {
        mNotificationsViewModel.mNotificationsLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val list = it.getOrNull()
                    mMsgList.clear()
                    // Changes the contents instead of the reference, so mMsgList and the adapter's
                    // list stay the same object.
                    mMsgList.addAll(list!!)
                    mNotificationsAdapter.notifyDataSetChanged()
                }
            })
        }
        mNotificationsViewModel.mDeleteMessageLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    showToast(R.string.txt_delete_success)
                    // Filters a copy, so setDiffNewData can compare the old and new lists; for
                    // example, A (selected), B and C (selected) leave [B]. mMsgList then points at
                    // the copy, so later selections and deletes read what the adapter shows.
                    val list = arrayListOf<MessageBean>()
                    list.addAll(mMsgList)
                    val iterator = list.iterator();
                    while (iterator.hasNext()){
                        val it = iterator.next()
                        if (it.isSelect) {
                            iterator.remove()
                        }
                    }
                    mNotificationsAdapter.setDiffNewData(list)/*更新数据*/
                    mMsgList = list
                }
            })
        }
    }

    override fun onClick(v: View?) {
        // Branches match on view identity; mRightTextButton is null until delete mode is first
        // entered, so its branch can only match after that.
        when(v!!) {
            mRightImageButton -> showDelete()
            mRightTextButton -> allAndCancelAll()
            mViewBinding.notificationsBtnCancel -> hideDelete()
            mViewBinding.notificationsBtnDelete -> deleteMsg()
        }
    }

    private fun showDelete() {
        mViewBinding.notificationsBtnDelete.visibility = View.VISIBLE
        mViewBinding.notificationsMsgLine.visibility = View.VISIBLE
        mViewBinding.notificationsBtnCancel.visibility = View.VISIBLE
        // The select-all text button is created on the first entry into delete mode and reused
        // afterwards, with this activity as its click listener.
        if(mRightTextButton == null) {
            mRightTextButton = mTopBar!!.addRightTextButton(getString(R.string.txt_all_select),R.id.topbar_right_change_textview)
            setOnClickListenerViews(mRightTextButton)
        }
        mRightTextButton!!.visibility = View.VISIBLE
        mRightImageButton!!.visibility = View.GONE
        // The flag is toggled, not set, so it depends on showDelete and hideDelete alternating;
        // hiding the edit icon and showing Cancel keeps that order.
        isDelete = !isDelete
        mNotificationsAdapter.isDelete = isDelete
        mNotificationsAdapter.notifyDataSetChanged()
    }

    private fun hideDelete() {
        mViewBinding.notificationsBtnDelete.visibility = View.GONE
        mViewBinding.notificationsBtnCancel.visibility = View.GONE
        mViewBinding.notificationsMsgLine.visibility = View.GONE
        mRightTextButton!!.visibility = View.GONE
        mRightImageButton!!.visibility = View.VISIBLE
        isDelete = !isDelete
        mNotificationsAdapter.isDelete = isDelete
        // If select-all is on, allAndCancelAll switches it off and refreshes the adapter itself,
        // so the next entry into delete mode starts with select-all off.
        if(isAllSelect){
            allAndCancelAll()
        }else{
            mNotificationsAdapter.notifyDataSetChanged()
        }
    }

    private fun allAndCancelAll() {
        // Each tap flips the flag, and the label names the action the next tap will perform.
        isAllSelect = !isAllSelect
        if(isAllSelect){
            mRightTextButton!!.text = getString(R.string.txt_cancel_all_select)
        }else{
            mRightTextButton!!.text = getString(R.string.txt_all_select)
        }
        mNotificationsAdapter.isAllSelect = isAllSelect
        mNotificationsAdapter.notifyDataSetChanged()
    }

    private fun deleteMsg() {
        // The delete request is sent only after the user confirms in the dialog.
        ViewUtil.getInstance().showDialog(mContext!!,R.string.txt_delete_tips,object : BaseDialog.OnOkClickListener {
            override fun onOkClick(dialog: BaseDialog<*>) {
                dialog.dismiss()
                // Gathers the messageId of every selected item and joins them with commas;
                // selected ids 7 and 9 become "7,9", and no selection gives an empty string.
                val mIds = mutableListOf<String>()
                for(item in mMsgList) {
                    if (item.isSelect) {
                        mIds.add(item.messageId)
                    }
                }
                mNotificationsViewModel.deleteMessage(this@NotificationsActivity,mIds.joinToString(separator = ","))
            }
        }, okTextResId = R.string.txt_sure)
    }
}
