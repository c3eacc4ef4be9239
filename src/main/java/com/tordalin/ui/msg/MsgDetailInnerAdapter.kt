/*
 * Binds each MsgInfoItem into item_msg_detail_child: title, content and creation date as text,
 * plus a red-dot view shown only while redSign is true.
 */
package com.tordalin.ui.msg

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.MsgInfoItem
import com.tordalin.extensions.showOrHide

class MsgDetailInnerAdapter : BaseQuickAdapter<MsgInfoItem, BaseViewHolder>(R.layout.item_msg_detail_child) {
    override fun convert(holder: BaseViewHolder, item: MsgInfoItem) {
        val date = holder.getView<TextView>(R.id.date)
        val title = holder.getView<TextView>(R.id.mTitleView)
        val content = holder.getView<TextView>(R.id.content)
        val mConchPoint = holder.getView<View>(R.id.mConchPoint)
        title.text=item.noticeTitle
        content.text=item.noticeContent
        date.text=item.createdDate
        // When the fragment clears redSign and calls notifyItemChanged, convert runs again and
        // hides this dot.
        mConchPoint.showOrHide(item.redSign)
    }
}
