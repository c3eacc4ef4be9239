/*
 * Every field has a default, so the class can be built with no arguments.
 */
package com.tordalin.entity

data class FutureTimeDataItem (
    var MyWishId : String = "",
    var Message : String = "",
    var RemindId : String = "",
    var RemindType : Int = 0
)
