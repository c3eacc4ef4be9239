/*
 * Wraps a list of MusicItem entries; list has no default value.
 */
package com.tordalin.entity

import java.util.ArrayList

data class EmtNextDayMusic(
    var list: ArrayList<MusicItem>
)
