/*
 * Binds each CommentInfo to a comment row with a circular avatar, name, date, text, reply count
 * and like count. A favor icon is picked from isSpot, and the replies go into a nested list that
 * gets a fresh CommentInnerAdapter on each bind. Taps on the two count views reach the host
 * through the adapter's child-click listener, and LoadMoreModule adds paging.
 */
package com.tordalin.ui.course

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.CommentInfo
import com.tordalin.glide.GlideApp
import com.tordalin.utils.removeAllAnimation

class CommentAdapter : BaseQuickAdapter<CommentInfo, BaseViewHolder>(R.layout.item_comment_layout),
    LoadMoreModule {

    /**
     * Only these two views report taps as child clicks; the rest of the row does not.
     */
    init {
        addChildClickViewIds(R.id.tvCommentCount)
        addChildClickViewIds(R.id.tvCollectionCount)
    }

    override fun convert(holder: BaseViewHolder, item: CommentInfo) {

        // CenterCrop runs before CircleCrop, so the image fills the square first and is then cut
        // to a circle.
        GlideApp.with(context)
            .load(item.iconPath)
            .placeholder(R.drawable.bg_normal_img_card)
            .dontAnimate()
            .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
            .into(holder.getView<ImageView>(R.id.ivAvatar))

        holder.setText(R.id.tvUserName, item.userName)
        holder.setText(R.id.tvCreatedDate, item.createdDate)
        holder.setText(R.id.tvCommentContent, item.commentContent)
        holder.setText(R.id.tvCommentCount, item.subCommentCount.toString())
        holder.setText(R.id.tvCollectionCount, item.spot.toString())

        val tvCollection = holder.getView<TextView>(R.id.tvCollectionCount)
        // Only the value 1 counts as liked. Both branches set the icon because rows are recycled,
        // so a red icon could otherwise stay on an unliked item.
        if (item.isSpot == 1) {
            tvCollection.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_product_red_favor,
                0,
                0,
                0
            )
        } else {
            tvCollection.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_product_white_favor,
                0,
                0,
                0
            )
        }

        val rvChild = holder.getView<RecyclerView>(R.id.recyclerView)

        rvChild.apply {
            setHasFixedSize(true)
            adapter = CommentInnerAdapter(item.subCommentList)
            removeAllAnimation()
        }
    }
}
