package com.tordalin.entity

/**
 * Config key/value pair tagged with an integer SystemCategoryType; fields are read-only.
 */
data class DataX(
    val ConfigKey: String,
    val ConfigValue: String,
    val Id: String,
    val SystemCategoryType: Int
)
