package com.tordalin.entity

import java.io.Serializable

/**
 * The Data default is evaluated per construction, so instances never share one list.
 */
data class AssistHisListData(
    var Count: Int = 0,
    var Data: ArrayList<AssistHisListItem> = ArrayList<AssistHisListItem>(),
    var PageIndex: Int = 0,
    var PageSize: Int = 0,
) : Serializable
