/*
 * Same paging shape as FutureWishData but holds FutureWishGroupItem entries, and unlike it
 * implements Serializable.
 */
package com.tordalin.entity

import java.io.Serializable

data class FutureWishGroupData(
    var Count: Int = 0,
    var Data: List<FutureWishGroupItem> = listOf(),
    var PageCount: Int = 0,
    var PageIndex: Int = 0,
    var PageSize: Int = 0
) : Serializable
