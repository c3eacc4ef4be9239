package com.tordalin.http.bean

/**
 * 描述：支付编码
 */
object PayChannelCode {
    //微信APP支付
    const val PAY_CODE_WECHAT_APP = "1"

    //支付宝
    const val PAY_CODE_ALIPAY = "2"

    //苹果
    const val PAY_CODE_APPLE = "3"

    //积分
    const val PAY_CODE_POINT = "4"

    //赠点
    const val PAY_CODE_SCORE = "5"

    //微信公众号
    const val PAY_CODE_WECHAT_PUBLIC = "6"

    //微信小程序
    const val PAY_CODE_WECHAT_SMALL = "7"

    //安卓谷歌支付
    const val PAY_CODE_GOOGLE = "8"
}
