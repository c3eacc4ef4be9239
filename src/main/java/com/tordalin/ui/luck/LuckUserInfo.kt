/*
 * Holds the fortune form's fields as a mutable data class and makes it Parcelable by hand.
 * writeToParcel and the nested Creator must handle the six fields in exactly the same order and
 * encoding.
 */
package com.tordalin.ui.luck

import android.os.Parcel
import android.os.Parcelable

data class LuckUserInfo(
    var sex: Int,
    var timeHourSort: Int,
    var name: String,
    var birthday: String,
    var isLunar: Boolean,
    var mytalenId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LuckUserInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sex)
        dest.writeInt(timeHourSort)
        dest.writeString(name)
        dest.writeString(birthday)
        // The flag goes out as 1 or 0 and is read back as "not 0", so true round-trips as true.
        dest.writeInt(if (isLunar) 1 else 0)
        dest.writeString(mytalenId)
    }

    class Creator : Parcelable.Creator<LuckUserInfo> {
        /**
         * Reads the fields in write order; each readString()!! throws if a null string was read.
         */
        override fun createFromParcel(parcel: Parcel): LuckUserInfo {
            return LuckUserInfo(
                parcel.readInt(),                    // sex
                parcel.readInt(),                    // timeHourSort
                parcel.readString()!!,               // name
                parcel.readString()!!,               // birthday
                parcel.readInt() != 0,               // isLunar
                parcel.readString()!! // mytalenId
            )
        }

        override fun newArray(size: Int): Array<LuckUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
