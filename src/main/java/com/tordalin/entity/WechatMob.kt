/*
 * Holds an account's profile fields together with its token, refresh_token and two expiry values
 * as one immutable record.
 */
package com.tordalin.entity

data class WechatMob(
    val city: String,
    val country: String,
    val expiresIn: Int,
    val expiresTime: Long,
    val gender: String,
    val icon: String,
    val nickname: String,
    val openid: String,
    val province: String,
    val refresh_token: String,
    val token: String,
    val unionid: String,
    val userID: String
)
