/*
 * Data class wrapping a list of ProductDetail, whose equality compares the two lists element by
 * element.
 */
package com.tordalin.event

import com.tordalin.entity.ProductDetail

data class DownloadDataEvent (val productDetails : List<ProductDetail>)
