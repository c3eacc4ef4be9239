/*
 * Wraps one product id as a plain data class, not a BaseModel.
 */
package com.tordalin.http.bean

data class EightSongModel(
    val productid: String
)
