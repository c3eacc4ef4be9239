package com.tordalin.ui.main.home

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * Controller of the home theme video. It has no controls of its own; the page's TikTokView is added
 * to it as a component so its cover follows the player state.
 */
class TikTokController(context: Context) : BaseVideoController(context) {
    override fun getLayoutId(): Int = 0
}
