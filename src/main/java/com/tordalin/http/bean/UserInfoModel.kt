/*
 * Data class holding a single loginid, extending BaseModel.
 */
package com.tordalin.http.bean

data class UserInfoModel(val loginid:String):BaseModel()
