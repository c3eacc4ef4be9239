/*
 * Groups a list of ProductInfo under Type, ProductName, ProductSubName and ViweCount strings.
 */
package com.tordalin.entity

data class ProductInfoYoga(

        var Type: String="",
        var ProductName: String? = "",
        var ProductSubName: String? = "",
        var ViweCount: String? = "",
        var Data: List<ProductInfo>

        )
