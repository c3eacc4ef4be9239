/*
 * Holds one music entry that Gson fills from JSON and that Android passes between components as a
 * Parcelable. The parcel constructor reads fields in exactly the order writeToParcel writes them.
 * Each nested list goes as an Int count followed by that many element records, so the two methods
 * must change together. The card background is derived on demand from ImageSrcSmallColor.
 */
package com.tordalin.entity

import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import com.tordalin.utils.CardBgUtil
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Music(
    @SerializedName("Duration") var duration: Int = 1,
    @SerializedName("EmotionTapList") var emotionTapList: MutableList<EmotionTapItem> = mutableListOf(),
    var FileSrc: String = "",
    @SerializedName("FileSrc24Hour") var fileSrc24Hour: MutableList<MusicItem> = mutableListOf(),
    @SerializedName("GoldenSentenceList") var goldenSentenceList: MutableList<GoldenSentence> = mutableListOf(),
    @SerializedName("GoldenSentenceIndex") var goldenSentenceIndex: Int = 0,
    @SerializedName("Id") var id: String = "",
    var ImageSrcSmall: String = "",
    var ImageSrcSmallColor: String = "",
    @SerializedName("Name") var name: String = "",
    var PlaySrc: String = "",
    var PlayVideo: String = "",
    @SerializedName("Title") var title: String = "",
    var Sort: Int = 0
) : Serializable, Parcelable {
    /**
     * Each readString()!! throws on a null string; writeToParcel writes only non-null property
     * values, so its own output avoids this.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<EmotionTapItem>().apply {
            // A Music written with two emotion taps stored the count 2 and then two tap records,
            // so this loop reads exactly two; a count of zero or less adds none.
            val size = parcel.readInt()
            repeat (size) {
                add(parcelableCreator<EmotionTapItem>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        mutableListOf<MusicItem>().apply {
            // This count belongs to fileSrc24Hour, which is written after FileSrc, so this block
            // must stay between the FileSrc string and the golden sentence list.
            val size = parcel.readInt()
            repeat (size) {
                add(MusicItem.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<GoldenSentence>().apply {
            val size = parcel.readInt()
            repeat (size) {
                add(parcelableCreator<GoldenSentence>().createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
    )

    /**
     * Recomputed on every access, so it follows the current ImageSrcSmallColor; being outside the
     * constructor, it plays no part in equals, hashCode or copy.
     */
    val imageSrcBg: GradientDrawable
        get() {
            return CardBgUtil.getCardBg(ImageSrcSmallColor)
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(duration)
        dest.writeInt(emotionTapList.size)
        emotionTapList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(FileSrc)
        dest.writeInt(fileSrc24Hour.size)
        fileSrc24Hour.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(goldenSentenceList.size)
        goldenSentenceList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(goldenSentenceIndex)
        dest.writeString(id)
        dest.writeString(ImageSrcSmall)
        dest.writeString(ImageSrcSmallColor)
        dest.writeString(name)
        dest.writeString(PlaySrc)
        dest.writeString(PlayVideo)
        dest.writeString(title)
        dest.writeInt(Sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it; createFromParcel simply
     * delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Music> {
        override fun createFromParcel(parcel: Parcel): Music {
            return Music(parcel)
        }

        override fun newArray(size: Int): Array<Music?> {
            return arrayOfNulls(size)
        }
    }
}
