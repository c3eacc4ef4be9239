/*
 * Wraps a list of EatEst groups and a list of UserHand entries so both can travel through a
 * Parcel. Each list is written as a count followed by its elements, and Creator reads them back in
 * the same order, so writeToParcel and createFromParcel must change together.
 */
package com.tordalin.ui.eat

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class EatEstData(val list: List<EatEst>, val userHandList: List<UserHand>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many elements to read: two groups and one
        // hand write 2, two EatEst bodies, 1, then one UserHand body.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(userHandList.size)
        userHandList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<EatEstData> {
        override fun createFromParcel(source: Parcel): EatEstData {
            val list = mutableListOf<EatEst>()
            repeat(source.readInt()) {
                val it = EatEst.CREATOR.createFromParcel(source)
                list.add(it)
            }
            val userHandList = mutableListOf<UserHand>()
            repeat(source.readInt()) {
                val it = parcelableCreator<UserHand>().createFromParcel(source)
                userHandList.add(it)
            }
            return EatEstData(list, userHandList)
        }

        override fun newArray(size: Int): Array<EatEstData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EatEstData> = Creator()
    }
}
