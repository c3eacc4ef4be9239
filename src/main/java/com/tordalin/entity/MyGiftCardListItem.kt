package com.tordalin.entity

import java.io.Serializable

/**
 * Given, Received and Waiting must also be Serializable, or serializing this item throws
 * NotSerializableException.
 */
data class MyGiftCardListItem(
    val ImageSrcSmall: String,
    val Name: String,
    val OrderId: String,
    val Title: String,
    val SendStatusIcon: String,
    val ReceivedUsername: String,
    val Given: Given,
    val Received: Received,
    val Waiting: Waiting
) : Serializable
