/*
 * Invocable callback that passes a LuckResultHour to onSuccess and then calls onFinish; if
 * onSuccess throws, onFinish is skipped.
 */
package com.tordalin.ui.luck

class ScrollHourCallback(
    private val onSuccess: (LuckResultHour) -> Unit,
    private val onFinish: () -> Unit,
) : (LuckResultHour) -> Unit {

    override fun invoke(result: LuckResultHour) {
        onSuccess(result)
        onFinish()
    }
}
