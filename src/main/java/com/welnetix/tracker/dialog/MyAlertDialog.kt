/*
 * A custom two-button dialog on BaseDialog, built from its own layout binding with 260 and a theme
 * passed to the base class. initView makes the dialog non-cancelable and caches the title, content
 * and two button views. The setters then write text and click handlers into those cached views.
 * Because each setter reads a lateinit field, it must run after initView; otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.welnetix.tracker.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.databinding.DialogMyLayoutBinding
import com.welnetix.tracker.widget.TypefaceRoundButton
import com.welnetix.tracker.widget.TypefaceTextView

/**
 * 自定义对话框
 */
class MyAlertDialog(context: Context, themeResId: Int = R.style.my_Dialog_style) :
    BaseDialog<DialogMyLayoutBinding>(
        DialogMyLayoutBinding::inflate,
        context,
        260,
        themeResId = themeResId
    ) {

    private lateinit var mTitleTextView: TypefaceTextView

    private lateinit var mContentTextView: TypefaceTextView

    private lateinit var mCancelRoundButton: TypefaceRoundButton

    private lateinit var mOkRoundButton: TypefaceRoundButton

    override fun initView() {
        // Back presses and outside touches cannot close the dialog, so the button listeners must
        // dismiss it.
        setCancelable(false)
        mTitleTextView = mViewBinding.myDialogTitle
        mContentTextView = mViewBinding.myDialogContent
        mCancelRoundButton = mViewBinding.myDialogCancel
        mOkRoundButton = mViewBinding.myDialogOk
        // Both buttons change their alpha while pressed.
        mCancelRoundButton.setChangeAlphaWhenPress(true)
        mOkRoundButton.setChangeAlphaWhenPress(true)
    }

    /**
     * The listener receives this dialog so it can dismiss it. Until a listener is set, the button
     * has no click handler from this class.
     */
    fun setOnDialogCancelListener(cancelListener: OnCancelClickListener) {
        mCancelRoundButton.setOnClickListener {
            cancelListener.onCancelClick(this@MyAlertDialog)
        }
    }


    fun setOnDialogOkListener(okListener: OnOkClickListener) {
        mOkRoundButton.setOnClickListener {
            okListener.onOkClick(this@MyAlertDialog)
        }
    }


    /**
     * A null or empty title leaves the title view untouched and does not hide an earlier title.
     */
    fun setTipTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.visibility = View.VISIBLE
            mTitleTextView.text = title
        }
    }


    /**
     * Resolves the resource through the dialog's context and applies the same empty check.
     */
    fun setTipTitle(resId: Int) {
        setTipTitle(context.getString(resId))
    }


    fun setContent(title: String) {
        mContentTextView.text = title
    }


    fun setContent(resId: Int) {
        setContent(context.getString(resId))
    }


    fun setOkText(text: String) {
        mOkRoundButton.text = text
    }


    fun setOkText(resId: Int) {
        setOkText(context.getString(resId))
    }


    fun setCancelText(text: String) {
        mCancelRoundButton.text = text
    }


    fun setCancelText(resId: Int) {
        setCancelText(context.getString(resId))
    }


}
