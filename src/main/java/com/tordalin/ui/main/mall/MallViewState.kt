/*
 * Mall screen state: a loading flag and any error; initial() is idle, error-free.
 */
package com.tordalin.ui.main.mall

data class MallViewState(
    val isLoading: Boolean,
    val throwable: Throwable?
) {

    companion object {

        fun initial() =
            MallViewState(
                isLoading = false,
                throwable = null
            )
    }
}
