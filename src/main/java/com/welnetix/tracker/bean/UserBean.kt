/*
 * Holds a user's account data, with Int flags for status and bindings.
 */
package com.welnetix.tracker.bean

data class UserBean(
    var userId: String,
    var email: String,
    var token: String,
    var userName: String,//用户名
    var wxId: String,
    var status: Int,
    var isBindDevice: Int,    //是否绑定设备
    var isBindPet: Int   //是否添加宠物资料
) {
    /**
     * Blank defaults: every string empty, every Int zero.
     */
    constructor() : this("", "", "", "",
        "", 0, 0, 0)
}
