/*
 * Immutable view snapshot pairing data with a success flag and optional error.
 */
package com.tordalin.base

data class BaseViewState<T>(
    val data: T,
    val success: Boolean = false,
    val throwable: Throwable? = null
)
