/*
 * Stores plan text; Give and Smile each have an id and a reminder flag.
 */
package com.tordalin.entity

data class Seedplan(
    var Find: String = "",
    var Give: String ="",
    var GiveId : String ="",
    var Smile:String ="",
    var SmileId : String ="",
    var Want: String = "",
    var GiveRemindTime : Boolean = false,
    var SmileRemindTime : Boolean = false
)
