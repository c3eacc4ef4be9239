package com.tordalin.ui.luck

/**
 * 生日列表数据
 *
 * @property mytalenId 人物id
 * @property name 姓名
 * @property birthday 生日
 * @property age 岁数
 * @property isLunar 是否农历生日
 * @property leftDays 剩余天数
 * @property reminderTitle 提醒文案
 */
data class LuckBirthItem(
    var mytalenId: String = "",
    var name: String = "",
    var birthday: String = "",
    var age: Int = 0,
    var leftDays: Int = 0,
    var isLunar: Boolean,
    var reminderTitle: String,
)
