package com.tordalin.entity

import java.io.Serializable

/**
 * Implements Serializable, so every property must be serializable too. All fields are non-null
 * Strings, amounts and dates included.
 */
data class MyBuyListItem(
    val CardText: String,
    val DetailMoneyPayTime: String,
    val DetailMoneyPayTimeContent: String,
    val DetailMoneyPayType: String,
    val DetailMoneyPayTypeContent: String,
    val DetailMoneyText: String,
    val DetailMoneyTextContent: String,
    val ImageSrc: String,
    val ImageSrcSmall: String,
    val ListGlobalPayAmount: String,
    val ListPayDate: String,
    val Name: String,
    val Title: String,
    val CardName: String,
    val CardTitle: String
):Serializable
