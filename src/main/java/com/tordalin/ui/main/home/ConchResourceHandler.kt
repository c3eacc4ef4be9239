/*
 * Forwards each conch Resource to the receiver's loadDataConch, casting the receiver to
 * HomeFragmentChild0 on every call.
 */
package com.tordalin.ui.main.home

import com.tordalin.entity.HomeConch
import com.tordalin.http.Resource

internal class ConchResourceHandler(
  private val receiver: Any?,
) : (Resource<HomeConch>) -> Unit {
  override fun invoke(p0: Resource<HomeConch>) {
    (receiver as HomeFragmentChild0).loadDataConch(p0)
  }
}
