/*
 * Base for view-binding dialogs. The constructor takes a binding factory, and onCreate inflates
 * it, sets it as content, applies the window animation and a wrap-content height, then hands off
 * to the subclass's initView. Views registered through setOnClickListenerViews send their clicks
 * to this dialog's onClick, which subclasses override.
 */
package com.welnetix.tracker.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.welnetix.tracker.R
import com.qmuiteam.qmui.alpha.QMUIAlphaButton
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

@Suppress("UNCHECKED_CAST")
abstract class BaseDialog<T : ViewBinding>(
    val inflater: (LayoutInflater) -> T,
    context: Context,
    private val mDialogHeightDp: Int = 350,
    private val mAnimationResId: Int = R.style.QMUI_Animation_Scale,
    themeResId: Int = R.style.my_Dialog_shadow_style
) : AppCompatDialog(context, themeResId), View.OnClickListener {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var mViewBinding: T

    /**
     * These are single-method interfaces, so callers can pass a Kotlin lambda.
     */
    fun interface OnOkClickListener {
        fun onOkClick(dialog: BaseDialog<*>)
    }

    fun interface OnSelectClickListener {
        fun onSelectClick(dialog: BaseDialog<*>, any: Any)
    }

    fun interface OnCancelClickListener {
        fun onCancelClick(dialog: BaseDialog<*>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflater.invoke(layoutInflater)
        setContentView(mViewBinding.root)
        window!!.setWindowAnimations(mAnimationResId)
        val attributes = window!!.attributes
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
        // Runs last so that subclass code can use mViewBinding and the configured window.
        initView()
    }

    abstract fun initView()
    override fun onClick(v: View) {
    }

    /**
     * Null entries are skipped, and QMUI alpha buttons also get press-alpha feedback before being
     * routed to onClick.
     */
    fun setOnClickListenerViews(vararg views: View?) {
        views.forEach {
            it?.apply {
                if (it is QMUIAlphaButton) {
                    it.setChangeAlphaWhenPress(true)
                } else if (it is QMUIAlphaImageButton) {
                    it.setChangeAlphaWhenPress(true)
                }
                it.setOnClickListener(this@BaseDialog)
            }
        }
    }
}
