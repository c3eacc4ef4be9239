/*
 * Gson-mapped record; JSON ConfigValue fills configValue, while other JSON keys must match
 * property names exactly.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class DataX(
    val ConfigKey: String,
    @SerializedName("ConfigValue") val configValue: String,
    val Id: String,
    val SystemCategoryType: Int
)
