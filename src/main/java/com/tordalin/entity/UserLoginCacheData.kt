/*
 * Mutable phone, password and area code fields; it implements Serializable, so Java serialization
 * can write it whole.
 */
package com.tordalin.entity

import java.io.Serializable

data class UserLoginCacheData(
    var phone: String = "",
    var password: String = "",
    var areaCode: String = ""
) : Serializable
