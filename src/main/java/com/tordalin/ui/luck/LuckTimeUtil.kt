/*
 * Builds the fixed list of time entries used by the popup and looks one up by index. Each call
 * creates a new list with thirteen entries whose time ranges run in day order, plus a final entry
 * with an empty time, so valid indexes are 0 to 13.
 */
package com.tordalin.ui.luck

import android.graphics.Color

object LuckTimeUtil {
    fun getTimeList(): ArrayList<LuckTime> {
        val mTimeList = arrayListOf<LuckTime>()
        mTimeList.add(LuckTime("00:00-00:59", "早子时", Color.parseColor("#FF595656")))
        mTimeList.add(LuckTime("01:00-02:59", "丑时", Color.parseColor("#FF8C6D25")))
        mTimeList.add(LuckTime("03:00-04:59", "寅时", Color.parseColor("#FF28795E")))
        mTimeList.add(LuckTime("05:00-06:59", "卯时", Color.parseColor("#FF28795E")))
        mTimeList.add(LuckTime("07:00-08:59", "辰时", Color.parseColor("#FF8C6D25")))
        mTimeList.add(LuckTime("09:00-10:59", "巳时", Color.parseColor("#FFCE404D")))
        mTimeList.add(LuckTime("11:00-12:59", "午时", Color.parseColor("#FFCE404D")))
        mTimeList.add(LuckTime("13:00-14:59", "未时", Color.parseColor("#FF8C6D25")))
        mTimeList.add(LuckTime("15:00-16:59", "申时", Color.parseColor("#FFD3A72F")))
        mTimeList.add(LuckTime("17:00-18:59", "酉时", Color.parseColor("#FFD3A72F")))
        mTimeList.add(LuckTime("19:00-20:59", "戌时", Color.parseColor("#FFAB9157")))
        mTimeList.add(LuckTime("21:00-22:59", "亥时", Color.parseColor("#FF595656")))
        mTimeList.add(LuckTime("23:00-23:59", "晚子时", Color.parseColor("#FF595656")))
        mTimeList.add(LuckTime("", "时辰未知", Color.parseColor("#FF000000")))
        return mTimeList
    }

    //获取index地址对应的数据
    fun getCurrentItem(index: Int): LuckTime? {
        // The list is rebuilt on each call, so a returned item is equal to the popup's entry but
        // is a different object.
        val timeList = getTimeList()
        //传入的索引必须在size之内
        if (index in 0 until timeList.size) {
            return timeList[index]
        }
        return null
    }
}
