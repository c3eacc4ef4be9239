/*
 * Holds one timed task with completion and reminder settings, with the reminder split into
 * separate int fields; id defaults to the string "0".
 */
package com.tordalin.entity

import java.io.Serializable

data class AssistTimeSaveData(
    var id:String="0",
    var name:String="",
    var content:String="",
    var predictfinishdate:String="",
    var isremind:Boolean=false,
    var isfinish:Boolean=false,
    var remindtype:Int=0,
    var remindtime:String="",
    var weekday:Int=0,
    var remindmonth:Int=0,
    var remindday:Int=0,
    var remindhour:Int=0,
    var remindminute:Int=0,
):Serializable
