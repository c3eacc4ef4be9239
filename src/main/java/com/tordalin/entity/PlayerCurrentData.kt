/*
 * Serializable, mutable player state for one product item; positions and durations default to
 * zero.
 */
package com.tordalin.entity

import java.io.Serializable

data class PlayerCurrentData(
    var productItemId: String = "",
    var currentPosition: Long = 0,
    var duration: Long = 0,
    var fileDuration:Long = 0
) : Serializable
