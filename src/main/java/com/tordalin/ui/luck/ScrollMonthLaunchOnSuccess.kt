/*
 * Passes a nullable result to onSuccess as non-null, then runs onFinish.
 */
package com.tordalin.ui.luck

/**
 * 先把请求结果交给 onSuccess，再调用 onFinish。
 */
class ScrollMonthLaunchOnSuccess(
    private val onSuccess: (Any) -> Unit,
    private val onFinish: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null result throws NullPointerException here, so neither callback runs.
        onSuccess(p1!!)
        onFinish()
    }
}
