/*
 * Integer codes for screen orientation and display modes, kept as compile-time constants.
 */
package com.tordalin.entity

object Orientation {
    //    竖屏
    const val ORIENTATION_V = 1
    //横屏
    const val ORIENTATION_H = 0
    /**
     * Codes are not declared in numeric order (6 precedes 5), so check for clashes.
     */
    const val ORIENTATION_H_CLOCK = 2
    //系统时间
    const val ORIENTATION_H_CLOCK_SYS = 3
    //带按钮
    const val ORIENTATION_H_CLOCK_BTN = 4
    //大
    const val ORIENTATION_H_BIG = 6
    const val ORIENTATION_H_BREATH = 5
    //时光
    const val ORIENTATION_H_TIME_LANG = 7
    //贺卡
    const val ORIENTATION_GREET_CARD = 8
}
