/*
 * Describes a link between two node ids, with a color, an optional label and a dash flag.
 */
package com.tordalin.ui.luck.line

data class Line(
    val fromNodeId: String,
    val toNodeId: String,
    val color: String,
    val label: String? = null,
    val isDashed: Boolean = false
)
