/*
 * Phone-number helpers for masking a number and checking its length against an area code.
 */
package com.tordalin.utils

object PhoneUtil {
    /**
     * Null gives an empty string, and fewer than six characters come back unchanged. Otherwise the
     * first and last three characters stay and each middle one becomes a star, so 13812345678
     * becomes 138*****678.
     */
    fun hidePhone(phone: String?): String {
        var result = ""
        if (phone != null && phone.length < 6) {
            result = phone
        } else if (phone != null) {
            var n = phone.substring(0, 3)

            for(i in 4..phone.length-3) {
                n += "*"
            }

            n += phone.substring(phone.length-3,phone.length)
            result = n
        }
        return result
    }

    fun regexPhoneWithArea(phone : String , areaCode : String) :Boolean {
        if (areaCode.contains("+86")) {
            return phone.length == 11
        }
        return true
    }
}
