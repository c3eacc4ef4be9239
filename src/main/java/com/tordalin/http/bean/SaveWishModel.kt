/*
 * Wish save request in which every field has a default, with the wish id starting at "0" rather
 * than empty.
 */
package com.tordalin.http.bean

data class SaveWishModel(
    val mywishid: String = "0",
    val mywishname: String = "",
    val mywishgroupid: String = "",
    val picpath: String = "",
    val finishdate: String = "",
    val mywishcontent: String = "",
    val prioritylevel: String = "",
    val finishnum: String = ""
) : BaseModel()
