/*
 * Binds each SearchItem to a course result row. The row shows the product name, a session count
 * formatted with the sessions_format string, a thumbnail that uses the item's cardBg as
 * placeholder, and a badge.
 */
package com.tordalin.ui.course

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.SearchItem
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.glide.GlideApp

class SearchAdapter : BaseQuickAdapter<SearchItem, BaseViewHolder>(R.layout.item_search_course) {

    override fun convert(helper: BaseViewHolder, item: SearchItem) {

        val imageView = helper.getView<ImageView>(R.id.imageView)
        val title = helper.getView<TextView>(R.id.title)
        val section = helper.getView<TextView>(R.id.section)
        val ivLock = helper.getView<ImageView>(R.id.ivLock)

        title.text = item.productName

        section.text = String.format(context.getString(R.string.sessions_format), item.detailCount)

        GlideApp.with(imageView.context).load(item.imageSrcSmall)
            .placeholder(item.cardBg)
            .apply(RequestOptions().centerCrop())
            .into(imageView)

        // VIP takes precedence over free, so a VIP item shows the VIP badge even when free. A free
        // item hides the badge and any other item shows the lock. Every branch sets visibility, so
        // recycled rows never keep a stale badge.
        if (item.isVIP) {
            ivLock.show()
            ivLock.setImageResource(R.mipmap.ic_small_vip)
        } else if (item.isFree) {
            ivLock.hide()
        } else {
            ivLock.show()
            ivLock.setImageResource(R.mipmap.ic_small_lock)
        }
    }

}
