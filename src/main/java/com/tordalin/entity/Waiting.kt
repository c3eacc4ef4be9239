package com.tordalin.entity

import java.io.Serializable

/**
 * Every field is a non-null val, and equality covers all of them; Serializable lets whole
 * instances pass through Java serialization.
 */
data class Waiting(
        val DetailMoneyPayTime: String,
        val DetailMoneyPayTimeContent: String,
        val DetailMoneyPayType: String,
        val DetailMoneyPayTypeContent: String,
        val DetailMoneyText: String,
        val DetailMoneyTextContent: String,
        val GiftStatus: String,
        val OrderId: String,
        val GiftStatusContent: String,
        val ImageSrc: String,
        val Name: String,
        val MiddleTitle : String,
        val Title: String ): Serializable
