package com.tordalin.entity

/**
 * Every field has a default, so it can be built without arguments.
 */
data class BreathCollectType(
    var Id: String = "",
    var ImageSrc: String = "",
    var PdImageSrc: String = "",
    var PlaySrc: String = "",
    var ProductDetailType: String = "",
    var Title: String = "",
    var ViewCountStr: String = "",
    var ViewCount: Int = 0
)
