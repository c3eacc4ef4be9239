/*
 * Category entry whose color defaults to a hex code; numbers start at zero.
 */
package com.tordalin.entity

data class AchieveSelfItemPlay (
   var color: String = "#ECB44F",
   var hour: Int = 0,
   var minute: Int = 0,
   var name: String = "",
   var percentage: Int = 0
)
