/*
 * Binds ProductDetail rows of a course list and marks at most one row as the playing one. The
 * selected index is kept relative to the data list, so convert and setSelectPosition both shift by
 * headerLayoutCount to move between data and adapter positions. selectMediaId maps a media id to
 * that index, and setSelectPosition then redraws only the old and new rows.
 */
package com.tordalin.ui.conch

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.ProductDetail
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide
import timber.log.Timber

class ConchCourseAdapter : BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.item_conch_course) {

    // index of the item currently playing, -1 if none
    private var position: Int = -1

    override fun convert(holder: BaseViewHolder, item: ProductDetail) {
        // Data index of this row: with one header, adapter position 3 gives data index 2, which is
        // compared with the selected index.
        val pos = holder.bindingAdapterPosition - headerLayoutCount
        val ivPlayIcon = holder.getView<ImageView>(R.id.ivPlayIcon)
        val tvCount = holder.getView<TextView>(R.id.tvMusicName)
        val tvNewTag = holder.getView<TextView>(R.id.tvNewTag)
        if (pos == position) {
            ivPlayIcon.load(R.mipmap.audio_play)
        } else {
            ivPlayIcon.load(R.mipmap.ic_conch_item_play)
        }
        holder.setText(R.id.tvCount, item.viewCountStr)
        holder.setGone(R.id.ivLock, item.isFree)
        tvNewTag.showOrHide(item.isNew)

        if (item.sectionName.isEmpty()) {
            tvCount.text = item.title
        }else {
            tvCount.text = item.title + " " + item.sectionName
        }
    }

    fun setSelectPosition(targetPos: Int) {
        Timber.i("setSelectPosition=$targetPos")
        if (position != targetPos) {
            val oldPos = position
            position = targetPos
            // -1 means nothing was selected, so there is no old row to redraw. For example, moving
            // the selection from 1 to 3 with one header refreshes adapter rows 2 and 4.
            if (oldPos != -1) {
                notifyItemChanged(oldPos + headerLayoutCount)
            }
            if (position != -1) {
                notifyItemChanged(position + headerLayoutCount)
            }
        }
    }
    fun selectMediaId(mediaId: String?) {
        mediaId?.let {
            // Every item is checked, so if several items share the id, the last one ends up
            // selected. A null id or no match leaves the selection unchanged.
            data.forEach {
                if (it.productDetailId == mediaId) {
                    setSelectPosition(data.indexOf(it))
                }
            }
        }
    }

}
