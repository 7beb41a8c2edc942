/*
 * Button that replaces its typeface with the one ViewUtil returns when its layout attributes name
 * a font, and otherwise keeps the default typeface.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.util.AttributeSet

import com.welnetix.tracker.R
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.layout.QMUIButton

/**
 * 加了一句自定义字体的Button
 */
class TypefaceButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): QMUIButton(context, attrs, defStyleAttr) {
    
    init {
        initTypefaceTextView(context, attrs)
    }
    
    private fun initTypefaceTextView(context: Context, attrs: AttributeSet?){
        val array = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView)
        val value = array.getString(0)
        // With no font name, the attribute array is recycled before returning, just as it is on
        // the normal path.
        value ?: run {
            array.recycle()
            return
        }
        typeface = ViewUtil.instance.setTypeface(context, value)
        array.recycle()
    }
}
