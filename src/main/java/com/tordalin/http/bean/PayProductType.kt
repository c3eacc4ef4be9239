package com.tordalin.http.bean

/**
 * 支付产品类型 (product_type)
 */
object PayProductType {

    //product_type, 1 课程, 2 开通vip, 3 活动报名, 4 商品 5 赠品礼包，9 年卡礼包
    const val PAY_TYPE_COURSE = "1" // 课程

    const val PAY_TYPE_OPEN_VIP = "2" // 开通vip

    const val PAY_TYPE_APPLY = "3" // 活动报名

    const val PAY_TYPE_MALL = "4" // 商品

    const val PAY_TYPE_MALL_GIFT = "5" // 赠品礼包

    const val PAY_TYPE_MALL_SCORE = "6" // 商城兑换

    const val PAY_TYPE_REWARD = "7" // 打赏

    const val PAY_TYPE_GIFT_VIP = "8"
    /**
     * "12" sits outside numeric order and still counts as super VIP.
     */
    const val PAY_TYPE_GIFT_SUPER_VIP = "12"
    const val PAY_TYPE_GIFT_CARD = "9" // 年卡礼包

    //开通超级会员
    const val PAY_TYPE_OPEN_SUPER_VIP = "10"
    //开通超级会员 + 课程
    const val PAY_TYPE_OPEN_SUPER_VIP_AND_COURSE = "11"

    /**
     * True only for the super-VIP codes "10", "11" and "12"; plain VIP "2" and gift VIP "8" give
     * false.
     */
    fun isSuperCourse(type: String):Boolean {
        return type == PAY_TYPE_OPEN_SUPER_VIP || type == PAY_TYPE_OPEN_SUPER_VIP_AND_COURSE
                || type == PAY_TYPE_GIFT_SUPER_VIP
    }


}
