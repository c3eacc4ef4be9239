/*
 * Parcelable access state in which the integer status alone drives all three flags; any status
 * besides 1, 2 or 3 leaves every flag false.
 */
package com.tordalin.ui.luck

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LuckOpen(
    var isOpen: Boolean,
    var endOfTrial: String,
    var freeTrial: String,
    var lockIcon: String,
    var status: Int,
    var unlock: String,
) : Parcelable {
    // 试用
    val isTry get() = status == 1

    // 解锁
    val isNeedUnLock get() = status == 2

    // vip
    val isOpenVip get() = status == 3
}
