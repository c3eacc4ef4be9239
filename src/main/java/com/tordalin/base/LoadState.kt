/*
 * Closed set of three load outcomes, each passing its message to the base.
 */
package com.tordalin.base

sealed class LoadState(val msg: String) {
    class Success(msg: String = "") : LoadState(msg)
    class Fail(msg: String = "") : LoadState(msg)
    class Loading(msg: String = "") : LoadState(msg)
}
