/*
 * Kept data class of phone, v_code, loginid and areacode strings.
 */
package com.tordalin.http.bean

import androidx.annotation.Keep

@Keep
data class BindPhoneFirstModel(
    val phone: String,
    val v_code: String,
    val loginid: String,
    val areacode: String
) : BaseModel()
