/*
 * Same four fields as BindPhoneFirstModel: phone, v_code, loginid, areacode.
 */
package com.tordalin.http.bean

import androidx.annotation.Keep

@Keep
data class BindPhoneModel(
    val phone: String,
    val v_code: String,
    val loginid: String,
    val areacode: String
) : BaseModel()
