package com.tordalin.entity

/**
 * Both counts are non-null Doubles, and data class equality compares both of them.
 */
data class UserTotalCapital1(     //银商分数返回数据
    val IntegralValueCount:Double,      //用户银商积分
    val ScoreCount: Double      //用户积分
)
