/*
 * Invokes onSuccess with the EatInfoSaveData it receives and then onFinish, so finish logic runs
 * after each success handler that returns normally.
 */
package com.tordalin.ui.eat

class LoadUserInfoCallback<T : EatInfoSaveData>(
        private val onSuccess: (data: T) -> Unit,
        private val onFinish: () -> Unit,
) : ((T) -> Unit) {
    override fun invoke(data: T) {
        onSuccess.invoke(data)
        onFinish.invoke()
    }
}
