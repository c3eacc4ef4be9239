package com.tordalin.entity

import com.arialyy.aria.core.Aria
import com.tordalin.extensions.formatSize
import java.io.Serializable

data class ProductMainInfo(var Product: ProductInfo, var UserTotalCapital: UserTotal, var IsHaveFreeListen: Boolean = false, var IsVip: Boolean = false, var IsVisitor: Boolean = false, var IsGiftProudct: Boolean = false,
                           var GiftId: String = "", var CommentCount: String = "", var AudioList: List<ProductDetail>,var CanBuySuperVip:Boolean=false
) :Serializable {
    /**
     * Copies product-level fields onto each AudioList entry in place and looks up its download
     * record by fileSrc; an empty list does nothing.
     */
    fun audioAddProduct(obj: Any) {
        for (productDetail in AudioList) {
            // Null name and pay ids become empty strings, so entries never hold null there.
            productDetail.ProductName = Product.name ?: ""
            productDetail.IsVipLimit = Product.IsVipLimit
            productDetail.LightSpot = Product.LightSpot
            productDetail.BuyScore = Product.BuyScore
            productDetail.GooglePayMoneyId = Product.GooglePayMoneyId ?: ""
            productDetail.SuperGooglePayMoneyId = Product.SuperGooglePayMoneyId ?: ""
            productDetail.IsSuperProduct = Product.IsSuperProduct
            productDetail.SuperProductType = Product.SuperProductType
            productDetail.SuperVip = Product.SuperVip
            productDetail.Vip = Product.Vip
            //判断文件是否下载过
            val downloadEntity = Aria.download(obj)
                    .getFirstDownloadEntity(productDetail.fileSrc)
            // With no download record, the entry's download fields keep their prior values.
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
