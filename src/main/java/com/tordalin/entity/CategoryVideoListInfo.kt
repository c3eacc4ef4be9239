/*
 * Holds a list of banner items of any type together with a list of VideoItem products.
 */
package com.tordalin.entity

data class CategoryVideoListInfo(
    var BannerList: List<Any> = mutableListOf(),
    var ProductList: List<VideoItem> = mutableListOf()
)
