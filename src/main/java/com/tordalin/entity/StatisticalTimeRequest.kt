/*
 * An immutable request that pairs an object id with two long time values.
 */
package com.tordalin.entity

class StatisticalTimeRequest constructor(
    val longTime: Long,
    val objectId: String,
    val objectLongTime: Long
)
