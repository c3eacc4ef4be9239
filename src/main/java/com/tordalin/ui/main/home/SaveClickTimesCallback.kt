/*
 * Passes a result to the success handler, then calls the finish handler.
 */
package com.tordalin.ui.main.home

class SaveClickTimesCallback(
    private val onSuccess: (Any) -> Unit,
    private val onFinish: () -> Unit
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        onSuccess(it)
        onFinish()
    }
}
