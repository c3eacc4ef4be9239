/*
 * Serializable record of a time range, a display name and an ARGB name color.
 */
package com.tordalin.ui.luck

import java.io.Serializable

data class LuckTime(val time: String, val name: String, val nameColor: Int) : Serializable
