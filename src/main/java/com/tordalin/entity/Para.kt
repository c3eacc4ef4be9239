/*
 * One paragraph's text and id, read from JSON keys Content and Id.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Para(
    @SerializedName("Content") var content: String = "",
    var Id: String = ""
):Serializable
