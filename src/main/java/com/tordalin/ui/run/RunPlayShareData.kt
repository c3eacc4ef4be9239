/*
 * Holds a count and a time string, both defaulting to empty values.
 */
package com.tordalin.ui.run

data class RunPlayShareData(
    var count: Int = 0,
    var time: String = "",
)
