/*
 * Holds one item parsed by Gson; five fields map capitalized JSON keys through SerializedName, and
 * the other three use their own names as keys.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys absent from the
 * JSON stay empty or zero.
 */
data class BreathCollectType(
    @SerializedName("Id") var id: String = "",
    @SerializedName("ImageSrc") var imageSrc: String = "",
    var PdImageSrc: String = "",
    var PlaySrc: String = "",
    @SerializedName("ProductDetailType") var productDetailType: String = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("ViewCountStr") var viewCountStr: String = "",
    var ViewCount: Int = 0
)
