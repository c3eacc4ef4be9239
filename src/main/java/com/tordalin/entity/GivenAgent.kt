package com.tordalin.entity

import java.io.Serializable

/**
 * All fields are non-null Strings with no defaults, so every one must be given; Serializable
 * allows passing through a Bundle.
 */
data class GivenAgent (
    var DetailMoneyPayTime: String,

    var DetailMoneyPayTimeContent: String,

    // 礼物状态
    var GiftStatus: String,

    var GiftStatusContent: String,

    // 礼物图片路径
    var ImageSrc: String,

    // 礼物名称
    var Name: String,

    var OrderId: String,

    var OrderTitle: String,

    var ReceivedDate: String,

    // 收礼人头像
    var ReceivedIconPath: String,

    // 获取人姓名
    var ReceivedUsername: String,

    // 代赠人中间标题
    var MiddleTitle: String,

    // 代赠人备注说明 描述
    var OrderRemarkTip: String,

    // 代赠人备注说明
    var OrderRemark: String,

    // 代赠人加粗标题
    var Title: String,

    ) : Serializable
