/*
 * Records the moment a verification code was requested for one area code and phone pair.
 */
package com.tordalin.ui.login

import java.util.Date

/**
 * 验证码时间数据
 */
data class MessageCodeData(
    var areaCode :String = "", //区号
    var phone :String = "", //手机号
    var startTime :Date = Date() //开始获取验证码的时间
){
    /**
     * Milliseconds remaining: after 15000 ms have passed this gives 45000, and the value turns
     * negative once the countdown has expired.
     */
    val leftCountdownTime: Long get() {
        return MessageCodeManager.COUNT_TIME - (Date().time - startTime.time)
    }
}
