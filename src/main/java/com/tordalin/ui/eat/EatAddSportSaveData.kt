package com.tordalin.ui.eat

/**
 * 保存到主食/运动列表数据
 *
 * @property date String 日期
 * @property list List<EatAddSportSaveDataItem>
 */
data class EatAddSportSaveData(
    var date: String = "",
    var list: MutableList<EatAddSportSaveDataItem> = mutableListOf(),

    )
