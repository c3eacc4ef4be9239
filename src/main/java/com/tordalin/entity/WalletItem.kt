/*
 * Immutable record of one wallet entry; CreatedDate stays a raw string and is never parsed here.
 */
package com.tordalin.entity

data class WalletItem(
    val Id: String,
//    消费记录
    val Name: String,
    val UserId: String,
    val UserName: String,
    val BalanceType: Int,// 类型
    val Amount: Float,
    val BillId: String,
    val CreatedDate: String
)
