package com.tordalin.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A breathing course from Breath/PostGetBreathList. It is matched to the local breath entries by
 * breathId, and written into Breath's parcel inline, so the CREATOR is written by hand: the write
 * order in writeToParcel must match the read order in createFromParcel.
 */
data class CourseBrListItem(
    @SerializedName("Id") var id: String = "",
    @SerializedName("BreathId") var breathId: String = "",
    @SerializedName("SubTitle") var subTitle: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(breathId)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseBrListItem> {
        override fun createFromParcel(parcel: Parcel): CourseBrListItem {
            return CourseBrListItem(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<CourseBrListItem?> {
            return arrayOfNulls(size)
        }
    }
}
