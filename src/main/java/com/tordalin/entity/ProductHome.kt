/*
 * Holds one product card for a home-screen list that mixes item types, and can be passed between
 * Android components as a Parcelable. The list adapter reads itemType, which comes from
 * orientation, to pick the layout for each item. cardBg and detailColor turn the colour strings
 * into drawables through CardBgUtil. writeToParcel and CREATOR.createFromParcel must read and
 * write the fields in the same order, so any field added to the constructor must be added to both
 * at the same position.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tordalin.utils.CardBgUtil

data class ProductHome(
    //呼吸操
    var BreathId: String? = "",
    var Color: String? = "",
    var detailcolor: String? = "",
    var ImageSrcSmall: String? = "",
    var IsFree: Boolean = false,//是否免费，false不免费
    var IsRemind: Boolean = false,
    var IsVIP: Boolean = false,//是否VIP
    var IsSuperProduct: Boolean = false,
    var LastModified: String? = "",
    var ProductDetailId: String? = "",
    var ProductId: String? = "",
    var ProductType: String? = "",
    var Title: String? = "",
    var ViewCount: Int = 0,
    var ampm: String? = "",

    var ViewCountStr: String? = "",
    var orientation:Int=0,
    var ampmeditTime: String? = "",
    var collectType:CollectType?=null,
    var editTime:String?="",
    var remindTypeName: String? = "",
    var issystem: String? = "",
    var sort:Int=0,
    var IsDisPlayHorizontal:Boolean=false,
    var IsShadow:Boolean=false
) : MultiItemEntity,Parcelable{
    /**
     * The layout type is taken straight from orientation, so an item with orientation 1 is bound
     * with the adapter's type-1 layout.
     */
    override val itemType: Int get() {
        return this.orientation
    }

    /**
     * Built again through CardBgUtil on every access rather than stored; a null Color is passed on
     * as "".
     */
    val cardBg:GradientDrawable get()= CardBgUtil.getCardBg(this.Color?:"")
    val detailColor:GradientDrawable get()= CardBgUtil.getCardBg(this.detailcolor?:"")

    /**
     * True only when issystem is exactly "1"; null, "0" or any other text gives false.
     */
    fun isSystem() = issystem == "1"

    companion object CREATOR : Parcelable.Creator<ProductHome> {
        override fun createFromParcel(parcel: Parcel): ProductHome {
            // Arguments follow the constructor order and match writeToParcel's write order; a
            // boolean comes back as an int, and any non-zero value means true.
            return ProductHome(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CollectType.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductHome?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.BreathId)
        dest.writeString(this.Color)
        dest.writeString(this.detailcolor)
        dest.writeString(this.ImageSrcSmall)
        dest.writeInt(if (this.IsFree) 1 else 0)
        dest.writeInt(if (this.IsRemind) 1 else 0)
        dest.writeInt(if (this.IsVIP) 1 else 0)
        dest.writeInt(if (this.IsSuperProduct) 1 else 0)
        dest.writeString(this.LastModified)
        dest.writeString(this.ProductDetailId)
        dest.writeString(this.ProductId)
        dest.writeString(this.ProductType)
        dest.writeString(this.Title)
        dest.writeInt(this.ViewCount)
        dest.writeString(this.ampm)
        dest.writeString(this.ViewCountStr)
        dest.writeInt(this.orientation)
        dest.writeString(this.ampmeditTime)

        // A 0 or 1 marker is written before the nullable CollectType, so createFromParcel knows
        // whether to call CollectType.CREATOR or use null; both sides must keep this marker.
        if(this.collectType==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            this.collectType!!.writeToParcel(dest,flags)
        }
        dest.writeString(this.editTime)
        dest.writeString(this.remindTypeName)
        dest.writeString(this.issystem)
        // sort and the last two flags go last, matching the final three reads in createFromParcel.
        dest.writeInt(this.sort)
        dest.writeInt(if (this.IsDisPlayHorizontal) 1 else 0)
        dest.writeInt(if (this.IsShadow) 1 else 0)
    }
}
