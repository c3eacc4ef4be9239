package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * The country-code list as the server returns it; data holds one row per area.
 */
data class CountryCodeDataJson(
    @SerializedName(value = "data", alternate = ["Data"]) val data: List<SortModel> = emptyList()
)
