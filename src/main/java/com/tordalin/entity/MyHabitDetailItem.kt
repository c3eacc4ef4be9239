/*
 * Holds one habit entry whose status arrives as a text code, so each check compares strings.
 */
package com.tordalin.entity

import java.io.Serializable

data class MyHabitDetailItem (
        var UserHabitIcon: String="",
        var UserHabitId: String= "",
        var UserHabitIntroduce: String= "",
        var UserHabitName: String= "",
        var UserHabitStatus: String= ""
): Serializable{
    fun isNormal():Boolean{

       return UserHabitStatus == "0"

    }

    /**
     * A status other than "0" or "1" leaves both isNormal and isFinish false.
     */
    fun isFinish():Boolean{
        return UserHabitStatus == "1"
    }
}
