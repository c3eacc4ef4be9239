/*
 * Holds a Calendar date with point and empty flags, both defaulting to false.
 */
package com.tordalin.entity

import java.io.Serializable
import java.util.Calendar

data class AssistCalItemData(var calendar: Calendar,
                             var showPoint: Boolean = false,
                             var isEmpty: Boolean = false) : Serializable{
}
