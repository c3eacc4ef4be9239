package com.tordalin.entity

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class SearchCollectType(var Id:String="",var Title:String="",var ImageSrc:String="",var ProductDetailType:String="",var ViewCount:Int=0) {
}
