package com.tordalin.entity

/**
 * 时间提醒
 */
data class RemindTime(var Message:String="",var MyHabitId:String="",var RemindId:String="",var RemindType:Int=0){
}
