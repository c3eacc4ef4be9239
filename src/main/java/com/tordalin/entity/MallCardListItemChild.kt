/*
 * Holds one mall card's display data and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the eleven strings and then the double in
 * the same order. The two color strings become background drawables through CardBgUtil.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import com.tordalin.utils.CardBgUtil

data class MallCardListItemChild(
    var CardTypeId: String = "",
    var Id: String = "", //实体卡id
    var ImageSrc: String = "", //实体卡图片地址
    var ImageSrcSmall: String = "",
    var Name: String = "", //实体卡名
    var Title: String = "",
    var Price: String = "",
    var Content: String = "",
    var FileSrc: String = "",
    var ImageSrcSmallColor: String = "", //小图背景色
    var ImageSrcColor: String = "", //大图背景色
    var SalePrice: Double = 0.0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format. CREATOR reads by position, so adding, removing or
     * reordering a field means changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(CardTypeId)
        dest.writeString(Id)
        dest.writeString(ImageSrc)
        dest.writeString(ImageSrcSmall)
        dest.writeString(Name)
        dest.writeString(Title)
        dest.writeString(Price)
        dest.writeString(Content)
        dest.writeString(FileSrc)
        dest.writeString(ImageSrcSmallColor)
        dest.writeString(ImageSrcColor)
        dest.writeDouble(SalePrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallCardListItemChild> =
            object : Parcelable.Creator<MallCardListItemChild> {
                override fun createFromParcel(parcel: Parcel): MallCardListItemChild {
                    // Reads map by position onto CardTypeId through SalePrice. Each !! throws on a
                    // null string, but writeToParcel only writes these non-null String fields.
                    return MallCardListItemChild(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readDouble())
                }

                override fun newArray(size: Int): Array<MallCardListItemChild?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Builds the list background from ImageSrcSmallColor, while getPageBg uses ImageSrcColor for
     * the large page.
     */
    fun getSmallCardBg(): GradientDrawable {
        return CardBgUtil.getCardBg(ImageSrcSmallColor)
    }

    fun getPageBg(): GradientDrawable {
        return CardBgUtil.getCardBg(ImageSrcColor)
    }
}
