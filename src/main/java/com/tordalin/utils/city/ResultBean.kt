package com.tordalin.utils.city

/**
 * A picked region; a level that was not picked is "".
 */
data class ResultBean(val province: String, val city: String, val area: String)
