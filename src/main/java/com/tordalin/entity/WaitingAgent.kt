package com.tordalin.entity

import java.io.Serializable

/**
 * Every field is a var and hashCode uses them all, so editing one strands an instance kept in a
 * hash set or map.
 */
data class WaitingAgent(
        var DetailMoneyPayTime: String,
        var DetailMoneyPayTimeContent: String,
        var GiftStatus: String,
        var GiftStatusContent: String,
        var OrderTitle: String,
        var OrderId : String,
        var ImageSrc: String,
        var Name: String,
        var MiddleTitle: String,
        var OrderRemarkTitle: String,
        var OrderRemarkTip: String,
        var OrderRemark : String,
        var Title: String ) : Serializable
