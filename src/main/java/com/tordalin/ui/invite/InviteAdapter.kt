/*
 * Binds each invitation record to an item_invite_his row, filling name, mobile and creation date
 * and loading the avatar as a circle. The divider line is hidden only on the row whose position
 * equals the last data index.
 */
package com.tordalin.ui.invite

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.InvitationRecordModel
import com.tordalin.extensions.loadCircle

class InviteAdapter : BaseQuickAdapter<InvitationRecordModel, BaseViewHolder>(R.layout.item_invite_his) {
    override fun convert(helper: BaseViewHolder, item: InvitationRecordModel) {
        val line = helper.getView<View>(R.id.line)
        val name = helper.getView<TextView>(R.id.name)
        val phone = helper.getView<TextView>(R.id.phone)
        val time = helper.getView<TextView>(R.id.time)
        val imgView = helper.getView<ImageView>(R.id.imgView)

        // Example: with 3 records, position 2 hides the divider and positions 0 and 1 show it.
        // Rows are recycled, so both branches must set the visibility.
        if (helper.layoutPosition == data.size - 1) {
            line.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
        }
        name.text = item.userName
        phone.text = item.mobile
        time.text = item.createdDate

        // With no icon path the default head is shown; otherwise the icon is drawn circular with the
        // default head as placeholder.
        imgView.loadCircle(item.iconPath ?: R.mipmap.img_head_default, R.mipmap.img_head_default)


    }

}
