/*
 * Groups a VIP type's image, titles, checklist items and Pay into one value.
 */
package com.tordalin.entity

data class VipTypeDetail(
    val image: String,
    val interestsTitle: String,
    val list: List<VipTypeDetailItem>,
    val pay: Pay,
    val title: String
)
