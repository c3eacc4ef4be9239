/*
 * Pairs a day number with a finish flag: 0 means normal, 1 means all finished, and any other value
 * makes both checks false.
 */
package com.tordalin.entity

data class HabitDay (
    var FinishFlag:Int=0,
    var HabitDay:Int=0){
    fun isNormal():Boolean{
        return FinishFlag==0
    }
    fun isAllFinish():Boolean{
        return FinishFlag==1
    }
}
