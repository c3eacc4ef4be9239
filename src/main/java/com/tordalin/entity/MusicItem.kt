/*
 * Holds one entry of a Music's fileSrc24Hour list, filled by Gson from JSON and parcelled inside
 * its parent. writeToParcel and the parcel constructor share a fixed order of five strings
 * followed by hour, and Music's parcel code calls both.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import com.tordalin.utils.CardBgUtil
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MusicItem(
    @SerializedName("FileSrc") var fileSrc: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("PlaySrc") var playSrc: String = "",
    var ImageSrcSmallColor: String = "",
    var emotionMusicId: String = "",
    @SerializedName("Hour") var hour: Int = 0,
): Serializable, Parcelable {
    /**
     * Reads in the same order writeToParcel writes; a null string in any of these positions throws
     * through the !! checks.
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
     * Recomputed on each access from ImageSrcSmallColor and excluded from equals and hashCode,
     * since it is outside the constructor.
     */
    val imageSrcBg: GradientDrawable
        get() {
            return CardBgUtil.getCardBg(ImageSrcSmallColor)
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileSrc)
        dest.writeString(name)
        dest.writeString(playSrc)
        dest.writeString(ImageSrcSmallColor)
        dest.writeString(emotionMusicId)
        dest.writeInt(hour)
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
