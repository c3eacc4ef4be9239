package com.tordalin.entity

/**
 * Same fields as EmtRecordItem, but this class is not Serializable.
 */
data class EmtTogetherItem(
    var IconPath: String = "",
    var UserId: String = ""
)
