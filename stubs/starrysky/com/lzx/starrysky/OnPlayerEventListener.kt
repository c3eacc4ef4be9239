// Stand-in for StarrySky's OnPlayerEventListener (com.lzx.starrysky), not the real library.
package com.lzx.starrysky

import com.lzx.starrysky.manager.PlaybackStage

interface OnPlayerEventListener {
    fun onPlaybackStageChange(stage: PlaybackStage)
}
