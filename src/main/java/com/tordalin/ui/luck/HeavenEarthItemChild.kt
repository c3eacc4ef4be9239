/*
 * Carries a named, colored entry holding rows of ItemElement values across Android Parcel
 * boundaries. writeToParcel writes the name, the color and the row count, then each row's length
 * followed by each element's own fields. Creator.createFromParcel reads them back in exactly that
 * order and hands each element to ItemElement.CREATOR.
 */
package com.tordalin.ui.luck

import android.os.Parcel
import android.os.Parcelable

data class HeavenEarthItemChild(
    val name: String,
    val color: String,
    val element: List<List<ItemElement>>
) : Parcelable {

    // 重写 describeContents 方法
    override fun describeContents(): Int {
        return 0
    }

    // 重写 writeToParcel 方法
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(color)
        // The row count goes first so the reader knows how many length-prefixed rows follow; for
        // example, [[a,b],[c]] is written as 2, 2, a, b, 1, c.
        dest.writeInt(element.size)

        for (sublist in element) {
            dest.writeInt(sublist.size)
            sublist.forEach { it.writeToParcel(dest, flags) }
        }
    }

    class Creator : Parcelable.Creator<HeavenEarthItemChild> {

        override fun createFromParcel(parcel: Parcel): HeavenEarthItemChild {
            // The !! throws if the string at this position reads back as null.
            val name = parcel.readString()!!
            val color = parcel.readString()!!
            val outerSize = parcel.readInt()
            val element = ArrayList<List<ItemElement>>(outerSize)

            for (i in 0 until outerSize) {
                val innerSize = parcel.readInt()
                val sublist = ArrayList<ItemElement>(innerSize)

                for (j in 0 until innerSize) {
                    // 调用 ItemElement 的 Creator 来读取每个 ItemElement
                    sublist.add(ItemElement.CREATOR.createFromParcel(parcel))
                }

                element.add(sublist)
            }

            return HeavenEarthItemChild(name, color, element)
        }

        override fun newArray(size: Int): Array<HeavenEarthItemChild?> {
            return arrayOfNulls(size)
        }
    }

    // 伴生对象 CREATOR
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeavenEarthItemChild> = Creator()
    }
}
