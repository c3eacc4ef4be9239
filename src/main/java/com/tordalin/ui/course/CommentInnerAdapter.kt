/*
 * Binds each reply in the given list to a row showing the user name followed by a colon, e.g.
 * "user" becomes "user:", then the reply text.
 */
package com.tordalin.ui.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.SubCommentInfo

class CommentInnerAdapter(data: MutableList<SubCommentInfo>) :
    BaseQuickAdapter<SubCommentInfo, BaseViewHolder>(R.layout.item_comment_inner_layout, data) {

    override fun convert(holder: BaseViewHolder, item: SubCommentInfo) {

        holder.setText(R.id.tvUserName, item.userName + ":")
        holder.setText(R.id.tvCommentContent, item.commentContent)

    }
}
