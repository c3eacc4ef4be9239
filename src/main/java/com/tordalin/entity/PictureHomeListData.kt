package com.tordalin.entity

/**
 * Has the same shape as PictureDetail, but is not Parcelable.
 */
data class PictureHomeListData(
    val Count: Int,
    val Data: List<PictureHomeListItem>,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
