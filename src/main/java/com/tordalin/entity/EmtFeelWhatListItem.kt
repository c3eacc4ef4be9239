package com.tordalin.entity

import java.io.Serializable

/**
 * Unlike EmtFeelListByDayItem, this also carries a selected icon and colour; every field has a
 * default.
 */
data class EmtFeelWhatListItem(
    var CreatedDate: String = "",
    var DbOperateType: Int = 0,
    var IconPath: String = "",
    var SelectIconPath: String = "",
    var SelectColor: String = "",
    var Id: String = "",
    var IsDeleted: Boolean = false,
    var IsSuspent: Boolean = false,
    var LastModified: String = "",
    var Name: String = "",
    var Content: String = "",
    var Sort: Int = 0,
) : Serializable
