package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * One row of the country-code list: the area name, its dialling code, and the letter the list is
 * grouped under.
 */
data class SortModel(
    @SerializedName(value = "letter", alternate = ["Letter"]) var letter: String? = "",
    @SerializedName(value = "area", alternate = ["Area"]) var area: String? = "",
    @SerializedName(value = "code", alternate = ["Code"]) var code: String = ""
)
