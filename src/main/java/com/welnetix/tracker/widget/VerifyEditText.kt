/*
 * Code-entry row that hides a single 1x1 EditText inside a horizontal LinearLayout and mirrors
 * each of its characters into a row of TextView boxes. Construction reads styled attributes,
 * builds the EditText with a length limit equal to the box count, then adds the boxes after it.
 * Typed text reaches the boxes through a TextWatcher, which clears removed positions, fills
 * inserted ones, and passes the full text to the completion listener once every box holds a
 * character. Tapping the row, or attaching it to a window, focuses the EditText and asks for the
 * soft keyboard.
 */
package com.welnetix.tracker.widget

import android.app.Service
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welnetix.tracker.R
import com.welnetix.tracker.util.ViewUtil
import java.util.Locale

class VerifyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set in init and used later to look up the input method service.
     */
    private lateinit var mContext: Context
    private var mInputCompleteListener: InputCompleteListener? = null
    private var mOnEditClickListener: OnClickListener? = null
    private lateinit var mEditText: EditText
    /**
     * Boxes in display order: box k shows character k of the EditText text, and the list size sets
     * the length at which completion fires.
     */
    private val mTextViewList: MutableList<TextView> = ArrayList()
    private var drawableNormal: Drawable? = null
    private var drawableSelected: Drawable? = null
    private val mDefaultItemCount = 4
    private val mDefaultItemWidth = 100
    private val mDefaultItemMargin = 50
    private val mDefaultItemTextSize = 14
    private val mDefaultPasswordVisibleTime = 200
    /**
     * When true, box text and getContent output are uppercased with the default locale, while the
     * EditText keeps the text as typed.
     */
    private var mCapitalLetter = false

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.VerifyEditText)
        drawableNormal =
            array.getDrawable(1)
        drawableSelected =
            array.getDrawable(2)
        val mTextColor = array.getColor(
            9, ContextCompat.getColor(
                context, android.R.color.black
            )
        )
        val mTypeFacePath = array.getString(11)
        val mTypeface = ViewUtil.getInstance().setTypeface(context, mTypeFacePath)
        val mItemCount = array.getInt(
            3,
            mDefaultItemCount
        )
        val mInputType = array.getInt(
            5,
            InputType.TYPE_CLASS_NUMBER
        )
        val mPasswordVisibleTime = array.getInt(
            8,
            mDefaultPasswordVisibleTime
        )
        val itemWidth =
            array.getDimension(
                12,
                mDefaultItemWidth.toFloat()
            )
                .toInt()
        val itemHeight =
            array.getDimension(4, 0f).toInt()
        val itemMargin =
            array.getDimension(6, mDefaultItemMargin.toFloat())
                .toInt()
        val itemTextSize = px2sp(
            context, array.getDimension(
                10,
                sp2px(
                    context,
                    mDefaultItemTextSize.toFloat()
                ).toFloat()
            )
        ).toFloat()
        val mPasswordVisible = array.getBoolean(
            7, false
        )
        mCapitalLetter = array.getBoolean(
            0, false
        )
        array.recycle()
        // At least two boxes are built, so an attribute count of 0 or 1 yields 2 boxes and a
        // 2-character limit.
        val maxCount = if (mItemCount < 2) 2 else mItemCount
        mEditText = EditText(context)
        mEditText.setInputType(mInputType)
        // The 1x1 size, hidden cursor and empty background keep the real input field out of sight
        // while it still takes focus and keyboard input.
        mEditText.setLayoutParams(LayoutParams(1, 1))
        mEditText.setCursorVisible(false)
        mEditText.setBackground(null)
        mEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCount))
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Positions map one-to-one to boxes. Typing '3' after '12' gives start 2, before 0,
            // count 1, which fills box 2; deleting that '3' gives start 2, before 1, count 0,
            // which clears box 2. The removed range is cleared before the inserted range is
            // filled, so a replaced character ends up showing the new one.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                for (k in i until i + i1) {
                    val textView = mTextViewList[k]
                    textView.text = ""
                    setTextViewBackground(textView, drawableNormal)
                }
                for (k in i until i + i2) {
                    val textView = mTextViewList[k]
                    var text = charSequence.subSequence(k, k + 1)
                    if (mCapitalLetter) {
                        text = text.toString().uppercase(Locale.getDefault())
                    }
                    textView.text = text
                    // Each new character is first shown in plain text, then switched to the
                    // password transformation after the configured delay, which defaults to 200
                    // ms.
                    if (mPasswordVisible) {
                        textView.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        textView.postDelayed(
                            {
                                textView.transformationMethod =
                                    PasswordTransformationMethod.getInstance()
                            },
                            mPasswordVisibleTime.toLong()
                        )
                    }
                    setTextViewBackground(textView, drawableSelected)
                }
                // Completion fires only when the text length equals the box count, for example on
                // the 4th character in a 4-box row.
                if (mInputCompleteListener != null && charSequence.length == mTextViewList.size) {
                    mInputCompleteListener!!.complete(charSequence.toString())
                }
                // The edit-click listener is called on every text change, not only on clicks.
                if (mOnEditClickListener != null) {
                    mOnEditClickListener!!.onClick(this@VerifyEditText)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        addView(mEditText)
        // A tap anywhere on the row moves focus to the hidden EditText, so typing continues there.
        setOnClickListener {
            mEditText.requestFocus()
            showSoftKeyBoard()
        }
        for (i in 0 until maxCount) {
            val mTextView = TextView(context)
            mTextView.textSize = itemTextSize
            mTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
            mTextView.gravity = Gravity.CENTER
            mTextView.setTextColor(mTextColor)
            mTextView.setTypeface(mTypeface)
            val layoutParams = LayoutParams(itemWidth, if (itemHeight == 0) LayoutParams.WRAP_CONTENT else itemHeight)
            // The first box gets a -1 left margin and every later box gets itemMargin, so spacing
            // appears only between boxes. For example, 4 boxes with a margin of 50 give three
            // 50-pixel gaps.
            if (i == 0) {
                layoutParams.leftMargin = -1
            } else {
                layoutParams.leftMargin = itemMargin
            }
            mTextView.layoutParams = layoutParams
            setTextViewBackground(mTextView, drawableNormal)
            addView(mTextView)
            mTextViewList.add(mTextView)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mEditText.postDelayed({ showSoftKeyBoard() }, 500)
    }

    /**
     * A null drawable leaves the current background unchanged, so a missing style drawable never
     * blanks a box.
     */
    private fun setTextViewBackground(v: TextView, drawable: Drawable?) {
        drawable?.let {
            v.background = it
        }
    }

    /**
     * 设置每一个组件的背景
     *
     * @param drawable 样式
     */
    fun setBoxBackground(drawable: Drawable?) {
        for (textView in mTextViewList) {
            setTextViewBackground(textView, drawable)
        }
    }

    /**
     * 设置监听，输入内容变化时也会回调
     */
    fun setEditClickListener(onClickListener: OnClickListener) {
        this.mOnEditClickListener = onClickListener
    }

    /**
     * 这个view中EditText的内容
     *
     * @return 内容
     */
    fun getContent(): String {
        // Empty text yields an empty string; otherwise the text is returned, uppercased when
        // mCapitalLetter is set, to match what the boxes display.
        return if (TextUtils.isEmpty(mEditText.text)) {
            ""
        } else if (mCapitalLetter) {
            mEditText.text.toString().uppercase(Locale.getDefault())
        } else {
            mEditText.text.toString()
        }
    }

    /**
     * 清空内容
     */
    fun clearContent() {
        // The loop resets every box to empty with the normal background, whatever the watcher
        // changed.
        mEditText.setText("")
        for (v in mTextViewList) {
            v.text = ""
            setTextViewBackground(v, drawableNormal)
        }
    }

    /**
     * 给editText设置默认值
     *
     * @param content 需要填充的默认值
     */
    fun setDefaultContent(content: String) {
        // The completion listener is detached around setText so the watcher does not report
        // completion, and completion is reported once further down instead. The edit-click
        // listener still fires from the watcher.
        val listener = mInputCompleteListener
        mInputCompleteListener = null
        mEditText.setText(content)
        mInputCompleteListener = listener
        mEditText.requestFocus()
        val chars = content.toCharArray()
        // Only as many boxes as exist are filled: content "123456" in 4 boxes fills all 4 and
        // reports "1234".
        val length = chars.size.coerceAtMost(mTextViewList.size)
        for (i in 0 until length) {
            val value = chars[i].toString()
            val textView: TextView = mTextViewList[i]
            textView.text = value
            setTextViewBackground(textView, drawableSelected)
        }
        if (mInputCompleteListener != null && length == mTextViewList.size) {
            mInputCompleteListener!!.complete(content.substring(0, length))
        }
    }

    /**
     * 显示软键盘
     */
    private fun showSoftKeyBoard() {
        (mContext.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            mEditText,
            InputMethodManager.SHOW_FORCED
        )
    }

    /**
     * Replaces any previous listener; if the text already fills every box, the new listener is
     * called at once with that text.
     */
    fun addInputCompleteListener(inputCompleteListener: InputCompleteListener?) {
        mInputCompleteListener = inputCompleteListener
        val text = mEditText.text
        if (!TextUtils.isEmpty(text) && text.toString().length == mTextViewList.size) {
            inputCompleteListener?.complete(text.toString())
        }
    }

    interface InputCompleteListener {
        fun complete(content: String?)
    }

    /**
     * Divides pixels by scaledDensity and rounds half up; sp2px does the reverse. With a
     * scaledDensity of 2, the 14 sp default becomes 28 px and converts back to 14, which is then
     * used as the box text size in sp.
     */
    private fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    private fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    init {
        init(context, attrs)
    }
}
