/*
 * Immutable record of seven fields, compared and copied by value as a data class.
 */
package com.tordalin.entity

data class Item(val BalanceType: Int, val Coder: String, val CreatedDate: String, val Id: String, val Name: String, val Score: Int, val UserId: String)
