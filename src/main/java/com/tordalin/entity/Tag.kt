package com.tordalin.entity

/**
 * 功能：标签实体类
 */
data class Tag(
    var TagImgPath: String,
    var TagName: String,
    var ProductList: List<ProductHome>
) {
}
