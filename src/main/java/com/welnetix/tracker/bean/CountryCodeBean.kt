/*
 * Carries one country code in a mutable data class.
 */
package com.welnetix.tracker.bean

data class CountryCodeBean(
    var countryCode: String//国家代码,如"01"
)
