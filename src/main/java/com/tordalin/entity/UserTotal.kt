/*
 * Serializable totals: IntegralValueCount is a Float and ScoreCount an Int, both defaulting to
 * zero.
 */
package com.tordalin.entity

import java.io.Serializable

data class UserTotal (
    var  IntegralValueCount:Float=0f,
    var ScoreCount:Int=0 ) : Serializable
