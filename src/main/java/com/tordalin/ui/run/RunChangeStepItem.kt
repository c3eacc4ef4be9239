package com.tordalin.ui.run

// 变频方案的一段：持续分钟数和这段的步频（步/分钟）
data class RunChangeStepItem(
    val minute: Int,
    val step: Int
)
