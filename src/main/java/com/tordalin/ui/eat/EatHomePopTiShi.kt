/*
 * Carries five strings, ts1 to ts5, as one Serializable value.
 */
package com.tordalin.ui.eat

import java.io.Serializable

data class EatHomePopTiShi(
    val ts1: String,
    val ts2: String,
    val ts3: String,
    val ts4: String,
    val ts5: String,
) : Serializable
