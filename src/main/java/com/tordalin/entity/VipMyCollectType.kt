/*
 * Describes one collected item as Gson reads it, with annotated fields mapping capitalized JSON
 * keys to camel-case properties.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

/**
 * PlaySrc, ViewCount, CollectionCount and IsFreeListenTagDisplay carry no annotation, so under
 * Gson's default naming their JSON keys are their own names; view and collection counts exist both
 * as display strings and as integers.
 */
data class VipMyCollectType(
    @SerializedName("Id") var id: String="",
    @SerializedName("ImageSrc") var imageSrc: String="",
    @SerializedName("IsFree") var isFree: Boolean=false,
    @SerializedName("UserCount") var userCount: String="",
    var IsFreeListenTagDisplay: Boolean=false,
    var PlaySrc: String="",
    @SerializedName("ProductDetailType") var productDetailType: String="",
    @SerializedName("Title") var title: String="",
    @SerializedName("ViewCountStr") var viewCountStr: String="",
    var ViewCount: Int=0,
    @SerializedName("CollectionCountStr") var collectionCountStr: String="",
    var CollectionCount: Int=0,
)
