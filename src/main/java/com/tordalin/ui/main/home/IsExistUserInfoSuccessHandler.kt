package com.tordalin.ui.main.home

internal class IsExistUserInfoSuccessHandler(
  private val onSuccess: Function1<Any, Unit>,
  private val onFinish: Function0<Unit>,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    // A null result throws here, so onFinish never runs for it.
    onSuccess.invoke(p1!!)
    onFinish.invoke()
  }
}
