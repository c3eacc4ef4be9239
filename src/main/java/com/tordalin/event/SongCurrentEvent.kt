/*
 * Holds a mutable, non-null SongInfo from the starrysky library.
 */
package com.tordalin.event

import com.lzx.starrysky.SongInfo

class SongCurrentEvent (var songInfo: SongInfo)
