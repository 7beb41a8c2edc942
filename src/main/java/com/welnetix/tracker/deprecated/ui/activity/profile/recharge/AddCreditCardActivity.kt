/*
 * Collects a card number, first and last name, expiry and CVV from five text fields, mirrors each
 * edit onto a card preview view, and saves the card to the local database. Text watchers push each
 * field to the preview as it changes. A shared focus listener turns the preview to its back for
 * the CVV field and to its front for the rest. The confirm button validates all fields, inserts a
 * CreditCardBean on the IO dispatcher, and then returns that bean to the caller.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.CreditCardBean
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.databinding.ActivityAddCreditCardBinding
import com.welnetix.tracker.util.Util
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddCreditCardActivity :
    BaseActivity<ActivityAddCreditCardBinding>(ActivityAddCreditCardBinding::inflate),
    View.OnFocusChangeListener {
    override fun getTopBar(): QMUITopBar {
        return mViewBinding.addCreditCardBar.titleTopBar
    }

    /**
     * Registers the watchers and focus listeners. The confirm button is passed to
     * setOnClickListenerViews, and onClick below sends it to confirmSaveCard.
     */
    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_pay_order_add_card)
        setOnClickListenerViews(mViewBinding.confirmSaveCardBtn)
        mViewBinding.addCreditCardNumberEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                mViewBinding.addCreditCardCardView.setCardNumber(p0.toString())
            }
        })

        mViewBinding.addCreditCardNameEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The preview shows the last name first, and the last-name watcher builds the same
                // order. With last name "Lee" and first name "Ana", an edit to either field yields
                // "Lee Ana".
                val fullName =
                    "${mViewBinding.addCreditCardLastNameEd.text} $p0"
                mViewBinding.addCreditCardCardView.setCardholderName(fullName)
            }
        })
        mViewBinding.addCreditCardLastNameEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val firstName =
                    mViewBinding.addCreditCardNameEd.text.toString()
                val fullName = "$p0 $firstName"
                mViewBinding.addCreditCardCardView.setCardholderName(fullName)
            }
        })
        mViewBinding.addCreditCardValidityEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                formatCardExpiry(p0.toString())
            }
        })
        mViewBinding.addCreditCardCvvEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                mViewBinding.addCreditCardCardView.setCVV(p0.toString())
            }
        })

        mViewBinding.addCreditCardValidityEd.onFocusChangeListener = this
        mViewBinding.addCreditCardNameEd.onFocusChangeListener = this
        mViewBinding.addCreditCardLastNameEd.onFocusChangeListener = this
        mViewBinding.addCreditCardNumberEd.onFocusChangeListener = this
        mViewBinding.addCreditCardCvvEd.onFocusChangeListener = this
    }

    /**
     * Only rewrites text that is exactly three characters long: typing "123" becomes "12/3", and
     * deleting from "12/3" down to "12/" becomes "12". Text of any other length goes to the
     * preview unchanged.
     */
    private fun formatCardExpiry(cardExpiry: String) {
        var newExpiry = cardExpiry
        if (cardExpiry.length == 3) {
            newExpiry = if (cardExpiry.contains("/")) {
                cardExpiry.substring(0, 2).plus("")
            } else {
                cardExpiry.substring(0, 2).plus("/").plus(cardExpiry.last())
            }
            // setText re-enters afterTextChanged with the four- or two-character result, which
            // skips this branch, so the rewrite happens once. The caret is then placed after the
            // new text.
            mViewBinding.addCreditCardValidityEd.setText(newExpiry)
            mViewBinding.addCreditCardValidityEd.setSelection(newExpiry.length)
        }
        mViewBinding.addCreditCardCardView.setCardExpiry(newExpiry)
    }

    /**
     * Each check stops at its first failure with a toast, so nothing is written unless every field
     * passes.
     */
    private fun confirmSaveCard() {
        val cardNumber = mViewBinding.addCreditCardNumberEd.text.toString()
        val firstName = mViewBinding.addCreditCardNameEd.text.toString()
        val lastName = mViewBinding.addCreditCardLastNameEd.text.toString()
        val cardValidity = mViewBinding.addCreditCardValidityEd.text.toString()
        val cvv = mViewBinding.addCreditCardCvvEd.text.toString()
        // All five fields must be non-empty; text made only of spaces counts as filled.
        if (TextUtils.isEmpty(cardNumber) || TextUtils.isEmpty(firstName)
            || TextUtils.isEmpty(cardValidity) || TextUtils.isEmpty(cvv)
            || TextUtils.isEmpty(lastName)
        ) {
            showToast(R.string.txt_not_null)
            return
        }
        // The expiry must contain a slash, and the part before it must parse as an integer no
        // greater than 12. "13/25" and "ab/25" both show the format toast, while "07/25" passes.
        if (cardValidity.contains("/")) {
            val month = cardValidity.split("/")
            try {
                val monthInt = month[0].toInt()
                if (monthInt > 12) {
                    showToast(R.string.txt_card_validity_format)
                    return
                }
            } catch (e: Exception) {
                showToast(R.string.txt_card_validity_format)
                return
            }
        } else {
            showToast(R.string.txt_card_validity_format)
            return
        }
        // Rejects the number when Util.getCreditCardType returns 0 or the number has fewer than 9
        // characters.
        if (Util.getCreditCardType(cardNumber) == 0
            || cardNumber.length < 9
        ) {
            showToast(R.string.txt_card_number_format)
            return
        }

        // The insert runs off the main thread, and the result and toast are posted back with
        // runOnUiThread.
        lifecycleScope.launch(Dispatchers.IO) {
            val card = CreditCardBean()
            with(card) {
                this.cardNumber = cardNumber
                this.lastName = lastName
                this.firstName = firstName
                this.expirationDate = cardValidity
                this.cvv = cvv
            }
            MyDatabase.creditCardDao().insert(card)
            runOnUiThread {
                val intent = Intent().apply {
                    // Attaches the same bean that was just inserted, so the caller receives the
                    // values as entered, with result code 1.
                    putExtra("card", card)
                }
                setResult(1, intent)
                showToast(R.string.txt_save_successful, true)
            }
        }

    }

    override fun onClick(v: View?) {
        // Only the confirm button is handled; a click on any other view matches no branch.
        when (v!!) {
            mViewBinding.confirmSaveCardBtn -> confirmSaveCard()
        }
    }

    /**
     * Loss of focus is ignored, so the preview keeps the side chosen by the last field that gained
     * focus.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            when (v) {
                mViewBinding.addCreditCardNumberEd, mViewBinding.addCreditCardNameEd,
                mViewBinding.addCreditCardLastNameEd, mViewBinding.addCreditCardValidityEd -> {
                    mViewBinding.addCreditCardCardView.showFrontAnimation()
                }

                mViewBinding.addCreditCardCvvEd -> {
                    mViewBinding.addCreditCardCardView.showBehindAnimation()
                }
            }
        }
    }
}
