/*
 * Mutable record of an AfterDay value and a BeforeDay count that defaults to zero.
 */
package com.tordalin.entity

/**
 * The default spells out com.tordalin.entity.AfterDay in full because the property AfterDay has
 * the same name as the type.
 */
data class PerfectDayDistance(
    var AfterDay: AfterDay = com.tordalin.entity.AfterDay(),
    var BeforeDay: Int = 0
)
