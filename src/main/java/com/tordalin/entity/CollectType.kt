/*
 * Holds an item's display data (ids, texts, image and play sources, flags and counts) and passes
 * it between Android components as a Parcelable, or as a Java Serializable. Private string fields
 * are reached through explicit get/set methods, while the flags and ViewCount are public
 * properties. writeToParcel writes all fifteen fields in constructor order, and
 * Creator.createFromParcel hands them back to the constructor by position, so the two must always
 * change together. The CREATOR field lets the platform find the Creator when it unparcels.
 */
package com.tordalin.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; code can
 * build an empty object and fill it through the setters.
 */
class CollectType(
    private var Id:String = "",
    var IsFree:Boolean = false,
    private var Title:String = "",
    private var ProductDetailType:String = "",
    private var ImageSrc:String = "",
    var IsVipLimit:Boolean = false,
    var IsNew: Boolean = false,
    var IsSuperProduct: Boolean = false,
    private var PdImageSrc:String = "",
    private var PlaySrc:String = "",
    var ViewCount:Int = 0,
    private var DayBefore:String = "",
    private var ViewCountStr:String = "",
    private var UserCount:String = "",
    var IsFreeListenTagDisplay:Boolean = false

):Parcelable,Serializable{
    fun getId():String{return Id}
    fun setId(Id:String){this.Id = Id}
    fun getTitle():String{return Title}
    fun setTitle(Title: String){this.Title = Title}
    fun getProductDetailType():String{return ProductDetailType}
    fun setProductDetailType(ProductDetailType:String){this.ProductDetailType = ProductDetailType}
    fun getImageSrc():String{return ImageSrc}
    fun setImageSrc(ImageSrc:String){this.ImageSrc = ImageSrc}
    fun getPdImageSrc():String{return PdImageSrc}
    fun setPdImageSrc(PdImageSrc:String){this.PdImageSrc = PdImageSrc}
    fun getPlaySrc():String{return PlaySrc}
    fun setPlaySrc(PlaySrc:String){this.PlaySrc = PlaySrc}
    fun getDayBefore():String{return DayBefore}
    fun setDayBefore(DayBefore:String){this.DayBefore = DayBefore}
    fun getViewCountStr():String{return ViewCountStr}
    fun setViewCountStr(ViewCountStr:String){this.ViewCountStr = ViewCountStr}
    fun getUserCount():String{return UserCount}
    fun setUserCount(UserCount:String){this.UserCount = UserCount}
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return  0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.Id)
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if (this.IsFree)1 else 0)
        dest.writeString(this.Title)
        dest.writeString(this.ProductDetailType)
        dest.writeString(this.ImageSrc)
        dest.writeInt(if (this.IsVipLimit)1 else 0)
        dest.writeInt(if (this.IsNew)1 else 0)
        dest.writeInt(if (this.IsSuperProduct)1 else 0)
        dest.writeString(this.PdImageSrc)
        dest.writeString(this.PlaySrc)
        dest.writeInt(this.ViewCount)
        dest.writeString(this.DayBefore)
        dest.writeString(this.ViewCountStr)
        dest.writeString(this.UserCount)
        dest.writeInt(if (this.IsFreeListenTagDisplay)1 else 0)
    }

    class Creator : Parcelable.Creator<CollectType> {
        /**
         * Reads the values in exactly the order writeToParcel wrote them; each !! throws if a
         * string slot reads back null.
         */
        override fun createFromParcel(parcel: Parcel): CollectType {
            return CollectType(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<CollectType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectType> = Creator()
    }


}
