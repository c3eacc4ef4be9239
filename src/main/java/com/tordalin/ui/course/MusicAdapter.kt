/*
 * Lists a product's tracks, marks the selected row and shows each free track's download state.
 * setSelectPosition and selectMediaId keep one selected data index, and convert compares it with
 * the row's index to show the animated play icon. updateState and setProgress copy a
 * DownloadEntity into every item whose fileSrc equals the entity key. The first rebinds the whole
 * row; the second rebinds only the download controls via ITEM_PAYLOAD.
 */
package com.tordalin.ui.course

import android.widget.ImageView

import com.arialyy.aria.core.common.AbsEntity
import com.arialyy.aria.core.download.DownloadEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.ProductDetail
import com.tordalin.extensions.formatSize
import com.tordalin.extensions.formatTime
import com.tordalin.extensions.touchBig

import timber.log.Timber

class MusicAdapter :
    BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.item_select_music) {

    //选中的postion
    private var position = -1

    init {
        addChildClickViewIds(R.id.ivDownload)
    }


    companion object {
        /**
         * setProgress sends this payload, and the payload form of convert acts only when it sees
         * this value.
         */
        val ITEM_PAYLOAD = 100


        val KB = 1024
        val MB = 1024 * 1024
        val GB = 1024 * 1024 * 1024
    }

    override fun convert(helper: BaseViewHolder, item: ProductDetail) {

        // Turns the adapter position back into a data index to compare with position; with one
        // header, adapter position 3 is data index 2.
        val currentPosition = helper.adapterPosition - headerLayoutCount

        val ivDownload = helper.getView<ImageView>(R.id.ivDownload)

        // The selected row hides ivPlayIcon and shows ivPlayIconGif; every other row gets the
        // reverse.
        if (currentPosition == position) {
            helper.setGone(R.id.ivPlayIcon, true)
            helper.setGone(R.id.ivPlayIconGif, false)
        } else {
            helper.setGone(R.id.ivPlayIcon, false)
            helper.setGone(R.id.ivPlayIconGif, true)
        }

        helper.setText(R.id.tvMusicName, item.title)
        helper.setGone(R.id.tvNewTag, !item.isNew)

        helper.setText(R.id.tvCount, item.viewCountStr)
        // fileDuration is multiplied by 1000 and made a Long before formatting, so 185 becomes
        // 185000.
        helper.setText(
            R.id.tvDuration,
            (item.fileDuration * 1000).toLong().formatTime()
        )
        helper.setGone(R.id.tvFreeTag, !item.isFreeListenTagDisplay)
        helper.setGone(R.id.ivLock, item.isFree)


        // The plain icon is set first so a recycled row never keeps another track's finished icon.
        ivDownload.setImageResource(R.mipmap.ic_white_download)

        ivDownload.touchBig()

        // Status 1 shows the finished icon, while 3, 4 and 5 swap the button for the progress bar.
        // Any other status shows the plain button, and non-free tracks show neither.
        if (item.isFree) {
            when (item.status) {
                1 -> {
                    helper.setVisible(R.id.ivDownload, true)
                    ivDownload.setImageResource(R.mipmap.ic_white_download_finish)
                    helper.setVisible(R.id.progressBar, false)
                }
                3, 4, 5 -> {
                    helper.setVisible(R.id.ivDownload, false)
                    helper.setVisible(R.id.progressBar, true)
                }
                else -> {
                    helper.setVisible(R.id.ivDownload, true)
                    helper.setVisible(R.id.progressBar, false)
                }
            }
        } else {
            helper.setVisible(R.id.ivDownload, false)
            helper.setVisible(R.id.progressBar, false)
        }
    }


    /**
     * A null entity or an unmatched key changes nothing. Matching rows get sizes, percent and
     * state, and they are rebound in full.
     */
    fun updateState(entity: DownloadEntity?) {
        if (entity == null) {
            return
        }
        val key = entity.key
        data.forEachIndexed { index, detail ->
            if (key == detail.fileSrc) {
                detail.run {
                    totalSizeStr = formatSize(entity.fileSize)
                    downloadSizeStr = formatSize(entity.currentProgress)
                    percent = entity.percent

                    status = entity.state
                    // Once STATE_COMPLETE is seen, isDownloaded stays true, since later states
                    // never reset it.
                    if (entity.state == DownloadEntity.STATE_COMPLETE) {
                        downloaded = true
                    }

                    notifyItemChanged(index + headerLayoutCount)
                }
            }
        }
    }

    @Synchronized
    fun setProgress(entity: AbsEntity) {
        val key = entity.key
        data.forEachIndexed { index, detail ->
            if (key == detail.fileSrc) {
                detail.run {
                    totalSizeStr = formatSize(entity.fileSize)
                    downloadSizeStr = formatSize(entity.currentProgress)
                    percent = entity.percent
                    status = entity.state
                    notifyItemChanged(index + headerLayoutCount, ITEM_PAYLOAD)
                }
            }
        }
    }

    /**
     * Resets the download icon, then applies the full convert's status rules when the first
     * payload is ITEM_PAYLOAD. Title, duration and selection are left as they were.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ProductDetail,
        payloads: List<Any>
    ) {

        val ivDownload = holder.getView<ImageView>(R.id.ivDownload)
        ivDownload.setImageResource(R.mipmap.ic_white_download)

        //只更行progress
        if (payloads.isNotEmpty()) {
            val payload = payloads[0] as Int
            if (payload == ITEM_PAYLOAD) {

                if (item.isFree) {
                    when (item.status) {
                        1 -> {
                            holder.setVisible(R.id.ivDownload, true)
                            ivDownload.setImageResource(R.mipmap.ic_white_download_finish)
                            holder.setVisible(R.id.progressBar, false)
                        }
                        3, 4, 5 -> {
                            holder.setVisible(R.id.ivDownload, false)
                            holder.setVisible(R.id.progressBar, true)
                        }
                        else -> {
                            holder.setVisible(R.id.ivDownload, true)
                            holder.setVisible(R.id.progressBar, false)
                        }
                    }
                } else {
                    holder.setVisible(R.id.ivDownload, false)
                    holder.setVisible(R.id.progressBar, false)
                }
            }


        }
    }

    //根据实际的位置来选中
    fun setSelectPosition(targetPos: Int) {
        Timber.i("setSelectPosition=$targetPos")

        val oldPosition = position

        // Re-selecting the same index does nothing. Otherwise the old and new rows are refreshed
        // at index plus headerLayoutCount, and -1 skips that side, so passing -1 clears the
        // selection.
        if (oldPosition != targetPos) {
            position = targetPos

            //刷新上次选中
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition + headerLayoutCount)
            }
            //刷新本次选中
            if (targetPos != -1) {
                notifyItemChanged(targetPos + headerLayoutCount)
            }
        }
    }

    /**
     * A null id or one with no matching productDetailId leaves the selection unchanged.
     */
    fun selectMediaId(mediaId: String?) {
        mediaId?.let { id ->
            data.forEach {
                if (it.productDetailId == id) {
                    setSelectPosition(data.indexOf(it))
                }
            }
        }
    }

}
