/*
 * Gson binds capitalized JSON keys; Count matches its key directly, so needs no annotation.
 */
package com.tordalin.http.bean

import com.google.gson.annotations.SerializedName

data class RunRankList(
    val Count: Int,
    @SerializedName("Data") val data: MutableList<RunRankItem>,
    @SerializedName("PageIndex") val pageIndex: Int,
    @SerializedName("PageSize") val pageSize: Int
)
