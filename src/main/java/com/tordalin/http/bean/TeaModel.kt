/*
 * Data class holding a page index and teacherid, with hometype defaulting to 2.
 */
package com.tordalin.http.bean

data class TeaModel(val page_index: Int, val teacherid: String, val hometype:Int=2):BaseModel()
