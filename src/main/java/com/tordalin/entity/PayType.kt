/*
 * Lists four payment kinds, with ordinals in declared order starting from zero.
 */
package com.tordalin.entity

enum class PayType {
    WEXIN, ALIPAY, POINT, GOOGLE
}
