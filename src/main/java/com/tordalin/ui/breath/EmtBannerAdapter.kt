/*
 * Adapts a list of EmtHappy items to a banner: each page is inflated from item_banner_happy and
 * filled with the item's title, content and image.
 */
package com.tordalin.ui.breath

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tordalin.R
import com.tordalin.entity.EmtHappy
import com.youth.banner.adapter.BannerAdapter

class EmtBannerAdapter(mData: List<EmtHappy>, private val context: Context) : BannerAdapter<EmtHappy, EmtBannerHolder>(mData) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): EmtBannerHolder {
        // The parent is passed only for layout params; attachToRoot is false because the banner
        // attaches the returned view itself.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_banner_happy, parent, false)
        return EmtBannerHolder(view)
    }
    override fun onBindView(
        holder: EmtBannerHolder,
        data: EmtHappy,
        position: Int,
        size: Int
    ) {
        holder.mTitle.text = data.title
        holder.mContent.text = data.content
        // data.img is taken as a drawable resource id, not as a URL or bitmap.
        holder.mImg.setImageResource(data.img)
    }
}
