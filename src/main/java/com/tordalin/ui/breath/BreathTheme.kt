/*
 * Mutable description of one breathing exercise: in, stop, out and total seconds, two audio Uris,
 * Int values for animation, colors and card, plus step list.
 */
package com.tordalin.ui.breath

import android.net.Uri
import java.util.ArrayList

data class BreathTheme(
    var startBreathIn: Boolean = true,
    var breathId: String,
    var title: String,
    var breathInSec: Int,
    var breathStopSec: Int,
    var breathOutSec: Int,
    var breathTotalSec: Int,
    var breathInAudio: Uri,
    var breathOutAudio: Uri,
    var animFileSrc: Int,
    var bgTopColor: Int,
    var bgBottomColor: Int,
    var cardImg: Int,
    var breathList: ArrayList<BreathItemTheme> = ArrayList()
)
