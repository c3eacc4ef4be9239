/*
 * Holds user profile fields as mutable strings, including location, contact and birthday.
 */
package com.tordalin.http.bean

data class SaveUserInfo(
    var loginid: String,
    var province: String,
    var city: String,
    var area: String,
    var position: String,
    var name: String,
    var weixin: String,
    var icon_path: String,
    var sex: String,
    var birthday: String,
)
