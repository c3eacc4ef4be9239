/*
 * Waits one second, then asks the StarrySky singleton to restore music.
 */
package com.tordalin.ui

import com.lzx.starrysky.StarrySky
import kotlinx.coroutines.delay

internal suspend fun restoreStarrySkyMusic() {
    delay(1000)
    StarrySky.with().restoreMusic()
}
