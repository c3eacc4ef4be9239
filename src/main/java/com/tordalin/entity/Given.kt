package com.tordalin.entity

import java.io.Serializable

/**
 * Serializable, so every field must stay serializable. Dates and amounts are kept as raw Strings
 * and are not parsed or checked here.
 */
data class Given (val DetailMoneyPayTime: String,
             val DetailMoneyPayTimeContent: String,
             val DetailMoneyPayType: String,
             val DetailMoneyPayTypeContent: String,
             val DetailMoneyText: String,
             val DetailMoneyTextContent: String,
             val GiftStatus: String,
             val GiftStatusContent: String,
             val ImageSrc: String,
             val Name: String,
             val ReceivedDate: String,
             val ReceivedIconPath: String,
             val ReceivedUsername:String,
             val MiddleTitle:String,
             val Title:String):Serializable{
}
