/*
 * List row whose adapter item type is simply its type code.
 */
package com.tordalin.ui.pay

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PayType(var type: Int = 0) : MultiItemEntity {
    override val itemType: Int get() {
        return type
    }
}
