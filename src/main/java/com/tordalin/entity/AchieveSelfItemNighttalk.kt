/*
 * Same fields as the other entries, but name comes before minute positionally.
 */
package com.tordalin.entity

data class AchieveSelfItemNighttalk (
   var color: String = "#9493FF",
   var hour: Int = 0,
   var name: String = "",
   var minute: Int = 0,
   var percentage: Int = 0
)
