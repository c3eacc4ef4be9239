/*
 * Holds one page_index integer in a data class extending BaseModel.
 */
package com.tordalin.http.bean

data class GiftModel(val page_index: Int) : BaseModel() {

}
