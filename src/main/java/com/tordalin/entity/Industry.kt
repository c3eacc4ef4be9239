/*
 * Immutable page of DataX items: Gson reads the key Data into data, and the other keys match the
 * property names.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class Industry(val Count: Int, @SerializedName("Data") val data: List<DataX>, val PageIndex: Int, val PageSize: Int)
