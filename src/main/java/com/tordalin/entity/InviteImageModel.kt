/*
 * Holds invite share image data, with fields mapped from JSON keys by Gson.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * UserName has no SerializedName, so Gson matches it by its field name under its naming policy.
 */
data class InviteImageModel(@SerializedName("ImgBgList") val imgBgList: List<String>, @SerializedName("ShareQRcode") val shareQRcode: String, @SerializedName("ShareUrl") val shareUrl: String, @SerializedName("Title1") val title1: String, @SerializedName("Title2") val title2: String, val UserName: String)
