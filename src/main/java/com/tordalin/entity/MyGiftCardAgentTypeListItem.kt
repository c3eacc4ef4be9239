package com.tordalin.entity

import java.io.Serializable

/**
 * Serializable works because all five fields are String.
 */
data class MyGiftCardAgentTypeListItem(
    val BuyDate: String,
    val Content: String,
    val IconImage: String,
    val Id: String,
    val PriceTitle: String
) : Serializable
