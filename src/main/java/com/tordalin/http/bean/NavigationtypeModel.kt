/*
 * Requires only navigationtype; categoryid defaults to null, and paging defaults to page 1 with 10
 * items per page.
 */
package com.tordalin.http.bean

data class NavigationtypeModel(val navigationtype: String,
                               val categoryid: String? = null,
                               val page_index: Int = 1,
                               val page_size: Int = 10
) : BaseModel()
