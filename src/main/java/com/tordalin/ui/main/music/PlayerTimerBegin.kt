package com.tordalin.ui.main.music

/**
 * 定时停止 是否刚开始
 * isAuto 是否自动设置的停止时间
 * isStart 已经开始了
 */
data class PlayerTimerBegin(val isAuto: Boolean = false, val isStart: Boolean = false)
