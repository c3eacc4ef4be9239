/*
 * Describes a mall card with child items and makes it Parcelable. It writes the three strings,
 * then the child count, then each child, and createFromParcel reads them back in that same order.
 */
package com.tordalin.entity

import android.os.Parcel
import android.os.Parcelable

data class MallCardListItem(var Id:String="",var Name:String="",var ImageSrcSmall:String="",var list: MutableList<MallCardListItemChild> = arrayListOf()):
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Id)
        dest.writeString(Name)
        dest.writeString(ImageSrcSmall)
        // The count tells createFromParcel how many children to read, e.g. two children write 2
        // and then both children.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest,flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<MallCardListItem> {
        override fun createFromParcel(source: Parcel): MallCardListItem {
                return source.run {

                    // The !! throws if the parcel holds a null string at this position.
                    val id = readString()!!

                    val name = readString()!!

                    val ImageSrcSmall = readString()!!

                    val listSize = readInt()

                    // Builds exactly listSize children, each read in turn from where the parcel
                    // now stands.
                    val list = MutableList<MallCardListItemChild>(listSize){
                        MallCardListItemChild.CREATOR.createFromParcel(source)
                    }
                    MallCardListItem(id,name,ImageSrcSmall,list)

                }

        }
        override fun newArray(size: Int): Array<MallCardListItem?> {
            return arrayOfNulls(size)
        }
    }

}
