/*
 * Serializable list entry that combines hour and minute, icon, name, rank and a progress
 * percentage, with every field defaulted.
 */
package com.tordalin.entity

import java.io.Serializable

data class AchieveWeeklist(
        var isRankingList: Boolean = false,//是否是排行榜的人，否的话为白板
        var hour: Int = 0,
        var icon: String = "",
        var minute: Int = 0,
        var name: String = "",
        var rank: Int = 0,
        var percentage: Int = 0//进度条所占百分比
) : Serializable
