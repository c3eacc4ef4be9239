package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tordalin.utils.CardBgUtil
import java.io.Serializable

/**
 * Serializable, so every field added here must itself be serializable; the card drawable is built
 * on demand rather than stored. As a data class, equality covers all fields, including local state
 * like checked, percent and downloaded, so the same product compares unequal once its download
 * progress changes.
 */
data class ProductDetail(
    var BuyScore: Float? = 0f,
    var ShareCount: String = "",
    var UserCount: String = "",
    var CollectionCount: String? = "",
    var IsVipLimit: Boolean = false,//是否VIP限制
    var LightSpot: Float? = 0f,//灵动点数量
    var ProductDetailName: String = "",//名字
    var ProductDetailType: String? = "",
    var Sort: Int = 0,//	排序属性
    var TeacherIcon: String = "",//讲师图片地址
    var type: Int = 1,//列表类型
    var ProductId: String = "",
    var Title: String = "",
    var Name: String = "",
    var TitleSub: String = "",//	副标题
    var ViewCountStr: String = "",
    var FileSrc: String = "",//文件地址
    var ImageSrc: String = "",//图片地址
    var ImageSrcSmall: String = "",//小图地址
    var TeacherIconPath: String = "",
    var ProductDetailId: String = "",
    var ProductName: String = "",
    var TeacherName: String? = "",
    var ProductIntroduce: String = "",//简介
    var ProductViewCount: Int = 0,//浏览次数
    var ViewCount: Int = 0,
    var FileDuration: Long = 0,//文件时长
    var IsVipTagDisplay: Boolean = false,//是否显示VIP标识
    var IsFree: Boolean = false,//是否免费(true表示是免费听的)
    var IsVipPay: Boolean = false,//是否已支付VIP课程
    var IsCollection: Boolean = false,//是否收藏了
    var AuthorIntroduce: String = "",
    var TeacherId: String = "",
    var PlaySrc: String = "",
    var SavePath: String? = "",
    var IsFreeListenTagDisplay: Boolean = false,//是否显示免费试听标识
    var checked: Boolean = false,
    var downloadSizeStr: String = "", //已下载的文件大小
    var totalSizeStr: String = "", //总共的文件大小
    var percent: Double = 0.0, //进度条百分比
    var downloaded: Boolean = false, //是否已经下载完成？
    var FileSize: String = "",
    var Color: String = "",
    var ReleaseTime: String = "",
    var status: Int = -1,
    var LightSpotStr: String = "0.0",
    var BuyType: Int = 0,
    var GooglePayMoneyId: String = "",//当前产品的谷歌产品价格ID
    var SuperGooglePayMoneyId: String = "",//当前产品的谷歌年VIP产品ID

    var IsSuperProduct: Boolean = false,//当前产品是否属于年VIP
    var SuperProductType: Int = 0,
    var SuperVip: Float = 0f,//年VIP价
    var Vip: Float = 0f,//VIP价
    var SectionName: String = "",//节数
    var PlayLeftTitle: String = "",
    var PlayRightTitle: String = "",
    var IsNew: Boolean = false,
    var LrcFilePath: String? = ""//歌词路径
) : MultiItemEntity, Serializable {
    // The multi-type list adapter picks the row layout from this, so changing type (default 1)
    // switches which view the row uses.
    override val itemType: Int
        get() = type

    // Nothing is cached here; the background depends only on the Color string at call time.
    fun getCardBg(): GradientDrawable{
        return CardBgUtil.getCardBg(Color)
    }
}
