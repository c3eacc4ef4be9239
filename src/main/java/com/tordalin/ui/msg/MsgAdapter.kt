/*
 * Binds each MsgItemData to the item_msg row in BaseQuickAdapter's convert callback. It shows the
 * title, content and date, an unread dot, and one of two type icons.
 */
package com.tordalin.ui.msg

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.MsgItemData

class MsgAdapter : BaseQuickAdapter<MsgItemData, BaseViewHolder>(R.layout.item_msg) {
    override fun convert(holder: BaseViewHolder, item: MsgItemData) {
        val typeImg = holder.getView<ImageView>(R.id.typeImg)
        val bluePoint = holder.getView<View>(R.id.bluePoint)
        val title = holder.getView<TextView>(R.id.title)
        val content = holder.getView<TextView>(R.id.content)
        val date = holder.getView<TextView>(R.id.date)
        // GONE removes the dot from the layout rather than just hiding it.
        bluePoint.visibility =
            if (item.isNewMessage) View.VISIBLE else View.GONE
        title.text = item.messageName
        content.text = item.messageTitle
        date.text = item.recentDate
        // Only a messageName exactly equal to this label gets the comment icon; every other name
        // gets the notice icon. Both branches set the image because row views are reused.
        if (item.messageName == "赞和评论") {
            typeImg.setImageResource(R.mipmap.icon_coment)
        } else {
            typeImg.setImageResource(R.mipmap.icon_notice)
        }
    }


}
