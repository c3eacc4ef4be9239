/*
 * One page entry with its paragraph list and play source. Every field has a default, so a
 * no-argument constructor exists.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Pagelist(
    var Id: String = "",
    @SerializedName("ParaList") var paraList: List<Para> = ArrayList<Para>(),
    @SerializedName("PlaySrc") var playSrc: String = ""
):Serializable
