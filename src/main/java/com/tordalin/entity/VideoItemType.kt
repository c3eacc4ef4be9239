/*
 * Holds one video entry as mutable properties that Gson can fill from JSON, or that callers fill
 * through the constructor, whose parameters the init block copies one by one. Properties marked
 * with SerializedName read a capitalised JSON key into a lower-case name. Unmarked ones keep the
 * capitalised name, which is then their JSON key as well.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor on the JVM. The
 * parameters are not properties themselves and are only read in init.
 */
class VideoItemType(Id: String = "",
                    Title: String = "",
                    ImageSrc: String = "",
                    IsVipLimit: Boolean = false,
                    IsFree: Boolean = false,
                    IsNew: Boolean = false,
                    Color: String = "",
                    PdImageSrc: String = "",
                    PlaySrc: String = "",
                    FileSrc: String = "",
                    ProductDetailType: String = "",
                    TitleMain: String = "",
                    TitleSub: String = "",
                    UserCount: String = "",
                    ViewCountStr: String = "",
                    ViewCount: Int = 0,
                    CollectionCount: Int = 0,
                    CollectionCountStr: String = "",
                    ShareCount: Int = 0,
                    ShareCountStr: String = ""
) : Serializable {
    //商品Id
    @SerializedName("Id") var id: String=""
    //主标题
    @SerializedName("Title") var title: String=""
    //图片链接
    @SerializedName("ImageSrc") var imageSrc: String=""
    //是否是会员限制
    var IsVipLimit: Boolean = false
    //限时免费
    @SerializedName("IsFree") var isFree: Boolean = false
    //是否最新
    var IsNew: Boolean = false
    //主色调
    @SerializedName("Color") var color: String=""
    //背景图片
    var PdImageSrc: String=""
    //视频播放链接
    var PlaySrc: String=""
    //文件下载链接
    var FileSrc: String=""
    //商品详情类型
    @SerializedName("ProductDetailType") var productDetailType: String=""
    @SerializedName("TitleMain") var titleMain: String=""
    @SerializedName("TitleSub") var titleSub: String=""
    @SerializedName("UserCount") var userCount: String=""
    /**
     * Set independently of the Int ViewCount, like the other count strings below.
     */
    @SerializedName("ViewCountStr") var viewCountStr: String=""
    //已经观看过的次数
    var ViewCount: Int = 0
    //已经点赞过的次数
    var CollectionCount: Int = 0
    /**
     * Kept apart from CollectionCount. Nothing here derives one from the other, so the two can
     * disagree.
     */
    var CollectionCountStr: String=""
    //已经分享过的次数
    var ShareCount: Int = 0
    var ShareCountStr: String=""
    //多少天前播放过
    @SerializedName("DayBefore") var dayBefore: String=""


    /**
     * Runs after the property initialisers above, so each value passed in replaces the empty
     * default. dayBefore has no parameter and stays empty unless it is set afterwards or read from
     * JSON.
     */
    init {
        //商品Id
        this.id =  Id
        //主标题
        this.title = Title
        //图片链接
        this.imageSrc = ImageSrc
        //是否是会员限制
        this.IsVipLimit =  IsVipLimit
        //限时免费
        this.isFree =  IsFree
        //是否最新
        this.IsNew =  IsNew
        //主色调
        this.color = Color
        //背景图片
        this.PdImageSrc = PdImageSrc
        //视频播放链接
        this.PlaySrc =PlaySrc
        //文件下载链接
        this.FileSrc = FileSrc
        //商品详情类型
        this.productDetailType = ProductDetailType
        this.titleMain =  TitleMain
        this.titleSub = TitleSub
        this.userCount = UserCount
        this.viewCountStr =  ViewCountStr
        //已经观看过的次数
        this.ViewCount =  ViewCount
        //已经点赞过的次数
        this.CollectionCount = CollectionCount
        this.CollectionCountStr = CollectionCountStr
        //已经分享过的次数
        this.ShareCount = ShareCount
        this.ShareCountStr = ShareCountStr
    }

}
