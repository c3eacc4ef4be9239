/*
 * Paged picture-detail response that Gson maps from JSON and that Android components can pass as a
 * Parcelable. The Parcel constructor must read in the same order writeToParcel writes: count, list
 * size, each item, PageCount, pageIndex, then PageSize.
 */
package com.tordalin.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PictureDetail(
    @SerializedName("Count") val count: Int,
    @SerializedName("Data") val data: List<PictureDetailItem>,
    val PageCount: Int,
    @SerializedName("PageIndex") val pageIndex: Int,
    val PageSize: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<PictureDetailItem>().apply {
            // Reads back the size written first, then decodes that many items with the item
            // CREATOR; a size of 0 yields an empty list.
            parcel.readInt().let {
                for (i in 0 until it) {
                    add(PictureDetailItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // Writing the size before the items tells the Parcel constructor how many items to decode.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(PageCount)
        parcel.writeInt(pageIndex)
        parcel.writeInt(PageSize)
    }

    companion object CREATOR : Parcelable.Creator<PictureDetail> {
        override fun createFromParcel(parcel: Parcel): PictureDetail {
            return PictureDetail(parcel)
        }

        override fun newArray(size: Int): Array<PictureDetail?> {
            return arrayOfNulls(size)
        }
    }
}
