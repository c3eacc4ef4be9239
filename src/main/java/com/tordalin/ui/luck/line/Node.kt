/*
 * A node's id and text, plus a mutable position that NodeLineDecoration overwrites each draw pass.
 */
package com.tordalin.ui.luck.line

import android.graphics.PointF

data class Node(
    val id: String,
    val text: String,
    var position: PointF = PointF(0f, 0f)
)
