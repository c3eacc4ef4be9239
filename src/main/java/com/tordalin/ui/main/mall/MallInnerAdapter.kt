/*
 * Binds GiftProduct items to one of three row layouts, picked by each item's type value, which the
 * multi-item base adapter uses to choose the view holder. Only one of the layouts has data bound
 * in code.
 */
package com.tordalin.ui.main.mall

import android.widget.ImageView
import android.widget.TextView

import com.tordalin.glide.GlideApp
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.GiftProduct

class MallInnerAdapter(data: MutableList<GiftProduct>) :
    BaseMultiItemQuickAdapter<GiftProduct, BaseViewHolder>(data) {

    /**
     * Type codes 0, 8 and 1 map to the short, card and long layouts.
     */
    init {
        addItemType(0, R.layout.item_mall_inner_short)
        addItemType(8, R.layout.item_mall_inner_card)
        addItemType(1, R.layout.item_mall_inner_long)
    }

    override fun convert(helper: BaseViewHolder, item: GiftProduct) {
        // Only card rows (type 8) get a name and image; short and long rows keep whatever their
        // layout defines.
        if (helper.itemViewType == 8) {
            val tvBtn = helper.getView<TextView>(R.id.tvBtn)
            tvBtn.setText(item.name)
            val imageView = helper.getView<ImageView>(R.id.ivIcon)
            // Loads the small image with a cross-fade and center-crop, using the image view's own
            // context.
            GlideApp
                .with(imageView.context)
                .load(item.imageSrcSmall)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions().centerCrop())
                .into(imageView)
        }
    }


}
