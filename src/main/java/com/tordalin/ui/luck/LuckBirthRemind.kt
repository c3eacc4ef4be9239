/*
 * Holds the reminder switch state and the people it covers.
 */
package com.tordalin.ui.luck

data class LuckBirthRemind(
    var reminderIsOpen: Boolean = false,
    var list: MutableList<LuckBirthRemindItem>,
)
