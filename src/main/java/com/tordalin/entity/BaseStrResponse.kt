/*
 * Reply with a plain string payload; isSuccess is true only when Status is zero.
 */
package com.tordalin.entity

data class BaseStrResponse(
    var Status: Int = -1,
    var Message: String = "",
    var Id: String = "",
    var Data: String = ""
) {
    fun isSuccess(): Boolean {
        return Status == 0
    }
}
