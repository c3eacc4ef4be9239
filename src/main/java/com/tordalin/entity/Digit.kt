/*
 * Mutable record whose defaults for all three fields allow construction with no arguments.
 */
package com.tordalin.entity

data class Digit(var continuityday: Int = 0,
                 var count: String="",
                 var summinute: String="")
