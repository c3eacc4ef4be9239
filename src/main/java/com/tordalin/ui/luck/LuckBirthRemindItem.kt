package com.tordalin.ui.luck

/**
 * 生日提醒元素
 *
 * @property mytalenId 人物Id
 * @property name 姓名
 * @property sex 性别
 * @property birthdayStr 生日
 * @property isReminder 是否提醒
 */
data class LuckBirthRemindItem(
    var mytalenId: String = "",
    var name: String = "",
    var sex: Int = 0,
    var birthdayStr: String = "",
    var isReminder: Boolean = false,
)
