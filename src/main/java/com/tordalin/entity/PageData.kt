/*
 * Paging counters that other classes can inherit.
 */
package com.tordalin.entity

import com.google.gson.annotations.SerializedName

open class PageData {
    /**
     * A zero default stays when JSON lacks the key.
     */
    @SerializedName("Count") var count = 0
    @SerializedName("PageIndex") var pageIndex = 0
    var PageSize = 0
    var PageCount = 0
}
