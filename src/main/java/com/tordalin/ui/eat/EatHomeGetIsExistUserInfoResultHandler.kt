/*
 * Calls onSuccess with each value passed in, then calls onFinish right afterward.
 */
package com.tordalin.ui.eat

class EatHomeGetIsExistUserInfoResultHandler(private val onSuccess: (Any) -> Unit, private val onFinish: () -> Unit) :
    (Any) -> Unit {
    override fun invoke(value: Any) {
        onSuccess(value)
        onFinish()
    }
}
