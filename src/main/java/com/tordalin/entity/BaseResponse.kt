/*
 * Generic reply envelope; Id and Data are read-only and required.
 */
package com.tordalin.entity

data class BaseResponse<T>(
    var Status: Int = -1,
    var Message: String = "",
    val Id: String,
    val Data: T
)
