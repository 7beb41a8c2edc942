/*
 * Text view that, when its styled attributes carry a typeface string, applies the typeface
 * ViewUtil builds from that string during construction; otherwise it keeps the default typeface.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welnetix.tracker.R
import com.welnetix.tracker.util.ViewUtil

class TypefaceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private fun initTypefaceTextView(context: Context, attrs: AttributeSet?) {
        val typedArray=context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView)
        // A missing string recycles the array and returns early, so the array is recycled once on
        // either path.
        val tf= typedArray.getString(0)?:run {
            typedArray.recycle()
            return
        }

        setTypeface(ViewUtil.getInstance().setTypeface(context, tf))
        typedArray.recycle()
    }

    init {
        initTypefaceTextView(context, attrs)
    }


}
