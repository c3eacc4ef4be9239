/*
 * Pairs a Corner with an Emotion, and each defaults to a new instance.
 */
package com.tordalin.entity

data class AchieveCornerItemData(
    var corner: Corner = Corner(),
    var emotion: Emotion = Emotion(),
)
