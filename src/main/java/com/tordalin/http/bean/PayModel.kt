/*
 * Payment offer with optional course, VIP and super VIP goods; only the course and VIP entries
 * decide the two checks below.
 */
package com.tordalin.http.bean

import java.io.Serializable

data class PayModel(
    //赠送id
    var productId: String = "",
    var productType: String = "",
    var channelCode: String = "",
    var goodsCourse: PayModelItem? = null,       //单课项目
    var goodsVip: PayModelVipItem? = null,     //VIP项目
    var goodsSuperVip: PayModelItem? = null, //超级VIP单项
    var goodsSuperVipTotal: PayModelSuperTotalItem? = null, //超级VIP打包
) : BaseModel(), Serializable {

    /**
     * 是否多项目
     */
    fun isMultiCourse(): Boolean {
        // Super VIP fields are never counted, so this is true only when goodsCourse and goodsVip
        // are both set.
        var count = if (goodsCourse != null) 1 else 0
        count += if (goodsVip != null) 1 else 0
        return count > 1
    }

    /**
     * 是否跳转VIP
     */
    val isJumpVip: Boolean get() {
        // With both set, the result is false even though goodsVip exists.
        if(isMultiCourse()){
            return false
        }
        return goodsVip != null
    }

}
