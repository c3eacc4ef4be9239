/*
 * Describes one wish action: its text, whether it is finished, its id and its sort position.
 */
package com.tordalin.entity

data class FutureDeActionItem(
    var ActionContent: String = "",
    var IsFinish: Boolean = false,
    var MyWishActionId: String = "",
    var MyWishActionSort: Int = 0
)
