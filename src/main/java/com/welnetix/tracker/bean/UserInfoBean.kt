/*
 * Holds a user's profile details; only countryCode is read-only.
 */
package com.welnetix.tracker.bean

import com.welnetix.baselibrary.util.MMKVUtil

data class UserInfoBean(
    var userId: String,
    var email: String,
    var userName: String,//用户名
    var imgurl: String,
    var phone: String,
    var location: String,
    var gender: Int,
    var birthdayDate: String,
    var deviceCount: Int,
    val countryCode: String  //国家码
) {
    /**
     * Pre-fills userId and email from MMKVUtil storage at construction; other fields start blank,
     * with gender 1 and deviceCount 0.
     */
    constructor() : this(MMKVUtil.getString("userId"), MMKVUtil.getString("email"), "",
        "", "","", 1,
        "", 0, "")
}
