/*
 * Name and color pair that can travel in a Parcel; LuckHisItem writes and reads it inline through
 * writeToParcel and createFromParcel.
 */
package com.tordalin.ui.luck

import android.os.Parcel
import android.os.Parcelable

data class LuckHisHeavenItem(
    val name: String,
    val color: String,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<LuckHisHeavenItem>{
        override fun createFromParcel(dest: Parcel): LuckHisHeavenItem {
            // Reads the two strings in the order writeToParcel wrote them; a null string throws at
            // !!.
            return LuckHisHeavenItem(dest.readString()!!,dest.readString()!!)
        }

        override fun newArray(size: Int): Array<LuckHisHeavenItem?> {
            return arrayOfNulls(size)
        }
    }
}
