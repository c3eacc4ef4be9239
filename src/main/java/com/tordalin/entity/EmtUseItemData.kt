package com.tordalin.entity

/**
 * CreatedDate and UseTime are plain strings with no date format checked here.
 */
data class EmtUseItemData(
    var CreatedDate: String = "",
    var Id: String = "",
    var Source: String = "",
    var UseTime: String = ""
)
