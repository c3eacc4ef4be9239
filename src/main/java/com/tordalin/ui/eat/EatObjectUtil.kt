/*
 * App-wide holder for eat screen state: LiveData for the current meal type, the selected date and
 * today's added food and sport lists, plus event keys and an id generator.
 */
package com.tordalin.ui.eat

import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import kotlin.random.Random

object EatObjectUtil {

    const val EAT_FOOD_COLLECT_CHANGE = "eat_food_collect_change"
    const val EAT_SPORT_COLLECT_CHANGE = "eat_sport_collect_change"

    val eatTypeLiveData = MutableLiveData<Int>().apply {
        value = 1
    }

    val eatDateLiveData = MutableLiveData<Calendar>().apply {
        value = Calendar.getInstance()
    }

    var mCalendar: Calendar = Calendar.getInstance()


    fun createNameId(): String {
        // Appends a nine-digit random number, 100000000 to 999999999, to the millisecond
        // timestamp.
        return System.currentTimeMillis().toString() + (Random.nextInt(900000000) + 100000000)
    }

    /**
     * Sets the meal type from the current hour: 1 before 10, 2 from 10 to 14, 3 otherwise, so
     * 14:30 gives 2. It uses LiveData setValue, so it must be called on the main thread.
     */
    fun initEatType() {
        val mCalendar = Calendar.getInstance()
        val mHour = mCalendar.get(Calendar.HOUR_OF_DAY)
        if (0 <= mHour && mHour < 10) {
            //早餐 00:00-09:59，只在此区间显示早餐和当前进度
            eatTypeLiveData.value = 1
        } else if (10 <= mHour && mHour < 15) {
            //午餐 10:00-14:59，只在此区间显示午餐和当前进度
            eatTypeLiveData.value = 2
        } else {
            //晚餐 15:00-23:59，只在此区间显示晚餐和当前进度
            eatTypeLiveData.value = 3
        }
    }

    val eatAddTodayListLiveData = MutableLiveData<MutableList<EatFoodItemData>>().apply {
        value = mutableListOf()
    }

    val eatAddSportTodayListLiveData = MutableLiveData<MutableList<EatSportItemData>>().apply {
        value = mutableListOf()
    }

}
