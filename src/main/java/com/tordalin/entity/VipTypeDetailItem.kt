/*
 * Pairs a title with an isCheck flag, as listed in VipTypeDetail.
 */
package com.tordalin.entity

data class VipTypeDetailItem(
    val isCheck: Boolean,
    val title: String
)
