package com.tordalin.http.bean

/**
 * 发送验证码的请求model
 */
data class SendCodeModel(
    val phone: String,
    val areacode: String,
    val randomnum: String,
    val encryption: String,
) : BaseModel()
