/*
 * Holds a name and color pair that writes both strings to a Parcel and reads them back in the same
 * order; HeavenEarthItemChild uses it for each element of its rows.
 */
package com.tordalin.ui.luck

import android.os.Parcel
import android.os.Parcelable

data class ItemElement(
    val name: String,
    val color: String
) : Parcelable {

    // 重写 describeContents 方法
    override fun describeContents(): Int {
        return 0
    }

    // 重写 writeToParcel 方法
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(color)
    }

    class Creator : Parcelable.Creator<ItemElement> {
        // 从 Parcel 中创建对象
        override fun createFromParcel(parcel: Parcel): ItemElement {
            // Kotlin evaluates arguments left to right, so the first read becomes name and the
            // second becomes color.
            return ItemElement(parcel.readString()!!, parcel.readString()!!)
        }

        // 创建对象的数组
        override fun newArray(size: Int): Array<ItemElement?> {
            return arrayOfNulls(size)
        }
    }

    // 伴生对象 CREATOR
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemElement> = Creator()
    }
}
