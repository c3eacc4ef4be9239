/*
 * Search request; the page index and the sort type both default to 1.
 */
package com.tordalin.http.bean

data class SearchModel(
    val searchtext: String,
    val page_index: Int = 1,
    val sorttype: Int = 1
) : BaseModel()
