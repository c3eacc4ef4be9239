/*
 * Product reply with a required Data payload; isSuccess is true only when Status is zero.
 */
package com.tordalin.entity

data class BasePruductResponse(
    var Status: Int = -1,
    var Message: String = "",
    var Id: String = "",
    var Data: ProductDataMainInfo
) {
    fun isSuccess(): Boolean {
        return Status == 0
    }
}
