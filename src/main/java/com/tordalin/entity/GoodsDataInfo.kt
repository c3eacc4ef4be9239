package com.tordalin.entity

/*商品包*/
data class GoodsDataInfo(
    val TagImgPath: String,
    val TagName: String,
    val TagSort:Int,
    val ProductList: List<GiftProduct>
)
