/*
 * Scales and fades gallery items by their distance from the centre, keeping each item's centre
 * fixed while it shrinks.
 */
package com.tordalin.ui.run

import android.view.View
import cn.xz.mylibrary.GalleryLayoutManager
import kotlin.math.abs

class RunRecyclerviewTransformer : GalleryLayoutManager.ItemTransformer {
  override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
    //条目离中心越远，缩得越小、越透明
    item.pivotX = item.width / 2F
    item.pivotY = item.height / 2F
    // Fraction 0 gives scale 1; fraction ±1 gives 0.7.
    val f = (1.0 - abs(fraction.toDouble()) * 0.3F).toFloat()
    item.scaleX = f
    item.scaleY = f
    // Alpha falls faster than scale: fraction 1 gives 0.54.
    item.alpha = (1.0 - abs(fraction.toDouble()) * 0.46F).toFloat()
  }
}
