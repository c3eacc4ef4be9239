/*
 * Holds a Name with its integer HomeType; both properties are read-only.
 */
package com.tordalin.entity

data class DetailType(
    val HomeType: Int,
    val Name: String
)
