/*
 * Binds each HisItem to one row of a BaseQuickAdapter list. convert fills the title, date and
 * price texts, toggles the unread dot, colors the price, loads the cover with Glide and sets the
 * VIP badge. Every view state is set in both directions on each call, because holders are recycled
 * between items.
 */
package com.tordalin.ui.mallhistory

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tordalin.glide.GlideApp
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.HisItem
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide

class MallHisItemAdapter :
    BaseQuickAdapter<HisItem, BaseViewHolder>(R.layout.item_mall_his_item_item) {
    /**
     * Called for each bound position. Nothing here remembers the item this holder showed before,
     * so each visible state must be set explicitly.
     */
    override fun convert(holder: BaseViewHolder, item: HisItem) {
        val mCoverImg = holder.getView<ImageView>(R.id.mCoverImg)
        val mTitleTxv = holder.getView<TextView>(R.id.title)
        val mDateTxv = holder.getView<TextView>(R.id.date)
        val mPriceTxv = holder.getView<TextView>(R.id.price)
        val mUnReadPoint = holder.getView<View>(R.id.unReadPoint)
        val mVipImg = holder.getView<View>(R.id.mVipImg)
        mUnReadPoint.showOrHide(item.showPoint())
        mTitleTxv.text = item.orderName
        mDateTxv.text = item.createdDate
        mPriceTxv.text = item.priceText
        //判断“未领取”字样
        if (item.priceText.contains("未领取") || item.priceText.contains("朋友赠送")) {
            mPriceTxv.setTextColor(Color.parseColor("#FFACD2FF"))
        } else {
            mPriceTxv.setTextColor(Color.parseColor("#FFffffff"))
        }

        // item.cardBg shows as the placeholder until the image arrives, and then the image
        // cross-fades in. centerCrop fills the ImageView and trims whatever overflows.
        GlideApp.with(mCoverImg.context)
            .load(item.imageSrc)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(item.cardBg)
            .apply(RequestOptions().centerCrop())
            .into(mCoverImg)

        // The badge is hidden first and shown only for VIP items that were not given to others, so
        // a show from a recycled row never sticks.
        mVipImg.hide()
        if (!item.isGiveOthers && item.isVip) {
            mVipImg.show()
        }
    }
}
