/*
 * Holds one saved success plan: habit fields, a start date, and a coded schedule and duration that
 * the methods map to and from Chinese labels.
 */
package com.tordalin.entity

/**
 * 功能：设置我的成功计划的 数据实体类
 */
data class SuccessSaveData(
    var myhabitid: String = "",
    var myhabitname: String = "",
    var myhabitintroduce: String = "",
    var myhabiticon: String = "",
    var startdt: String = "",
    var startdtStr: String = "",
    var moduledetailid: String? = null,
    var timeplan: Int = 0,              // 坚持  0：一次  1：每天 2：每周 3：每月
    var timeplanweek: String = "周一",  // 计划周
    var timeplanmonthday: Int = 1,      // 计划月的第几天
    var timeinsist: Int = 1,     // 预期习惯  1：一周 2：一个月 3：三个月 4：半年 5：一年

)

{
    /**
     * An unknown label leaves timeinsist unchanged, so the earlier value stays.
     */
    fun setTimeinsist(str: String) {
        when (str) {
            "一周" -> timeinsist = 1
            "一个月" -> timeinsist = 2
            "三个月" -> timeinsist = 3
            "半年" -> timeinsist = 4
            "一年" -> timeinsist = 5
            else -> {
            }
        }
    }

    /**
     * This is the reverse of setTimeinsist, and any code outside 1..5 reads as 一周; for example, 0
     * gives 一周.
     */
    fun getTimeinsistStr(): String {
        return when (timeinsist) {
            1 -> "一周"
            2 -> "一个月"
            3 -> "三个月"
            4 -> "半年"
            5 -> "一年"
            else -> "一周"
        }
    }

    /**
     * Builds the label from timeplan; for example, code 3 with timeplanmonthday 5 gives 每月第5天, and
     * codes outside 0..3 give an empty string.
     */
    fun getTimePlanStr(): String {
        val str = StringBuilder()
        when (timeplan) {
            0 -> {
                str.append("一次")
            }

            1 -> {
                str.append("每天")
            }

            2 -> {
                // The weekly case only prefixes timeplanweek, so 周一 becomes 每周一.
                str.append("每").append(timeplanweek)
            }

            3 -> {
                str.append("每月第" + timeplanmonthday + "天")
            }
        }
        return str.toString()
    }
}
