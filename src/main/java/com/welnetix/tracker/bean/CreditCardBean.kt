/*
 * Holds one payment card's number, holder names, expiry, security code and country, with primary
 * and checked flags, as a Parcelable.
 */
package com.welnetix.tracker.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardBean(
    var cardNumber: String,
    var firstName: String,
    var lastName: String,
    var cardName: String,
    var expirationDate: String,
    var cvv: String,
    var countryCode: String,
    var isPrimary: Boolean,
    var checked: Boolean = false
) : Parcelable {

    /**
     * Empty card defaults country to USA, not primary, unchecked.
     */
    constructor() : this("", "", "", "", "", "", "USA", false, false)

}
