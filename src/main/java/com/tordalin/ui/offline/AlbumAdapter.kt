/*
 * Binds one album row per list of ProductDetail items: the first item gives the title and icon,
 * and the list size fills the formatted download count.
 */
package com.tordalin.ui.offline

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.ProductDetail
import com.tordalin.extensions.load

class AlbumAdapter : BaseQuickAdapter<List<ProductDetail>, BaseViewHolder>(R.layout.item_album_layout) {

    override fun convert(holder: BaseViewHolder, item: List<ProductDetail>) {
        // Reading item[0] means every list passed in must hold at least one entry.
        holder.setText(R.id.tvTitle, item[0].productName)
        holder.getView<TextView>(R.id.tvSubTitle).text =
            String.format(context.getString(R.string.download_count_format), item.size)
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        ivIcon.load(item[0].imageSrc, item[0].cardBg)
    }

}
