/*
 * Holds a name and a list of EatEstItem, packed into a Parcel by hand. writeToParcel writes the
 * name, then the item count, then each item in order. Creator reads them back in the same order
 * and delegates each item to EatEstItem.CREATOR, so the two sides must stay in step.
 */
package com.tordalin.ui.eat

import android.os.Parcel
import android.os.Parcelable

data class EatEst(
    val Name: String,
    val list: List<EatEstItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Name)
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EatEst> {
        override fun createFromParcel(parcel: Parcel): EatEst {
            // The !! throws if the parcel holds a null string at this position.
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<EatEstItem>(size)
            repeat(size) {
                list.add(EatEstItem.CREATOR.createFromParcel(parcel))
            }
            return EatEst(name, list)
        }

        override fun newArray(size: Int): Array<EatEst?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EatEst> = Creator()
    }
}
