/*
 * Invocable callback that passes a LuckResultInfo to onSuccess and then calls onFinish; if
 * onSuccess throws, onFinish is skipped.
 */
package com.tordalin.ui.luck

class LoadInfoDataCallback(
    private val onSuccess: (LuckResultInfo) -> Unit,
    private val onFinish: () -> Unit,
) : (LuckResultInfo) -> Unit {


    override fun invoke(result: LuckResultInfo) {
        onSuccess(result)
        onFinish()
    }
}
