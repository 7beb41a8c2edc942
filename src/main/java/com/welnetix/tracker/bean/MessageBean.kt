/*
 * Holds one message's content, send time, image and read or selection flags.
 */
package com.welnetix.tracker.bean

data class MessageBean(
    var messageId:String,
    var title: String,
    var message: String,
    var sendTime: String,
    var messageType: Int,
    var imgUrl:String,
    var isRead:Boolean,
    var isContainImg:Int,
    var isSelect:Boolean
) {
    /**
     * Blank message whose messageType defaults to 1.
     */
    constructor() : this("","","","",1,"",false,0,false)

}
