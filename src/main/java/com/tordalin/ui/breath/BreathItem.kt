/*
 * Holds the time and text values for one breathing step and implements Parcelable by hand.
 * writeToParcel writes the five Ints in declaration order, and createFromParcel reads them back
 * through the constructor in that same order. A field added or moved in one of them must be
 * matched in the other.
 */
package com.tordalin.ui.breath

import android.os.Parcel
import android.os.Parcelable

data class BreathItem(
    var breathSec: Int = 0,//呼吸时间
    var breathStopSec: Int = 0,//呼吸停止时间
    var breathText: Int = 0,//呼吸文本
    var breathStopText: Int = 0,//停止文本
    var breathContentText: Int = 0//呼吸内容
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(breathSec)
        parcel.writeInt(breathStopSec)
        parcel.writeInt(breathText)
        parcel.writeInt(breathStopText)
        parcel.writeInt(breathContentText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BreathItem> {
        override fun createFromParcel(parcel: Parcel): BreathItem {
            return BreathItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<BreathItem?> {
            return arrayOfNulls(size)
        }
    }

}
