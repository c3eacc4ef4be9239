/*
 * Holds a gift request's outcome: success flag, optional error and GiftData.
 */
package com.tordalin.ui.main.mall

import com.tordalin.entity.GiftData

data class MallGiftState(
    val success: Boolean,
    val throwable: Throwable?,
    val data: GiftData?
)
