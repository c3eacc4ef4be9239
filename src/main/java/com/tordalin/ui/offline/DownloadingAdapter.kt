/*
 * Binds items of the download list: titles, size, a circular percent bar, a rounded thumbnail
 * loaded with Glide, and a status icon chosen by the item's status. convert does the full bind.
 * The payload overload redraws only the progress and the status icon when a row is notified with
 * ITEM_PAYLOAD, leaving the text and image untouched. The delete icon and the status area are
 * registered as child-click views, so taps on them reach the host's child click listener.
 */
package com.tordalin.ui.offline

import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.ProductDetail
import com.tordalin.glide.GlideApp
import com.qmuiteam.qmui.widget.QMUIProgressBar
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class DownloadingAdapter: BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.item_offline_layout) {

    init {
        addChildClickViewIds(R.id.ivDelete, R.id.statusLayout)
    }
    override fun convert(holder: BaseViewHolder, item: ProductDetail) {
        holder.setText(R.id.tvTitle, item.productName)
        holder.setText(R.id.tvSubTitle, item.title)
        holder.setText(R.id.tvSize, item.fileSize)
        val progressBar = holder.getView<QMUIProgressBar>(R.id.circleProgressBar)
        // toInt truncates the fraction, so 42.7 shows 42.
        progressBar.progress = item.percent.toInt()
        // Integer percent of the maximum; for example, value 42 with max 100 gives "42%".
        progressBar.qmuiProgressBarTextGenerator =
            QMUIProgressBar.QMUIProgressBarTextGenerator { _, value, maxValue -> (100 * value / maxValue).toString() + "%" }

        GlideApp.with(context)
            .load(item.imageSrcSmall)
            .dontAnimate()
            .apply(RequestOptions().transform(CenterCrop(), RoundedCornersTransformation(5, 0)))
            .into(holder.getView<ImageView>(R.id.ivIcon))

        // Status 1 hides the icon, 3, 4 and 5 show the play icon, and any other value shows the
        // pause icon.
        when (item.status) {
            1 -> {
                holder.setGone(R.id.ivStatus, true)
            }
            3, 4, 5 -> {
                holder.setGone(R.id.ivStatus, false)
                holder.setImageResource(R.id.ivStatus, R.drawable.ic_mini_play)
            }
            else -> {
                holder.setGone(R.id.ivStatus, false)
                holder.setImageResource(R.id.ivStatus, R.drawable.ic_mini_pause)
            }
        }
    }

    /**
     * Every payload must be an Int, because each one is cast before it is compared; payloads other
     * than ITEM_PAYLOAD change nothing.
     */
    override fun convert(holder: BaseViewHolder, item: ProductDetail, payloads: List<Any>) {
        payloads.forEach {
            if (it as Int == ITEM_PAYLOAD) {
                val progressBar = holder.getView<QMUIProgressBar>(R.id.circleProgressBar)
                progressBar.progress = item.percent.toInt()
                progressBar.qmuiProgressBarTextGenerator =
                    QMUIProgressBar.QMUIProgressBarTextGenerator { _, value, maxValue -> (100 * value / maxValue).toString() + "%" }

                when (item.status) {
                    1 -> {
                        holder.setGone(R.id.ivStatus, true)
                    }
                    3, 4, 5 -> {
                        holder.setGone(R.id.ivStatus, false)
                        holder.setImageResource(R.id.ivStatus, R.drawable.ic_mini_play)
                    }
                    else -> {
                        holder.setGone(R.id.ivStatus, false)
                        holder.setImageResource(R.id.ivStatus, R.drawable.ic_mini_pause)
                    }
                }

            }
        }
    }

    companion object{
        /**
         * Marker value passed as the payload to request the partial refresh.
         */
        val ITEM_PAYLOAD = 100
    }
}
