package com.tordalin.ui.eat

/**
 * Data has no default, so it must always be supplied; the three counters default to 0.
 */
data class EatSportData(
    var PageIndex: Int = 0,
    var PageSize: Int = 0,
    var Count:Int = 0,
    var Data:List<EatSportItemData>,
)
