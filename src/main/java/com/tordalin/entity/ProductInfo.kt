package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tordalin.utils.CardBgUtil
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A course product as the server sends it (PascalCase keys, mapped by @SerializedName). It is both
 * Parcelable (passed as the "product" argument) and Serializable (held by ProductMainInfo and
 * HomeTogether, which go into bundles whole). collectType is set for collection entries; their
 * title and image then come from it.
 */
@Parcelize
data class ProductInfo(
    @SerializedName("Id") var id: String = "",
    @SerializedName("ProductId") var productId: String = "",
    @SerializedName("ProductName") var productName: String = "",
    @SerializedName("ProductSubName") var productSubName: String? = "",
    @SerializedName("SubName") var subName: String? = "",
    @SerializedName("Name") var name: String? = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("TeacherName") var teacherName: String? = "",
    @SerializedName("ProductIntroduce") var productIntroduce: String? = "",
    @SerializedName("Color") var color: String = "",
    @SerializedName("ImageSrc") var imageSrc: String = "",
    @SerializedName("ImageSrcSmall") var imageSrcSmall: String = "",
    @SerializedName("FileSrc") var fileSrc: String = "",
    @SerializedName("FileCount") var fileCount: Int = 0,
    @SerializedName("Source") var source: String = "",
    @SerializedName("ProductType") var productType: Int = 0,
    @SerializedName("ProductDetailType") var productDetailType: Int = 0,
    @get:JvmName("viewCountStr")
    @SerializedName("ViewCountStr") var viewCountStr: String = "",
    @SerializedName("UserCount") var userCount: String = "",
    @SerializedName("CollectionCount") var collectionCount: Int = 0,
    @SerializedName("IsFree") var isFree: Boolean = false,
    @SerializedName("IsNew") var isNew: Boolean = false,
    @SerializedName("IsVIP") var isVIP: Boolean = false,
    @SerializedName("IsVipLimit") var isVipLimit: Boolean = false,//是否VIP限制
    @SerializedName("BuyScore") var buyScore: Float? = 0f,
    @SerializedName("LightSpot") var lightSpot: Float = 0f,//灵动点数量
    @SerializedName("LightSpotStr") var lightSpotStr: String = "0.0",
    @SerializedName("GooglePayMoneyId") var googlePayMoneyId: String? = "",//当前产品的谷歌产品价格ID
    @SerializedName("SuperGooglePayMoneyId") var superGooglePayMoneyId: String? = "",//当前产品的谷歌年VIP产品ID
    @SerializedName("IsSuperProduct") var isSuperProduct: Boolean = false,//当前产品是否属于年VIP
    @SerializedName("SuperProductType") var superProductType: Int = 0,
    @SerializedName("SuperVip") var superVip: Float = 0f,//年VIP价
    @SerializedName("Vip") var vip: Float = 0f,//VIP价
    @SerializedName("CollectType") var collectType: VideoItemType? = null
) : Parcelable, Serializable {

    fun getViewCountStr(): String = viewCountStr

    // Built on each read from color, like ProductDetail's card background.
    val cardBg: GradientDrawable
        get() = CardBgUtil.getCardBg(color)
}
