/*
 * Holds the settings for one breathing exercise (phase lengths, voice cues, colors, images and an
 * optional course item) and passes it between Android components through a Parcel. The secondary
 * constructor reads values in exactly the order writeToParcel writes them, so adding, removing or
 * reordering a field means changing both places together. The BreathItem list and the course item
 * are written inline rather than as nested Parcelables, each preceded by an int header. CREATOR
 * sends unparceling through that constructor.
 */
package com.tordalin.ui.breath

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.tordalin.entity.CourseBrListItem

data class Breath(
    var startBreathIn: Boolean = true,
    var breathId: String,
    var name: Int = 0,
    var title: Int = 0,
    var breathInSec: Int, // 吸气时长
    var breathStopSec: Int, // 停止时长
    var breathOutSec: Int, // 呼气时长
    var breathTotalSec: Int, // 呼吸时长
    var breathInAudio: Uri, // 吸气语音
    var breathOutAudio: Uri, // 呼气语音
    var breathList: ArrayList<BreathItem> = arrayListOf(),
    var bgImage: Int, // 背景图
    var titleColor: Int, // 标题颜色
    var content: String, // 文字
    var contentColor: Int, // 文字颜色
    var startBtnColor: Int, // 开始按钮颜色
    var startBtnTextColor: Int, // 开始按钮文字颜色
    var centerCountDownColor: Int, // 中间文字颜色
    var iconImg: Int,
    var arrow: Int, // 箭头
    var data: CourseBrListItem? = null,
    var selectImg: Int, // 选中
    var breathInImg: Int, // breathInImg
    var breathStopImg: Int, // breathStopImg
    var breathOutImg: Int, // breathOutImg
    var id: String = "",
) : Parcelable {
    /**
     * Arguments follow the write order position by position. The !! calls make a null string or
     * Uri read from the parcel throw rather than become null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(Breath::class.java.classLoader)!!,
        parcel.readParcelable(Breath::class.java.classLoader)!!,
        // 先读数量，再逐个读取 BreathItem
        parcel.readInt().let { size ->
            ArrayList<BreathItem>(size).apply {
                // Each item is rebuilt with BreathItem's own creator, matching the bare
                // item.writeToParcel calls, so no class name sits before items. For example, a
                // size of 3 reads three items back to back.
                repeat(size) { add(BreathItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else CourseBrListItem.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (startBreathIn) 1 else 0)
        parcel.writeString(breathId)
        parcel.writeInt(name)
        parcel.writeInt(title)
        parcel.writeInt(breathInSec)
        parcel.writeInt(breathStopSec)
        parcel.writeInt(breathOutSec)
        parcel.writeInt(breathTotalSec)
        parcel.writeParcelable(breathInAudio, flags)
        parcel.writeParcelable(breathOutAudio, flags)
        // The count goes first so the reader knows how many items follow; an empty list writes
        // only 0.
        parcel.writeInt(breathList.size)
        for (item in breathList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(bgImage)
        parcel.writeInt(titleColor)
        parcel.writeString(content)
        parcel.writeInt(contentColor)
        parcel.writeInt(startBtnColor)
        parcel.writeInt(startBtnTextColor)
        parcel.writeInt(centerCountDownColor)
        parcel.writeInt(iconImg)
        parcel.writeInt(arrow)

        // A flag of 0 or 1 tells the reader whether a CourseBrListItem follows; the constructor
        // yields null when it reads 0.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data?.writeToParcel(parcel, flags)
        }

        parcel.writeInt(selectImg)
        parcel.writeInt(breathInImg)
        parcel.writeInt(breathStopImg)
        parcel.writeInt(breathOutImg)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds it as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Breath> {
        override fun createFromParcel(parcel: Parcel): Breath {
            return Breath(parcel)
        }

        override fun newArray(size: Int): Array<Breath?> {
            return arrayOfNulls(size)
        }
    }
}
