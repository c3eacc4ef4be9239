/*
 * Mutable holder for a birthdayRemind flag and three strings; every field can be reassigned.
 */
package com.tordalin.ui.luck

data class LuckHomeBirth(
    var birthdayRemind: Boolean,
    var buttonTitle: String,
    var title: String,
    var today: String
)
