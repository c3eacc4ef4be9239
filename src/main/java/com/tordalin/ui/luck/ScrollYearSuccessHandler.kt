/*
 * Wraps two callbacks as one function value that passes the result to onSuccess, then runs
 * onFinish.
 */
package com.tordalin.ui.luck

// 通用成功处理器类
class ScrollYearSuccessHandler(
    private val onSuccess: (Any) -> Unit,
    private val onFinish: () -> Unit
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        onSuccess(result)
        onFinish()
    }
}
