/*
 * As a data class, its equality, hashCode and copy use all three fields, with duration held as a
 * Long.
 */
package com.tordalin.event

data class BreathRemindEvent(val id : String, val breathId : String, val duration : Long)
