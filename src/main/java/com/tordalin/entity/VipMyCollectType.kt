package com.tordalin.entity

/**
 * Each count exists as an Int and a String; all defaults allow no-argument construction.
 */
data class VipMyCollectType(
    var Id: String="",
    var ImageSrc: String="",
    var IsFree: Boolean=false,
    var UserCount: String="",
    var IsFreeListenTagDisplay: Boolean=false,
    var PlaySrc: String="",
    var ProductDetailType: String="",
    var Title: String="",
    var ViewCountStr: String="",
    var ViewCount: Int=0,
    var CollectionCountStr: String="",
    var CollectionCount: Int=0,
)
