/*
 * Collects a new credit card's name, number, expiry and CVC, reformats the number and expiry while
 * the user types, checks the fields on save and stores the card in the local database. initData
 * sets titles, filters, text watchers, focus listeners and click listeners. Tapping a row reveals
 * its edit text and opens the keyboard, while onFocusChange and listenHideKeyboard hide any field
 * left empty. confirmSaveCard validates on the main thread, then writes on the IO dispatcher and
 * posts the saved card back through setResult on the UI thread.
 */
package com.welnetix.tracker.ui.activity.subscribe

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.CreditCardBean
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.databinding.ActivityAddCreditCardPaymentBinding
import com.welnetix.tracker.util.Util
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddCreditCardPaymentActivity : BaseActivity<ActivityAddCreditCardPaymentBinding>(
    ActivityAddCreditCardPaymentBinding::inflate
), View.OnFocusChangeListener {

    override fun getTopBar(): QMUITopBar = mViewBinding.ilAddPaymentMethodTopInfo.titleTopBar

    /**
     * Assigned in initData; setClickEditViewVisible uses it, so a row click before initData would
     * throw an uninitialized-property error.
     */
    private lateinit var mInputMethodManager: InputMethodManager

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_add_payment)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        mInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        mViewBinding.ilAddCardNameOnCard.tvInputView2NameTitle.setText(R.string.txt_name_card)
        mViewBinding.ilAddCardNameOnCard.etInputView2Content.onFocusChangeListener = this

        mViewBinding.ilAddCardNumber.tvInputView2NameTitle.setText(R.string.txt_card_number)
        mViewBinding.ilAddCardNumber.etInputView2Content.apply {
            // The cap of 24 counts the formatted text, spaces included, not just the digits.
            filters = arrayOf(InputFilter.LengthFilter(24))
            compoundDrawablePadding = AppUtils.dpToPx(6)
            inputType = InputType.TYPE_CLASS_NUMBER
            onFocusChangeListener = this@AddCreditCardPaymentActivity
            addTextChangedListener(afterTextChanged = { cardNumber ->
                cardNumber?.let {
                    val formattedNumber = Util.formatCardNumber(it.toString())
                    // The formatted text replaces the field only when it is longer than what was
                    // typed. The setText call fires this watcher again, and that pass stops once
                    // formatting adds nothing. Deletions shrink the text and are left as typed;
                    // the cursor is moved to the end after each reformat.
                    if (formattedNumber.length > it.length) {
                        setText(formattedNumber)
                        setSelection(formattedNumber.length)
                    }
                    val drawableRes =
                        Util.getCreditCardType(it.toString().replace(" ", ""))
                    if (drawableRes == 0) {
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
                    }
                }
            })
        }

        mViewBinding.etAddCardMmDdContent.apply {
            onFocusChangeListener = this@AddCreditCardPaymentActivity
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    formatCardExpiry(s.toString())
                }
            })
        }
        mViewBinding.etAddCardCvcContent.onFocusChangeListener = this

        setOnClickListenerViews(
            mViewBinding.btnSaveNewCreditCard,
            mViewBinding.ilAddCardNameOnCard.root,
            mViewBinding.ilAddCardNumber.root,
            mViewBinding.llAddCardCvcLayout,
            mViewBinding.llAddCardMmDdLayout
        )
    }

    // Inserts the slash after the month, or drops it again when deleting
    private fun formatCardExpiry(cardExpiry: String) {
        // Only a three-character value is rewritten. Typing "123" becomes "12/3", and deleting
        // "12/3" back to "12/" becomes "12". The resulting setText fires the watcher again with
        // length 4 or 2, so it does not loop.
        if (cardExpiry.length == 3) {
            val verifyCardExpiry = if (cardExpiry.contains("/")) {
                cardExpiry.substring(0, 2)
            } else {
                cardExpiry.substring(0, 2) + "/" + cardExpiry.last()
            }
            mViewBinding.etAddCardMmDdContent.apply {
                setText(verifyCardExpiry)
                setSelection(verifyCardExpiry.length)
            }
        }
    }

    /**
     * Used by onClick so tapping a row shows its hidden field, focuses it and asks for the soft
     * keyboard.
     */
    private fun setClickEditViewVisible(editText: AppCompatEditText) {
        editText.visibility = View.VISIBLE
        editText.requestFocus()
        mInputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A field is hidden only when it has lost focus and is empty; a field with text stays visible.
     */
    private fun setEditViewNoFocusHide(editText: AppCompatEditText, hasFocus: Boolean) {
        val content = editText.text.toString()
        if (!hasFocus && TextUtils.isEmpty(content)) {
            editText.visibility = View.GONE
        }
    }

    /**
     * Passing false hides every empty field of the four, whichever one held focus.
     */
    override fun listenHideKeyboard() {
        setEditViewNoFocusHide(mViewBinding.etAddCardCvcContent, false)
        setEditViewNoFocusHide(mViewBinding.etAddCardMmDdContent, false)
        setEditViewNoFocusHide(mViewBinding.ilAddCardNameOnCard.etInputView2Content, false)
        setEditViewNoFocusHide(mViewBinding.ilAddCardNumber.etInputView2Content, false)
    }

    private fun confirmSaveCard() {
        // Spaces inserted by the number watcher are removed, so the length check below counts
        // digits only.
        val cardNumber = mViewBinding.ilAddCardNumber.etInputView2Content.text.toString()
            .replace(" ", "")
        val nameOnCard = mViewBinding.ilAddCardNameOnCard.etInputView2Content.text.toString()
        val mediumDate = mViewBinding.etAddCardMmDdContent.text.toString()
        val cvc = mViewBinding.etAddCardCvcContent.text.toString()
        // If any of the four fields is empty, a toast is shown and nothing is saved.
        if (TextUtils.isEmpty(cardNumber) || TextUtils.isEmpty(nameOnCard)
            || TextUtils.isEmpty(mediumDate) || TextUtils.isEmpty(cvc)
        ) {
            showToast(R.string.txt_not_null)
            return
        }
        if (!mediumDate.contains("/")) {
            showToast(R.string.txt_card_validity_format)
            return
        } else {
            try {
                // Only the month before the slash is checked. "13/25" is rejected, and "ab/25"
                // fails toInt and lands in the catch. The year part is not examined.
                val split = mediumDate.split("/")
                if (split[0].toInt() > 12) {
                    showToast(R.string.txt_card_validity_format)
                    return
                }
            } catch (e: Exception) {
                showToast(R.string.txt_card_validity_format)
                return
            }
        }

        // The number must match a known card type and have at least 9 digits, so an 8-digit number
        // is rejected.
        if (Util.getCreditCardType(cardNumber) == 0 || cardNumber.length < 9) {
            showToast(R.string.txt_card_number_format)
            return
        }
        // Database reads and writes run on the IO dispatcher; the result and toast are posted back
        // with runOnUiThread.
        lifecycleScope.launch(Dispatchers.IO) {
            val card = CreditCardBean()
            card.cardNumber = cardNumber
            card.cardName = nameOnCard
            card.expirationDate = mediumDate
            card.cvv = cvc
            // When the switch is on, each card from findAll("creditCard") that is marked primary
            // is updated to non-primary before the new primary card is inserted.
            if (mViewBinding.cbAddCardSetPrimarySwitch.isChecked) {
                card.isPrimary = true
                val listAllCard = MyDatabase.creditCardDao().findAll("creditCard")
                if (!listAllCard.isNullOrEmpty()) {
                    listAllCard.forEach {
                        if (it.isPrimary) {
                            it.isPrimary = false
                            MyDatabase.creditCardDao().update(it)
                        }
                    }
                }
            }
            MyDatabase.creditCardDao().insert(card)
            runOnUiThread {
                val intent = Intent()
                intent.putExtra("card", card)
                // The caller receives result code 1 with the saved CreditCardBean under the "card"
                // extra.
                setResult(1, intent)
                showToast(R.string.txt_save_successful, true)
            }
        }
    }

    override fun onClick(v: View?) {
        // The click listeners registered in initData lead here; a null view would throw on the !!
        // check.
        if (v!! == mViewBinding.btnSaveNewCreditCard) {
            confirmSaveCard()
        } else if (v == mViewBinding.llAddCardMmDdLayout) {
            setClickEditViewVisible(mViewBinding.etAddCardMmDdContent)
        } else if (v == mViewBinding.llAddCardCvcLayout) {
            setClickEditViewVisible(mViewBinding.etAddCardCvcContent)
        } else if (v == mViewBinding.ilAddCardNameOnCard.root) {
            setClickEditViewVisible(mViewBinding.ilAddCardNameOnCard.etInputView2Content)
        } else if (v == mViewBinding.ilAddCardNumber.root) {
            setClickEditViewVisible(mViewBinding.ilAddCardNumber.etInputView2Content)
        }
    }

    /**
     * All four edit texts registered this listener in initData, so each one hides itself when it
     * loses focus while empty.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v!! == mViewBinding.ilAddCardNameOnCard.etInputView2Content) {
            setEditViewNoFocusHide(mViewBinding.ilAddCardNameOnCard.etInputView2Content, hasFocus)
        } else if (v == mViewBinding.ilAddCardNumber.etInputView2Content) {
            setEditViewNoFocusHide(mViewBinding.ilAddCardNumber.etInputView2Content, hasFocus)
        } else if (v == mViewBinding.etAddCardMmDdContent) {
            setEditViewNoFocusHide(mViewBinding.etAddCardMmDdContent, hasFocus)
        } else if (v == mViewBinding.etAddCardCvcContent) {
            setEditViewNoFocusHide(mViewBinding.etAddCardCvcContent, hasFocus)
        }
    }
}
