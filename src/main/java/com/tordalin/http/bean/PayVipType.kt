package com.tordalin.http.bean

/**
 * Codes for the vipType field; "1" to "4" overlap PayProductType values, so keep the two apart.
 */
object PayVipType {
    // this for vip type
    const val PAY_VIP_TYPE_VIP_CENTER = "1"
    const val PAY_VIP_TYPE_EMT = "2"
    const val PAY_VIP_TYPE_PIC = "3"
    const val PAY_VIP_TYPE_COURSE = "4" // 课程购买
}
