package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import com.tordalin.utils.CardBgUtil
import java.io.Serializable

data class MusicItem(
    var FileSrc: String = "",
    var Name: String = "",
    var PlaySrc: String = "",
    var ImageSrcSmallColor: String = "",
    var emotionMusicId: String = "",
    var Hour: Int = 0,
): Serializable, Parcelable {
    /**
     * Must read in the same order writeToParcel writes. The non-null asserts hold because every
     * string field is non-null and is written as is.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
    )

    /**
     * Outside the constructor, so it is not parcelled or compared. It is rebuilt from
     * ImageSrcSmallColor on each access.
     */
    val imageSrcBg: GradientDrawable
        get() {
            return CardBgUtil.getCardBg(ImageSrcSmallColor)
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(FileSrc)
        dest.writeString(Name)
        dest.writeString(PlaySrc)
        dest.writeString(ImageSrcSmallColor)
        dest.writeString(emotionMusicId)
        dest.writeInt(Hour)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MusicItem> {
        override fun createFromParcel(parcel: Parcel): MusicItem {
            return MusicItem(parcel)
        }

        override fun newArray(size: Int): Array<MusicItem?> {
            return arrayOfNulls(size)
        }
    }

}
