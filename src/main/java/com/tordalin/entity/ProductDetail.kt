/*
 * Holds one product item as read from server JSON by Gson, together with local state for list
 * selection and download progress. It plugs into a multi-type list adapter through itemType, and
 * it is Serializable so that a whole item can travel in an Intent or Bundle. The card background
 * is built on demand from the color string.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tordalin.utils.CardBgUtil
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ProductDetail(
    var BuyScore: Float? = 0f,
    @SerializedName("ShareCount") var shareCount: String = "",
    @SerializedName("UserCount") var userCount: String = "",
    @SerializedName("CollectionCount") var collectionCount: String? = "",
    @SerializedName("IsVipLimit") var isVipLimit: Boolean = false,//是否VIP限制
    @SerializedName("LightSpot") var lightSpot: Float? = 0f,//灵动点数量
    var ProductDetailName: String = "",//名字
    @SerializedName("ProductDetailType") var productDetailType: String? = "",
    var Sort: Int = 0,//	排序属性
    var TeacherIcon: String = "",//讲师图片地址
    var type: Int = 1,//列表类型
    @SerializedName("ProductId") var productId: String = "",
    @SerializedName("Title") var title: String = "",
    var Name: String = "",
    @SerializedName("TitleSub") var titleSub: String = "",//	副标题
    @SerializedName("ViewCountStr") var viewCountStr: String = "",
    @SerializedName("FileSrc") var fileSrc: String = "",//文件地址
    @SerializedName("ImageSrc") var imageSrc: String = "",//图片地址
    @SerializedName("ImageSrcSmall") var imageSrcSmall: String = "",//小图地址
    var TeacherIconPath: String = "",
    @SerializedName("ProductDetailId") var productDetailId: String = "",
    @SerializedName("ProductName") var productName: String = "",
    var TeacherName: String? = "",
    @SerializedName("ProductIntroduce") var productIntroduce: String = "",//简介
    var ProductViewCount: Int = 0,//浏览次数
    var ViewCount: Int = 0,
    @SerializedName("FileDuration") var fileDuration: Long = 0,//文件时长
    var IsVipTagDisplay: Boolean = false,//是否显示VIP标识
    @SerializedName("IsFree") var isFree: Boolean = false,//是否免费(true表示是免费听的)
    var IsVipPay: Boolean = false,//是否已支付VIP课程
    @SerializedName("IsCollection") var isCollection: Boolean = false,//是否收藏了
    var AuthorIntroduce: String = "",
    var TeacherId: String = "",
    @SerializedName("PlaySrc") var playSrc: String = "",
    @SerializedName("SavePath") var savePath: String? = "",
    @SerializedName("IsFreeListenTagDisplay") var isFreeListenTagDisplay: Boolean = false,//是否显示免费试听标识
    var checked: Boolean = false,
    var downloadSizeStr: String = "", //已下载的文件大小
    var totalSizeStr: String = "", //总共的文件大小
    var percent: Int = 0, //进度条百分比
    var downloaded: Boolean = false, //是否已经下载完成？
    @SerializedName("FileSize") var fileSize: String = "",
    @SerializedName("Color") var color: String = "",
    var ReleaseTime: String = "",
    var status: Int = -1,
    var LightSpotStr: String = "0.0",
    var BuyType: Int = 0,
    var GooglePayMoneyId: String = "",//当前产品的谷歌产品价格ID
    var SuperGooglePayMoneyId: String = "",//当前产品的谷歌年VIP产品ID

    @SerializedName("IsSuperProduct") var isSuperProduct: Boolean = false,//当前产品是否属于年VIP
    @SerializedName("SuperProductType") var superProductType: Int = 0,
    @SerializedName("SuperVip") var superVip: Float = 0f,//年VIP价
    @SerializedName("Vip") var vip: Float = 0f,//VIP价
    @SerializedName("SectionName") var sectionName: String = "",//节数
    @SerializedName("PlayLeftTitle") var playLeftTitle: String = "",
    var PlayRightTitle: String = "",
    @SerializedName("IsNew") var isNew: Boolean = false,
    @SerializedName("LrcFilePath") var lrcFilePath: String? = ""//歌词路径
) : MultiItemEntity, Serializable {
    // The adapter picks the layout registered for this value, so setting type switches the row
    // layout. A missing key gives 1.
    override val itemType: Int
        get() = type

    // This property has no backing field, so it stays out of both Gson and Java serialization.
    // Each access builds a fresh drawable.
    val cardBg: GradientDrawable get() {
        // The color is passed as received, including the empty default when the JSON has no Color
        // key.
        return CardBgUtil.getCardBg(color)
    }
}
