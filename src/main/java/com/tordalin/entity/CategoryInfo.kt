/*
 * Holds one category record whose JSON keys are mapped by Gson, and makes it Parcelable so it can
 * pass between Android components. writeToParcel writes the four strings in declaration order, and
 * Creator reads them back in that same order, so the two must change together.
 */
package com.tordalin.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryInfo(
    @SerializedName("CategoryId") val categoryId: String,
    @SerializedName("CategoryName") val categoryName: String,
    val Type: String,
    val DisplayType: String
) : Parcelable {
    /**
     * True only when DisplayType is exactly "1"; any other value, including an empty string, gives
     * false.
     */
    val isSmallCard: Boolean get() = DisplayType == "1"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.categoryId)
        dest.writeString(this.categoryName)
        dest.writeString(this.Type)
        dest.writeString(this.DisplayType)
    }

    class Creator : Parcelable.Creator<CategoryInfo> {
        override fun createFromParcel(parcel: Parcel): CategoryInfo {
            return CategoryInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CategoryInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryInfo> = Creator()
    }
}
