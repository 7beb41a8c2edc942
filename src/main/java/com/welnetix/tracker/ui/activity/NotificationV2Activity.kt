/*
 * Shows the locally stored notification messages in a list and lets the user mark them as read,
 * one at a time or all at once. initData builds the adapter and asks the view model for the
 * message list. liveDataObserve handles the answer and always ends with setMessageData, which
 * reloads the "message" rows from the database into the adapter. Database work runs on
 * Dispatchers.IO, and adapter updates go back to the UI thread. Posting "refreshMessage" on
 * XEventBus happens only when a read flag was actually changed.
 */
package com.welnetix.tracker.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.NotificationV2Adapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.databinding.ActivityNotificationV2Binding
import com.welnetix.tracker.deprecated.ui.activity.vm.NotificationsViewModel
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationV2Activity : BaseActivity<ActivityNotificationV2Binding>(ActivityNotificationV2Binding::inflate) {

    private lateinit var mMessageAdapter: NotificationV2Adapter

    private val mNotificationsViewModel: NotificationsViewModel by viewModels()

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.notificationV2DetailBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_notifications)

        mMessageAdapter = NotificationV2Adapter(mContext, null).apply {
            setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(itemView: View?, pos: Int) {
                    // Each click toggles isSelect, but the read flag is set only on the first
                    // click, so the database write and the event happen at most once per message.
                    getItem(pos).let { bean ->
                        bean.isSelect = !bean.isSelect
                        if (!bean.isRead) {
                            bean.isRead = true
                            lifecycleScope.launch(Dispatchers.IO) {
                                MyDatabase.messageDao().insert(bean)
                                XEventBus.post("refreshMessage")
                            }
                        }
                        // Redraws right away from the changed in-memory bean, without waiting for
                        // the IO write to finish.
                        notifyItemChanged(pos)
                    }
                }
            })
        }
        ViewUtil.getInstance().setRecyclerViewDecorationLinearLayoutManager(mContext, mViewBinding.rvNotificationV2Detail, mMessageAdapter)

        setOnClickListenerViews(mViewBinding.btnNotificationV2ReadAll)

        // Runs after the adapter exists, so the observer's reload always has a target.
        mNotificationsViewModel.getMessageList(this)
    }

    override fun liveDataObserve() {
        mNotificationsViewModel.mNotificationsLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        lifecycleScope.launch(Dispatchers.IO) {
                            Util.dealMessage(it)
                            setMessageData()
                        }
                    }
                }

                override fun onRequestError(exceptionCode: String?) {
                    setMessageData()
                }
            })
        }
    }

    fun setMessageData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // A null result does nothing, and the adapter keeps its current items.
            MyDatabase.messageDao().findAll("message")?.let {
                LogUtil.e("消息列表个数：" + it.size)
                runOnUiThread {
                    mMessageAdapter.setData(it.toMutableList(), true)
                }
            }
        }
    }

    private fun readAllMessage() {
        lifecycleScope.launch(Dispatchers.IO) {
            MyDatabase.messageDao().findAll("message")?.let {
                // Records whether any row changed. For example, with 3 messages and 1 unread there
                // is one insert and one event. With all already read there is none.
                var isRead = false
                for (bean in it) {
                    if (!bean.isRead) {
                        isRead = true
                        bean.isRead = true
                        MyDatabase.messageDao().insert(bean)
                    }
                }
                runOnUiThread {
                    // The adapter's own items are updated here on the UI thread, and then every
                    // row is redrawn.
                    for (bean in mMessageAdapter.data) {
                        if (!bean.isRead) {
                            bean.isRead = true
                        }
                    }
                    mMessageAdapter.notifyItemRangeChanged(0, mMessageAdapter.data.size)
                }
                // Runs on the IO thread, so it may fire before the UI block above has run.
                if (isRead) XEventBus.post("refreshMessage")
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!) {
            mViewBinding.btnNotificationV2ReadAll -> {
                readAllMessage()
            }
        }
    }
}
