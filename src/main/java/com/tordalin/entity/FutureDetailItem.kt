/*
 * Holds one wish action's id, its text and a finished flag, which starts false.
 */
package com.tordalin.entity

data class FutureDetailItem(

    var MyWishActionId: String = "",
    var MyWishActionContent: String = "",
    var MyWishActionIsFinish: Boolean = false
)
