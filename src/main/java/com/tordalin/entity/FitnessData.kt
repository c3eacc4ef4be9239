/*
 * Carries one fitness record with its name, icon, images and color, plus the product it belongs
 * to, read by Gson from JSON.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields such as Color and ImageSrc take JSON keys spelled like the field. Each field
 * has a default, so a missing key leaves it empty or zero.
 */
data class FitnessData(
    var Color: String = "",
    @SerializedName("Icon") var icon: String = "",
    var Id: String = "",
    var ImageSrc: String = "",
    var ImageSrcSmall: String = "",
    @SerializedName("LastLastModifyType") var lastLastModifyType: Int = 0,
    @SerializedName("Name") var name: String = "",
    @SerializedName("ProductId") var productId: String = "",
    @SerializedName("ProductName") var productName: String = ""
)
