/*
 * Kept data class of phone, v_code, new_password and areacode strings.
 */
package com.tordalin.http.bean

import androidx.annotation.Keep

@Keep
data class ChangePassWordModel(
    val phone: String,
    val v_code: String,
    val new_password: String,
    val areacode: String
) : BaseModel()
