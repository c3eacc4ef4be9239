/*
 * Describes one detail entry of a habit module, with its own id, a MyHabitId field and a
 * personal-use flag.
 */
package com.tordalin.entity

data class HabitModulesDetailItem (
        var ModuleDetailIcon:String="",
        var ModuleDetailId:String="",
        var MyHabitId:String="",
        var ModuleDetailIntroduce:String="",
        var ModuleDetailName:String="",
        var IsPersonUse:Boolean=false)
