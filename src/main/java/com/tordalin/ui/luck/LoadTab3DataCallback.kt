/*
 * Invocable callback that forwards the LuckResultHe list to onSuccess and then calls onFinish; if
 * onSuccess throws, onFinish is skipped.
 */
package com.tordalin.ui.luck

class LoadTab3DataCallback(
    private val onSuccess: (List<LuckResultHe>) -> Unit,
    private val onFinish: () -> Unit,
) : (List<LuckResultHe>) -> Unit {

    override fun invoke(result: List<LuckResultHe>) {
        onSuccess(result)
        onFinish()
    }
}
