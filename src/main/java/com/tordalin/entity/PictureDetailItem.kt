/*
 * Single picture entry that can travel as Serializable or Parcelable and derives a card background
 * from its color string. writeToParcel writes six strings and one int in exactly the order the
 * Parcel constructor reads them back.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import com.tordalin.utils.CardBgUtil
import java.io.Serializable

data class PictureDetailItem(
 val thumbImg:String,
 val Id:String,
 val artworkImg:String,
 val sort:Int,
 val title:String,
 val color:String,
 val name:String,
):Serializable,Parcelable{
    /**
     * The !! calls make a null string in the parcel throw NullPointerException rather than build
     * an item with a null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbImg)
        parcel.writeString(Id)
        parcel.writeString(artworkImg)
        parcel.writeInt(sort)
        parcel.writeString(title)
        parcel.writeString(color)
        parcel.writeString(name)
    }

    /**
     * Recomputed on every access by calling CardBgUtil.getCardBg, and left out of the parcel and
     * of the data class equals.
     */
    val bgColor: GradientDrawable get() = CardBgUtil.getCardBg(color)


    companion object CREATOR : Parcelable.Creator<PictureDetailItem> {
        override fun createFromParcel(parcel: Parcel): PictureDetailItem {
            return PictureDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<PictureDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
