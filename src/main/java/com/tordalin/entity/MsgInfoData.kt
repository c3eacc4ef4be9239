/*
 * Gson model for one paged message-detail response; PageSize has no annotation, so it binds by its
 * own property name.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class MsgInfoData(
    @SerializedName("Count") val count: Int,
    @SerializedName("Data") val data: List<MsgInfoItem>,
    @SerializedName("PageIndex") val pageIndex: Int,
    val PageSize: Int
)
