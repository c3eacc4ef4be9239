/*
 * Binds weekly ranking rows. The first three data rows get a first, second or third medal image
 * and hide the number. Later rows hide the image and show studySort as text. Every row shows the
 * user name, viewTime as its score, and a circular avatar with a default head image.
 */
package com.tordalin.ui.score

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.WeekRankItem
import com.tordalin.extensions.loadCircle

class WeekRankAdapter : BaseQuickAdapter<WeekRankItem, BaseViewHolder>(R.layout.item_week_rank) {
    override fun convert(holder: BaseViewHolder, item: WeekRankItem) {
        // Subtracting headerLayoutCount turns the adapter position into a data index. For example,
        // with one header, layoutPosition 4 gives index 3, so that row shows a number.
        if (holder.layoutPosition - headerLayoutCount > 2) {
            holder.setGone(R.id.typeImg, true)
            holder.setGone(R.id.sortNum, false)
            holder.setText(R.id.sortNum, item.studySort)
        } else {
            holder.setGone(R.id.typeImg, false)
            holder.setGone(R.id.sortNum, true)
            when (holder.layoutPosition - headerLayoutCount) {
                0 -> holder.setImageResource(R.id.typeImg, R.mipmap.icon_first)
                1 -> holder.setImageResource(R.id.typeImg, R.mipmap.icon_second)
                2 -> holder.setImageResource(R.id.typeImg, R.mipmap.icon_third)
            }
        }
        holder.setText(R.id.name, item.userName)
        holder.setText(R.id.score, item.viewTime)
        holder.getView<ImageView>(R.id.avatar).loadCircle(item.iconPath,R.mipmap.img_head_default)
    }
}
