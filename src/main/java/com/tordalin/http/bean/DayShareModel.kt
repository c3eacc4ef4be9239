/*
 * Request data whose codeType defaults to "7", extending BaseModel.
 */
package com.tordalin.http.bean

data class DayShareModel(
    val codeType: String = "7"
) : BaseModel()
