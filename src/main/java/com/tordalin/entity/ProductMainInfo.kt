/*
 * Holds a product detail response, with Gson mapping the JSON keys Product and AudioList, and
 * spreads product data into each audio entry. audioAddProduct copies name, VIP and pay fields from
 * product into every ProductDetail. It then asks Aria for a download record of each entry's
 * fileSrc and, when one is found, fills in downloaded, sizes, percent and state.
 */
package com.tordalin.entity

import com.arialyy.aria.core.Aria
import com.tordalin.extensions.formatSize
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ProductMainInfo(@SerializedName("Product") var product: ProductInfo, var UserTotalCapital: UserTotal, var IsHaveFreeListen: Boolean = false, var IsVip: Boolean = false, var IsVisitor: Boolean = false, var IsGiftProudct: Boolean = false,
                           var GiftId: String = "", var CommentCount: String = "", @SerializedName("AudioList") var audioList: MutableList<ProductDetail>,var CanBuySuperVip:Boolean=false
) :Serializable {
    /**
     * obj goes to Aria.download as the receiver; an empty audioList changes nothing.
     */
    fun audioAddProduct(obj: Any) {
        for (productDetail in audioList) {
            // Null name and pay ids become empty strings.
            productDetail.productName = product.name ?: ""
            productDetail.isVipLimit = product.isVipLimit
            productDetail.lightSpot = product.lightSpot
            productDetail.BuyScore = product.buyScore
            productDetail.GooglePayMoneyId = product.googlePayMoneyId ?: ""
            productDetail.SuperGooglePayMoneyId = product.superGooglePayMoneyId ?: ""
            productDetail.isSuperProduct = product.isSuperProduct
            productDetail.superProductType = product.superProductType
            productDetail.superVip = product.superVip
            productDetail.vip = product.vip
            //判断文件是否下载过
            val downloadEntity = Aria.download(obj)
                    .getFirstDownloadEntity(productDetail.fileSrc)
            // Null means no record, so the entry's download fields keep their prior values.
            if (downloadEntity != null) {
                productDetail.downloaded = true
                productDetail.totalSizeStr = formatSize(downloadEntity.fileSize)
                productDetail.downloadSizeStr = formatSize(downloadEntity.currentProgress)
                productDetail.percent = downloadEntity.percent
                productDetail.status = downloadEntity.state
            }
        }
    }
}
