/*
 * Describes one habit module; being Serializable lets instances pass through Java object
 * serialization.
 */
package com.tordalin.entity

import java.io.Serializable

data class HabitModulesItem (
     var HabitModuleIcon:String="",
     var HabitModuleId:String="",
     var HabitModuleIntroduce:String="",
     var HabitModuleName:String=""):Serializable
