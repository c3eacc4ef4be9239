/*
 * Request carrying the page index used to fetch a score list page.
 */
package com.tordalin.http.bean

data class ScoreListModel(val page_index: Int): BaseModel()
