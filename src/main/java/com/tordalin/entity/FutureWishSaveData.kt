/*
 * Mutable record of one wish; unset fields default to id "0", priority 1 and zero finishes.
 */
package com.tordalin.entity

data class FutureWishSaveData(
    var mywishid: String = "0",
    var mywishname: String = "",
    var picpath: String = "",
    var finishdate: String? = "",
    var mywishcontent: String = "",
    var prioritylevel: Int = 1,
    var finishnum: Int = 0
)
