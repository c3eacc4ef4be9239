/*
 * Shows one banner page per Breath, built from item_banner_breath, with its title, content,
 * background image and total duration shown as formatted time. Tapping the start button or the
 * image navigates to breathingFragment with the item in a Bundle. The arrows only call the
 * OnArrowClickListener passed in, so the host decides what they do.
 */
package com.tordalin.ui.breath

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.tordalin.R
import com.tordalin.extensions.formatTime
import com.tordalin.extensions.load
import com.youth.banner.adapter.BannerAdapter

class BreathBannerAdapter(
    mData: List<Breath>,
    private val context: Context,
    private val listener: OnArrowClickListener
) : BannerAdapter<Breath, ImageHolder>(mData) {
    interface OnArrowClickListener {
        fun onLeftClick()
        fun onRightClick()
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_banner_breath, parent, false)
        return ImageHolder(itemView)
    }

    override fun onBindView(
        holder: ImageHolder, data: Breath, position: Int,
        size: Int
    ) {
        holder.mTitle.setText(data.title)
        holder.mContent.text = data.content
        holder.bgView.load(data.bgImage)
        // breathTotalSec is in seconds and formatTime is given milliseconds; multiplying by 1000L
        // keeps the math in Long, so 90 becomes 90000.
        val millis = data.breathTotalSec * 1000L
        holder.countDownTv.text = millis.formatTime()
        // Listeners are set again on every bind, so a recycled holder always navigates with the
        // item it is bound to now.
        holder.mStartBtn.setOnClickListener { view ->
            val controller = view.findNavController()
            val bundle = Bundle()
            bundle.putParcelable("breath", data)
            controller.navigate(R.id.breathingFragment, bundle)
        }
        holder.mImageContent.setOnClickListener { view ->
            val controller = view.findNavController()
            val bundle = Bundle()
            bundle.putParcelable("breath", data)
            controller.navigate(R.id.breathingFragment, bundle)
        }
        holder.arrowLeft.setOnClickListener {
            listener.onLeftClick()
        }
        holder.arrowRight.setOnClickListener {
            listener.onRightClick()
        }
    }
}
