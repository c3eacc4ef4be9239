/*
 * Keeps one mutable ProductDetail list shared process-wide through a singleton object.
 */
package com.tordalin.ui.course

import com.tordalin.entity.ProductDetail

object AudioCourseObj {
    /**
     * Starts empty; callers may mutate this list or replace it outright.
     */
    var audioList: MutableList<ProductDetail> = ArrayList()
}
