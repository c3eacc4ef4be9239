/*
 * Holds a day string together with its LuckBirthItem list; both properties can be reassigned.
 */
package com.tordalin.ui.luck

data class LuckBirth(var todayStr: String, var list: List<LuckBirthItem>)
