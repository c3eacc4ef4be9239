package com.tordalin.entity

/**
 * Depiction defaults to an empty string when not supplied.
 */
data class CategoryListInfo(
    val CategoryList: List<CategoryInfo>,
    var Depiction: String = ""
)
