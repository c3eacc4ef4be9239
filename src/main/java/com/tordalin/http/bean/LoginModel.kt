/*
 * Holds phone, password and areacode strings, all required and non-null, in a BaseModel subclass.
 */
package com.tordalin.http.bean

data class LoginModel(val phone : String, val password : String,val areacode : String) : BaseModel() {

}
