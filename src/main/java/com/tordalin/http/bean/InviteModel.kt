/*
 * Pairs a loginid string with a page_index integer in a BaseModel subclass.
 */
package com.tordalin.http.bean

data class InviteModel(val loginid: String, val page_index: Int) : BaseModel() {

}
