/*
 * Holds a pay order's seven fields, all as strings, including timestamp and sign.
 */
package com.tordalin.entity

data class PayOrderDataInfo(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val packagestr: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
