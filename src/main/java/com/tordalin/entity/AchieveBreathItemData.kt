/*
 * Pairs a Chart with a Digit, and each defaults to a newly constructed instance.
 */
package com.tordalin.entity

data class AchieveBreathItemData(
    var chart: Chart = Chart(),
    var digit: Digit = Digit(),
)
