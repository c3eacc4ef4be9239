/*
 * Item click callback that also passes a nullable VideoItem and a collect-change flag.
 */
package com.tordalin.video

import com.tordalin.entity.VideoItem

interface OnItemCollectClickListener {
    fun onItemClick(position: Int, item: VideoItem?, collectChange: Boolean)
}
