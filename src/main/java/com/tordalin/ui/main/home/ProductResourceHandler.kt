/*
 * Forwards each product-list Resource to the receiver's loadDataProduct, casting the receiver to
 * HomeFragmentChild0 each time it is invoked.
 */
package com.tordalin.ui.main.home

import com.tordalin.entity.ProductInfo
import com.tordalin.http.Resource

internal class ProductResourceHandler(
  private val receiver: Any?,
) : (Resource<List<ProductInfo>>) -> Unit {
  override fun invoke(p0: Resource<List<ProductInfo>>) {
    (receiver as HomeFragmentChild0).loadDataProduct(p0)
  }
}
