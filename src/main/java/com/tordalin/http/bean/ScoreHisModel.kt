/*
 * Request for one page of score history, selected by page index.
 */
package com.tordalin.http.bean

data class ScoreHisModel(val page_index: Int) : BaseModel()
