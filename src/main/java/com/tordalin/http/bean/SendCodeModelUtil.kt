/*
 * Creates a signed send-code request model.
 */
package com.tordalin.http.bean

import com.tordalin.utils.RandomUntil
import com.lzx.starrysky.utils.md5

object SendCodeModelUtil {

    /**
     * 加密体
     */
    fun encryptSendCode(phone: String?, areaCode: String?): SendCodeModel {
        val randomNum = RandomUntil.getNum(10000000, 99999999).toString()
        // MD5 of phone, area code, salt and random number, in that order; null inputs become
        // empty.
        val sign = "${phone ?: ""}${areaCode ?: ""}YOUR_SIGN_SALT${randomNum}".md5()
        return SendCodeModel(phone ?: "", areaCode ?: "", randomNum, sign)
    }
}
