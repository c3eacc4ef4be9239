/*
 * Holds a collected item's fields in a form Android can write to and rebuild from a Parcel, with
 * every field defaulted so an empty instance can be built; writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR is how Android rebuilds
 * instances.
 */
package com.tordalin.entity

import android.os.Parcel
import android.os.Parcelable

class YeHuaCollectType(
        var Id: String = "",
        var Title: String = "",
        var TimeLong: String = "",
        var ImageSrc: String = "",
        var PdImageSrc: String = "",
        var PlaySrc: String = "",
        var FileSrc: String = "",
        var ProductDetailType: String = "",
        var ViewCount: Int = 0
) : Parcelable {

    /**
     * Reads eight strings and then one int, in the order writeToParcel writes them; each !! throws
     * if the parcel holds a null string at that position.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt()
    )

    override fun describeContents() = 0

    /**
     * Keep this order matched to the Parcel constructor: adding, removing or reordering a field
     * means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(Id)
        writeString(Title)
        writeString(TimeLong)
        writeString(ImageSrc)
        writeString(PdImageSrc)
        writeString(PlaySrc)
        writeString(FileSrc)
        writeString(ProductDetailType)
        writeInt(ViewCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YeHuaCollectType> = object : Parcelable.Creator<YeHuaCollectType> {
            override fun createFromParcel(source: Parcel): YeHuaCollectType = YeHuaCollectType(source)
            override fun newArray(size: Int): Array<YeHuaCollectType?> = arrayOfNulls(size)
        }
    }
}
