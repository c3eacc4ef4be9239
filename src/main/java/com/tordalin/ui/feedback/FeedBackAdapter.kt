/*
 * Fills each image cell from a string that holds a file path: a local image, or the add icon for
 * an empty string.
 */
package com.tordalin.ui.feedback

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.extensions.load
import java.io.File

class FeedBackAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feed_back) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val view = helper.getView<ImageView>(R.id.img_feedback)
        if (item.isNotEmpty()){
            view.load(File(item))
        }else{
            view.load(R.mipmap.icon_add)
        }
    }
}
