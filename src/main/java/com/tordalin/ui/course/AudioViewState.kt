/*
 * Carries nullable ProductMainInfo, a success flag defaulting to false, and an optional Throwable.
 */
package com.tordalin.ui.course

import com.tordalin.entity.ProductMainInfo

data class AudioViewState(
    val data: ProductMainInfo?,
    val success: Boolean = false,
    val throwable: Throwable? = null
)
