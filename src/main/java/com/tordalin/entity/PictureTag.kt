/*
 * Gson-parsed picture tag; its id comes from the JSON key "Id".
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class PictureTag(
    @SerializedName("Id") val id : String,
    val name : String,
    val  sort : Int,
)
