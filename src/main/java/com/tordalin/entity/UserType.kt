package com.tordalin.entity

/**
 * 用户使用状态
 */
object UserType {

    /**
     * Plain Int codes 1 to 3; any other value matches none of these states.
     */
    const val USERTYPE_NOT_OPEN = 1    //未开通视频消费
    const val USERTYPE_IS_OPEN = 2      //已开通消费
    const val USERTYPE_OUT_OF_DATE = 3  //您的会员已过期
}
