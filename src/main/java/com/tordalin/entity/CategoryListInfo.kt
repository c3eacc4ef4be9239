/*
 * Pairs a list of CategoryInfo records with a description string, both keyed by Gson names.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class CategoryListInfo(
    @SerializedName("CategoryList") val categoryList: List<CategoryInfo>,
    @SerializedName("Depiction") var depiction: String = ""
)
