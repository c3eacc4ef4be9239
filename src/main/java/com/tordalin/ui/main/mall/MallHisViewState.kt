/*
 * Holds a history request's outcome: success flag, optional error and MallHis.
 */
package com.tordalin.ui.main.mall

import com.tordalin.entity.MallHis

data class MallHisViewState(
    val success: Boolean,
    val throwable: Throwable?,
    val data: MallHis?
)
