/*
 * Integer codes for anniversary kinds, declared as compile-time constants so they can be used in
 * when branches.
 */
package com.tordalin.entity

object AnniversaryType {

    const val ANNIVERSARY_TYPE_DATE = 1//时间类型(正数，倒数)
    const val ANNIVERSARY_TYPE_NORMAL = 0//常规类型
}
