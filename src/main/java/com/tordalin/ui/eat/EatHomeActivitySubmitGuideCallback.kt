/*
 * Passes data to onSuccess, then calls onFinish; null data throws before either runs.
 */
package com.tordalin.ui.eat

internal class EatHomeActivitySubmitGuideCallback(
    private val onSuccess: (Any) -> Unit,
    private val onFinish: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        onSuccess(data!!)
        onFinish()
    }
}
