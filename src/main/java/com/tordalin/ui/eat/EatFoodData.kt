package com.tordalin.ui.eat

/**
 * Data has no default and must always be passed; the other fields default to 0.
 */
data class EatFoodData(
        var PageIndex:Int = 0,
        var PageSize:Int = 0,
        var Count:Int = 0,
        var Data:List<EatFoodItemData>
)
