package com.tordalin.entity

/**
 * Data starts as an empty list rather than null when nothing is supplied.
 */
data class EmtUseMarquee(
    var Data: MutableList<EmtUseMarqueeItem> = ArrayList()
)
