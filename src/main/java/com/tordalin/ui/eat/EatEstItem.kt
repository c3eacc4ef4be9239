/*
 * Holds six string fields of one entry in the right-hand list and makes it Parcelable by writing
 * them in declaration order.
 */
package com.tordalin.ui.eat

import android.os.Parcel
import android.os.Parcelable

data class EatEstItem(val Card: String, val Diameter: String, val Forever: String, val Name: String, val PicPath: String, val Wide: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Card)
        dest.writeString(Diameter)
        dest.writeString(Forever)
        dest.writeString(Name)
        dest.writeString(PicPath)
        dest.writeString(Wide)
    }

    class Creator : Parcelable.Creator<EatEstItem> {
        override fun createFromParcel(source: Parcel): EatEstItem {
            // Arguments are positional, so read order must match constructor order: the first
            // string read becomes Card and the sixth becomes Wide. Reordering or adding a field
            // means editing writeToParcel and this call together.
            return EatEstItem(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EatEstItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EatEstItem> = Creator()
    }
}
