/*
 * Pairs an integer category with a page_index integer in a BaseModel subclass.
 */
package com.tordalin.http.bean

data class MallHisModel(val category: Int,val page_index: Int) : BaseModel() {

}
