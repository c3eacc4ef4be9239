/*
 * Request data for code-based login carrying phone, verification code and area code, extending
 * BaseModel.
 */
package com.tordalin.http.bean

data class CodeLoginModel(
    val phone: String,
    val v_code: String,
    val areacode:String
) : BaseModel()
