/*
 * Invocable callback that passes a LuckResultDay to onSuccess and then calls onFinish; if
 * onSuccess throws, onFinish is skipped.
 */
package com.tordalin.ui.luck

class ScrollDayCallback(
    private val onSuccess: (LuckResultDay) -> Unit,
    private val onFinish: () -> Unit,
) : (LuckResultDay) -> Unit {

    override fun invoke(result: LuckResultDay) {
        onSuccess(result)
        onFinish()
    }
}
