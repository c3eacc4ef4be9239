/*
 * Holds one page of WalletItem records along with its paging counters.
 */
package com.tordalin.entity

data class WalletResponse(
    val Count: Int,
    val Data: List<WalletItem>,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
