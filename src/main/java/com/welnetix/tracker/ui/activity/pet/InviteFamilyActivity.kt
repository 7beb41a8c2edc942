/*
 * Shows a form for inviting a family member by email. initData fills a FamilyBean with the user's
 * stored MMKV values and an optional deviceId extra, then calls setData. setData creates the
 * relation and avatar adapters, and this must happen before the flexbox layouts are attached. A
 * click in either list marks one entry as selected and writes its 1-based position into the bean.
 * The invite button checks the email before handing the bean to FamilyViewModel.invite.
 * liveDataObserve handles the result by posting a refresh event and showing a toast.
 */
package com.welnetix.tracker.ui.activity.pet

import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.FamilyAvatarAdapter
import com.welnetix.tracker.adapter.FamilyRelationAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.FamilyBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityInviteFamilyBinding
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.FamilyViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 邀请家人
 */
class InviteFamilyActivity :
    BaseActivity<ActivityInviteFamilyBinding>(ActivityInviteFamilyBinding::inflate) {

    private lateinit var mRelationAdapter: FamilyRelationAdapter
    private lateinit var mAvatarAdapter: FamilyAvatarAdapter
    private val mFamilyViewModel: FamilyViewModel by viewModels()
    /**
     * The invitation request is built up step by step: initData sets it, list clicks add to it and
     * inviteOk completes it. It is assigned in initData, so reading it earlier throws.
     */
    private lateinit var mFamilyBean: FamilyBean

    override fun getTopBar(): QMUITopBar = mViewBinding.inviteFamilyTopBar.titleTopBar


    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.tracker_manage_set_add_family_invite)

        mFamilyBean = FamilyBean()
        mFamilyBean.apply {
            this.userId = MMKVUtil.getString("userId")
            this.userName = MMKVUtil.getString("username")
            this.sendEmail = MMKVUtil.getString("email")
        }

        // deviceId is copied only when the extra is present and non-empty; otherwise the bean
        // keeps FamilyBean's own value.
        intent.extras?.let {
            val deviceId = it.getString("deviceId", "")
            if (!TextUtils.isEmpty(deviceId)) {
                mFamilyBean.deviceId = deviceId
            }
        }
        mViewBinding.ilInviteFamilyEmail.apply {
            this.tvInputNameTitle.text = getString(R.string.txt_email_address)
            this.etInputContent.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // Pairs the input layout, error tip and EditText so that the error state set by
            // setInputViewErrorShow in inviteOk can be cleared from this input.
            ViewUtil.instance.setInputViewErrorHideClick(
                mContext,
                this.rlEtInputLayout,
                mViewBinding.tvEmailErrorTipInviteFamily,
                this.etInputContent
            )
        }

        // Must run before the two layout calls below, because it initializes the lateinit adapters
        // they receive; reversing the order throws UninitializedPropertyAccessException.
        setData()

        ViewUtil.instance.setRecyclerViewFlexboxLayout(
            mContext,
            mViewBinding.rvInviteFamilyRelation,
            mRelationAdapter,
            right = AppUtils.dpToPx(12)
        )

        ViewUtil.instance.setRecyclerViewFlexboxLayout(
            mContext,
            mViewBinding.rvInviteFamilyAvatar,
            mAvatarAdapter,
            right = AppUtils.dpToPx(16)
        )

        setOnClickListenerViews(mViewBinding.btnInviteFamilyInvite)
    }

    override fun liveDataObserve() {
        mFamilyViewModel.mInviteLiveData.observe(this){
            dealRequestResult(it,object :GetResultCallback{
                override fun onResult(any: Any) {
                    // The refresh event lets any XEventBus subscriber for "refreshFamily" reload
                    // its family list after an invite succeeds.
                    XEventBus.post("refreshFamily")
                    showToast(R.string.tracker_manage_set_add_family_succ,true)
                }
            })
        }
    }

    private fun setData() {
        //亲人关系
        val relationList = ArrayList<DataBean>()
        var dataBean = DataBean()
        dataBean.name = getString(R.string.tracker_manage_set_family)
        // Family starts out shown as selected, but mFamilyBean.relation is written only on a
        // click, so an untouched list leaves the bean's default relation.
        dataBean.selected = true
        relationList.add(dataBean)

        dataBean = DataBean()
        dataBean.name = getString(R.string.txt_friend)
        relationList.add(dataBean)

        dataBean = DataBean()
        dataBean.name = getString(R.string.txt_love)
        relationList.add(dataBean)

        dataBean = DataBean()
        dataBean.name = getString(R.string.txt_colleague)
        relationList.add(dataBean)

        mRelationAdapter = FamilyRelationAdapter(mContext, relationList)
        mRelationAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                ViewUtil.instance.updateDataBeanOnlySelectedItem(mRelationAdapter, relationList, pos)
                // The relation code is the list position plus one: family 1, friend 2, love 3,
                // colleague 4; reordering relationList changes the codes sent.
                mFamilyBean.relation = pos + 1
            }
        })
        //亲人关系

        //亲人头像
        val avatarList = ArrayList<DataBean>()
        dataBean = DataBean()
        dataBean.imageId = R.drawable.icon_family_boy_avatar
        // As with relations, the boy avatar looks selected at first, but the bean's avatar is set
        // only by a click.
        dataBean.selected = true
        avatarList.add(dataBean)

        dataBean = DataBean()
        dataBean.imageId = R.drawable.icon_family_girl_avatar
        avatarList.add(dataBean)

        mAvatarAdapter = FamilyAvatarAdapter(mContext, avatarList)
        mAvatarAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                ViewUtil.instance.updateDataBeanOnlySelectedItem(mAvatarAdapter, avatarList, pos)

                // Avatar code 1 is the boy icon and 2 is the girl icon, following avatarList
                // order.
                mFamilyBean.avatar = (pos + 1)
            }
        })
        //亲人头像
    }

    private fun inviteOk() {
        val email = mViewBinding.ilInviteFamilyEmail.etInputContent.text.toString()
        // An empty string short-circuits before isValidEmail. On either failure the error tip is
        // shown and the method returns without sending anything.
        if (TextUtils.isEmpty(email) || !Utils.isValidEmail(email)) {
            ViewUtil.instance.setInputViewErrorShow(
                mContext,
                mViewBinding.ilInviteFamilyEmail.rlEtInputLayout,
                mViewBinding.tvEmailErrorTipInviteFamily
            )
            return
        }

        //acceptEmail是String類型
        mFamilyBean.acceptEmail = email
        // The outcome is not returned here; it arrives through mInviteLiveData, which
        // liveDataObserve handles.
        mFamilyViewModel.invite(this,mFamilyBean)
        
    }

    override fun onClick(v: View?) {
        // Only the invite button was registered in initData; the comparison keeps any other view
        // from triggering an invite.
        if (v!! == mViewBinding.btnInviteFamilyInvite) {
            inviteOk()
        }
    }
}
