/*
 * Integer codes 1 to 6 for the three main meals and the three snack times, kept as plain Int
 * constants.
 */
package com.tordalin.ui.eat

object EatType {
    /**
     * 早餐、
     */
    const val BREAKFAST = 1

    /**
     * 午餐
     */
    const val LUNCH = 2

    /**
     * 晚餐
     */
    const val DINNER = 3

    /**
     * 上午加餐
     */
    const val MORNING_SNACK = 4

    /**
     * 下午加餐
     */
    const val AFTERNOON_SNACK = 5

    /**
     * 晚上加餐
     */
    const val EVENING_SNACK = 6
}
