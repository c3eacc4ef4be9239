/*
 * Pairs a greeting id with a user name. Because there is no SerializedName, Gson matches the keys
 * GiftId and UserName exactly.
 */
package com.tordalin.entity

data class GreetInfo (
    // 问候语Id
    var GiftId: String,

    var UserName: String,

)
