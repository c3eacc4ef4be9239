package com.tordalin.entity

import java.io.Serializable

/**
 * Only ProductSubName may be null; every other field defaults non-null.
 */
data class CategoryVideoListInfo2(
    var Count: Int = 0,
    var Data: List<VideoItem> = mutableListOf(),
    var PageIndex: Int = 0,
    var PageSize: Int = 0,
    var ProductName: String = "",
    var ProductSubName: String? = "",
    var ViweCount: String = ""
) : Serializable
