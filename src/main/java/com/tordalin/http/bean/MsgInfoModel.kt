/*
 * Pairs a messagetype string with a page_index integer in a BaseModel subclass.
 */
package com.tordalin.http.bean

data class MsgInfoModel(val messagetype: String, val page_index: Int) : BaseModel() {

}
