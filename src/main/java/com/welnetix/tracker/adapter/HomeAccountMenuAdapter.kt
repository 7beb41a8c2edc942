/*
 * Drives a settings menu list with two row kinds: type 0 rows show only a title, and type 2 rows
 * are list items whose click action depends on the row's position in the data list. Clicks at most
 * positions open an activity. Position 5 opens a unit picker whose result is saved and redrawn in
 * place. Position 10 asks for confirmation before logging out. The host activity and the dialog
 * helper are captured in onAttachedToRecyclerView, so that call must come before any bound row is
 * clicked.
 */
package com.welnetix.tracker.adapter

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.help.FeedbackActivity
import com.welnetix.tracker.ui.activity.help.HowWorkActivity
import com.welnetix.tracker.ui.activity.set.AboutActivity
import com.welnetix.tracker.ui.activity.set.AdvancedSetActivity
import com.welnetix.tracker.ui.activity.set.NotificationsSetActivity
import com.welnetix.tracker.ui.activity.set.PermissionsSetActivity
import com.welnetix.tracker.ui.common.ShowDialogCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.widget.TypefaceTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView

/**
 * HomeV2管理配置adapter
 */
class HomeAccountMenuAdapter(list: MutableList<MenuTxtBean>) :
    BaseMultiItemQuickAdapter<MenuTxtBean, BaseViewHolder>(list) {
    /**
     * The type value dialogShowType compares against; a match on OK runs the logout.
     */
    private val mLogOutTipsType: Int=0//退出登录弹框类型

    private val mClearCacheTipsType:Int=1//清空数据缓存弹框类型
    /**
     * The type value checked in the branch of dialogShowType that follows the logout check.
     */
    private val mCloseAccountTipsType=2
    /**
     * Set from the adapter's context on attach; the cast there throws unless the list lives in a
     * HomeV2Activity, and reading this before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var mHomeV2Activity: HomeV2Activity

    private lateinit var mShowDialogCommon: ShowDialogCommon

    /**
     * Only item types 0 and 2 have a registered layout, so the data list must hold no other
     * itemType.
     */
    init {
        addItemType(0,R.layout.item_title_text_type)
        addItemType(2,R.layout.item_qmui_common_item_view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Both fields are filled here rather than in the constructor because the adapter's context
        // is only available once it is attached to a RecyclerView.
        mHomeV2Activity = context as HomeV2Activity
        mShowDialogCommon= ShowDialogCommon(context)
    }

    override fun convert(holder: BaseViewHolder, item: MenuTxtBean) {
        // The position is looked up in the full data list, so title rows count too; for example, a
        // title at index 0 makes the first clickable row position 1.
        val itemPosition = this.getItemPosition(item)
        // Type 0 binds only the title text, while type 2 also gets a click action, a detail value
        // and an icon.
        when (item.itemType) {
            0 -> {
                val qMUICommonItemView = holder.getView<TypefaceTextView>(R.id.tv_title_name)
                qMUICommonItemView.text = item.menuName
            }
            2 -> {
                val qMUICommonItemView =
                    holder.getView<QMUICommonListItemView>(R.id.tracker_manage_setting_item)
                // The click lambda captures the itemPosition found at bind time, so inserting or
                // removing rows without rebinding would route clicks to the wrong target.
                ViewUtil.instance.showQMUICommonListItemView(
                    qMUICommonItemView.context,
                    qMUICommonItemView,
                    {
                        //按位置跳转对应页面或弹框
                        when (itemPosition) {
                            1 -> {
                                mHomeV2Activity.startActivity(
                                    Intent(
                                        qMUICommonItemView.context,
                                        HowWorkActivity::class.java
                                    )
                                )
                            }
                            2 -> {
                                mHomeV2Activity.startActivity(
                                    Intent(
                                        qMUICommonItemView.context,
                                        FeedbackActivity::class.java
                                    )
                                )
                            }
                            // The selected value becomes the row's menuValue, is persisted under
                            // "measureUnit", and the row is rebound so the detail text below shows
                            // it.
                            5->{
                                mShowDialogCommon.showUnitDialog(object :BaseDialog.OnSelectClickListener{
                                    override fun onSelectClick(dialog: BaseDialog<*>, any: Any) {
                                        item.menuValue=any.toString()
                                        MMKVUtil.putString("measureUnit",item.menuValue)
                                        notifyItemChanged(itemPosition)
                                    }

                                })
                            }
                            4 -> {
                                //消息通知
                                mHomeV2Activity.startActivity(
                                    Intent(
                                        qMUICommonItemView.context,
                                        NotificationsSetActivity::class.java
                                    )
                                )
                            }
                            6 -> {
                                //权限管理
                                mHomeV2Activity.startActivity(
                                    Intent(
                                        qMUICommonItemView.context,
                                        PermissionsSetActivity::class.java
                                    )
                                )
                            }
                            7 -> {
                                //高级设置
                                mHomeV2Activity.startActivity(
                                    Intent(
                                        qMUICommonItemView.context,
                                        AdvancedSetActivity::class.java
                                    )
                                )
                            }
                            9 -> {
                                //关于
                                mHomeV2Activity.startActivity(
                                    Intent(
                                        qMUICommonItemView.context,
                                        AboutActivity::class.java
                                    )
                                )
                            }
                            10 -> {
                                //退出登录
                                dialogShowType(
                                    mLogOutTipsType,
                                    mHomeV2Activity.getString(R.string.txt_log_out_tips),
                                    itemPosition
                                )
                            }
                        }
                    },
                    item.menuName
                )
                // An empty or null menuValue leaves the detail text as it already is.
                if(!TextUtils.isEmpty(item.menuValue)){
                    qMUICommonItemView.detailText=item.menuValue
                }
                // item.imageId must be a drawable resource id.
                qMUICommonItemView.setImageDrawable(ContextCompat.getDrawable(qMUICommonItemView.context,item.imageId))
            }
        }
    }

    /**
     * 退出登录、关闭账号
     */
    private fun dialogShowType(type: Int,string: String, pos: Int) {
        // Shows a confirmation dialog with the given message and the OK label from
        // R.string.txt_sure; the action runs only from the OK listener.
        ViewUtil.instance.showDialog(
            context,
            string,
            object : BaseDialog.OnOkClickListener {
                override fun onOkClick(dialog: BaseDialog<*>) {
                    // The dialog is dismissed before the action runs, so it is already gone when
                    // logout starts.
                    dialog.dismiss()
                    if (mLogOutTipsType == type) {
                        // Logout runs in the activity's lifecycleScope, which ties it to the
                        // activity's lifecycle.
                        Util.logOut(mHomeV2Activity,mHomeV2Activity.lifecycleScope)
                    } else if (mCloseAccountTipsType==type){

                    }
                }
            },
            null,
            R.string.txt_sure
        )
    }
}
