/*
 * Holds string constants used as keys when one screen passes values to another, so the sender and
 * the receiver share the same spelling.
 */
package com.tordalin.route

/**
 * router path
 */

object RouterParams {
    const val ROUTE_URI_SOURCE = "route_uri_source"
    const val EXTRA_TITLE = "extra_title"
    const val EXTRA_PRODUCT_ID = "extra_product_id"
    /**
     * Its value is "url", with no extra_ prefix, so a receiver must read it through this constant
     * rather than by its neighbours' naming pattern.
     */
    const val EXTRA_URL = "url"
    const val EXTRA_NEED_DECODE = "extra_need_decode"
    const val EXTRA_AUDIO_LIST = "extra_audio_list"
    const val SPORT_DAYS_LIST_PATH = "sport_days_list_path"
    const val RADAR_CHART_PATH = "radar_chart_path"
    const val PROFILE_CONFIRM = "profile_confirm"
    const val SHARE_DATA = "share_data"
    const val SHARE_INFO_DATA = "share_info_data"
    const val SCREEN_SHOT_PATH = "screen_shot_path"
    const val MODE_IMAGE_LIST = "mode_image_list"
    const val SHARE_TYPE = "share_type"
    /** 游戏相关 */
    const val ROUTE_GAME_LEVEL = "game_level"
    const val ROUTE_GAME_ITEM = "game_item"
    const val ROUTE_GAME_TYPE = "game_type"
}
