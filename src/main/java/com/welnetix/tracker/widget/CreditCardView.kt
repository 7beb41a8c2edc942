/*
 * Draws a payment card with a front face (number, holder name, expiry, logo) and a back face (CVV,
 * logo), and flips between them. The setters write into the view-binding fields, and setCardNumber
 * also records the logo that both faces load. Each show method turns the view about its Y axis in
 * two chained halves and swaps the visible face at the midpoint, when the card is edge-on.
 */
package com.welnetix.tracker.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout

import coil.load

import com.welnetix.tracker.R
import com.welnetix.tracker.databinding.ViewCreditCardLayoutBinding
import com.welnetix.tracker.util.Util

class CreditCardView : FrameLayout {
    /**
     * Milliseconds per half of a flip; the AnimatorSet applies it to both child animators, so a
     * full flip lasts 700 ms.
     */
    private val mDuration: Long = 350
    private lateinit var mBehindView: RelativeLayout
    private lateinit var mFrontView: RelativeLayout
    private lateinit var mViewBinding: ViewCreditCardLayoutBinding

    /**
     * Logo chosen by the last setCardNumber call, reused by the back face; stays 0 until that
     * call.
     */
    private var mCardLogoImageId = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    @SuppressLint("SetTextI18n")
    private fun init(context: Context) {
        // Passing this as root attaches the layout here, so binding the returned view binds this
        // view's own children.
        val view = inflate(context, R.layout.view_credit_card_layout, this)
        mViewBinding = ViewCreditCardLayoutBinding.bind(view)
        mBehindView = mViewBinding.layoutBehindCreditCard.root
        mFrontView = mViewBinding.layoutFrontCreditCard.root
    }

    @SuppressLint("SetTextI18n")
    fun setCardNumber(numberStr: String) {
        val formattedStr = Util.formatCardNumber(numberStr)
        // Derived from the raw input rather than the formatted string.
        mCardLogoImageId = Util.getCreditCardType(numberStr)
        mViewBinding.layoutFrontCreditCard.apply {
            creditCardNumberText.text = formattedStr
            creditCardLogoImg.load(mCardLogoImageId)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCardholderName(cardholderName: String) {
        mViewBinding.layoutFrontCreditCard.frontCardHolderName.text = cardholderName
    }

    @SuppressLint("SetTextI18n")
    fun setCardExpiry(cardExpiry: String) {
        mViewBinding.layoutFrontCreditCard.frontCardExpiry.text = cardExpiry
    }

    @SuppressLint("SetTextI18n")
    fun setCVV(cvv: String) {
        mViewBinding.layoutBehindCreditCard.apply {
            backCardCvv.text = cvv
            backCardLogoImg.load(mCardLogoImageId)
        }
    }

    fun showBehindAnimation() {
        // Already showing the back, so a repeated request does nothing.
        if (mBehindView.visibility == VISIBLE) return
        val animatorStart = ObjectAnimator.ofFloat(this, "rotationY", 0f, -90f)
        // The second half starts from +90, the edge opposite the first half's -90, so the new face
        // seems to keep turning the same way.
        val animatorEnd = ObjectAnimator.ofFloat(this, "rotationY", 90f, 0f)
        animatorEnd.addListener(object : Animator.AnimatorListener {
            // Runs as the second half begins, so the swap happens while the card is edge-on; the
            // logo reload picks up a number set after setCVV.
            override fun onAnimationStart(animation: Animator) {
                mFrontView.visibility = GONE
                mBehindView.visibility = VISIBLE
                mViewBinding.layoutBehindCreditCard.backCardLogoImg.load(mCardLogoImageId)
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        startAnimator(animatorStart, animatorEnd)
    }

    fun showFrontAnimation() {
        if (mFrontView.visibility == VISIBLE) return
        // Mirrors the back flip, turning the card the other way.
        val animatorStart = ObjectAnimator.ofFloat(this, "rotationY", 0f, 90f)
        val animatorEnd = ObjectAnimator.ofFloat(this, "rotationY", -90f, 0f)
        animatorEnd.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mFrontView.visibility = VISIBLE
                mBehindView.visibility = GONE
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        startAnimator(animatorStart, animatorEnd)
    }

    private fun startAnimator(animatorStart: Animator, animatorEnd: Animator) {
        val animatorSet = AnimatorSet()
        // before() holds the second half until the first ends, which places the face swap at the
        // midpoint.
        animatorSet.play(animatorStart).before(animatorEnd)
        animatorSet.duration = mDuration
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()
    }
}
