/*
 * Immutable gift record whose type code drives two classification checks.
 */
package com.tordalin.entity

data class Gifts(val GiftId: String,
                 val GiftName: String,
                 val GiftType: Int,
                 val GiftTitle: String,
                 val ImageSrcSmall: String,
                 val ProductId: String,
                 val SalePrice: Double) {
    /**
     * Each check compares an exact code, so no gift passes both.
     */
    fun isVip():Boolean{
        return GiftType==8
    }
    fun isCard():Boolean{
        return GiftType==9
    }
}
