/*
 * Teacher record; Gson reads the HeaderSrc and Introduce keys into lowercase properties, and other
 * keys match their field names.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class Teacher(
    val TeacherId: String,
    val Name: String,
    val Position: String,
    @SerializedName("HeaderSrc") val headerSrc: String,
    val  BackgroundSrc:String ,
    @SerializedName("Introduce") val introduce:String  )
