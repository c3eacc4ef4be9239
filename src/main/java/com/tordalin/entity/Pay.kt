/*
 * Immutable product record with Google and iOS payment IDs, type, price and ID.
 */
package com.tordalin.entity

data class Pay(
    val googlePayMoneyId: String,
    val iosPayMoneyId: String,
    val productType: String,
    val price: String,
    val productId: String
)
