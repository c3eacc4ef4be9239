/*
 * Wraps one page of mall card results, with the total Count, the page counters and the cards, so
 * it can be passed as a Parcelable. writeToParcel writes Count, the list size, each card through
 * the child's own writeToParcel, and then the three page ints. createFromParcel reads them back in
 * exactly that order.
 */
package com.tordalin.entity

import android.os.Parcel
import android.os.Parcelable

data class MallCardMoreData(
    var Count: Int = 0,
    var Data: MutableList<MallCardListItemChild> = mutableListOf(),
    var PageCount: Int = 0,
    var PageIndex: Int = 0,
    var PageSize: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(Count)
        // The size goes before the items so the reader knows how many children follow. For
        // example, 3 cards write a 3 and then three 12-value child records.
        dest.writeInt(Data.size)
        Data.forEach {
            it.writeToParcel(dest,flags)
        }
        dest.writeInt(PageCount)
        dest.writeInt(PageIndex)
        dest.writeInt(PageSize)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallCardMoreData> =
            object : Parcelable.Creator<MallCardMoreData> {
                override fun createFromParcel(parcel: Parcel): MallCardMoreData {
                    val count = parcel.readInt()
                    val size = parcel.readInt()
                    val data = mutableListOf<MallCardListItemChild>()
                    // Each call consumes exactly what one child wrote, so after the loop the
                    // parcel sits at PageCount.
                    repeat(size){
                        data.add(MallCardListItemChild.CREATOR.createFromParcel(parcel))
                    }
                    val pageCount = parcel.readInt()
                    val pageIndex = parcel.readInt()
                    val pageSize = parcel.readInt()
                    return MallCardMoreData(count, data,pageCount, pageIndex,pageSize)
                }

                override fun newArray(size: Int): Array<MallCardMoreData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
