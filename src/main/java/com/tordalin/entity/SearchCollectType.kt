/*
 * Maps the JSON key Id to id; the other properties match their keys by exact name, and each has a
 * default.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

data class SearchCollectType(@SerializedName("Id") var id:String="",var Title:String="",var ImageSrc:String="",var ProductDetailType:String="",var ViewCount:Int=0) {
}
