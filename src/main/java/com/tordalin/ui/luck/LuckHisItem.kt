/*
 * Parcelable record that holds a nested list of LuckHisHeavenItem. writeToParcel writes the fields
 * in a fixed order and createFromParcel reads them back in that same order, so the two methods
 * must change together.
 */
package com.tordalin.ui.luck

import android.os.Parcel
import android.os.Parcelable

data class LuckHisItem(
    val mytalenId: String,
    val sex: Int,
    val timeHourSort: Int,
    val timeHourSortStr: String,
    val name: String,
    val isLunar: Boolean,
    val birthday: String,
    val birthdayStr: String,
    val heavenStemEarth: List<LuckHisHeavenItem>
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mytalenId)
        dest.writeInt(sex)
        dest.writeInt(timeHourSort)
        dest.writeString(timeHourSortStr)
        dest.writeString(name)
        // Stored as an int, 1 for true and 0 for false; the reader treats any nonzero value as
        // true.
        dest.writeInt(if (isLunar) 1 else 0)
        dest.writeString(birthday)
        dest.writeString(birthdayStr)
        // The count comes before the items so the reader knows how many to read, e.g. 2 followed
        // by two name/color pairs.
        dest.writeInt(heavenStemEarth.size)
        heavenStemEarth.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR:Parcelable.Creator<LuckHisItem>{
        override fun createFromParcel(dest: Parcel): LuckHisItem {
            return LuckHisItem(dest.readString()!!,dest.readInt(),dest.readInt(),dest.readString()!!
                ,dest.readString()!!, dest.readInt() != 0,dest.readString()!!,dest.readString()!!,
                mutableListOf<LuckHisHeavenItem>().apply {
                    // Must be read right after birthdayStr; an empty list writes 0 and reads back
                    // as an empty list.
                    val heavenEarthLength = dest.readInt()
                    for (i in 0 until heavenEarthLength) {
                        add(LuckHisHeavenItem.createFromParcel(dest))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LuckHisItem?> {
            return arrayOfNulls(size)
        }
    }
}
