/*
 * One page of a paged result; Gson maps the JSON key Data onto the lowercase data property.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class TeaDetail(
    val Count: Int,
    @SerializedName("Data") val data: DataB,
    val PageIndex: Int,
    val PageSize: Int
)
