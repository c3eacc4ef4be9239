/*
 * Binds each VipMyListItem into the CardSmallView of item_my_talk_inner. When a collectType is
 * present, its title and image replace the item's own, and the lock state depends on whether the
 * item is free.
 */
package com.tordalin.ui.main.vip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.VipMyListItem
import com.tordalin.widget.CardSmallView

class VipMyTalkAdapter(private val isVip: Boolean = false) :
    BaseQuickAdapter<VipMyListItem, BaseViewHolder>(
        R.layout.item_my_talk_inner, null
    ) {
    override fun convert(holder: BaseViewHolder, item: VipMyListItem) {
        val card = holder.getView<CardSmallView>(R.id.card)
        card.setTitle(item.title)
        if (item.collectType != null) {
            // This writes into the item itself, so the collect image stays in imageSrcSmall for
            // later binds as well.
            item.imageSrcSmall = item.collectType?.imageSrc.orEmpty()
            card.setTitle(item.collectType?.title)
        }
        card.setViewCount(item.viewCountStr, item.productType)
        card.setImageUrl(item.imageSrcSmall, item.color)
        card.setCourseItemCount(item.fileCount)
        // Free items always pass false; other items pass true when either isVIP or isSuperProduct
        // is set.
        if (item.isFree) {
            card.setLockStatus(false, item.isFree)
        } else {
            card.setLockStatus(item.isVIP || item.isSuperProduct, item.isFree)
        }

    }

}
