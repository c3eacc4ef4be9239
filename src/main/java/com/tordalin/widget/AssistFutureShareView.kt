/*
 * Builds a shareable card for an AssisFutureItem. setData maps the numeric status to a label,
 * remind text and tag image, fills the text fields, and hands the picture list to setPicList.
 * Pictures go into a RecyclerView on a six-column grid whose span sizes depend on how many
 * pictures there are. Each cell loads its image through Glide into a custom target that toggles a
 * loading indicator. Any constructor creates the binding and attaches the adapter, so setData can
 * be called at any time after construction.
 */
package com.tordalin.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.AssistFutureShareViewBinding
import com.tordalin.entity.AssisFutureItem
import com.tordalin.entity.FuturePicListItem
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.glide.GlideApp
import com.tordalin.utils.language.LocaleUtils

class AssistFutureShareView : LinearLayout {

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    lateinit var binding: AssistFutureShareViewBinding
    /**
     * Property initialisers run before the constructor bodies, so the adapter already exists when
     * initView attaches it to the RecyclerView.
     */
    private val mAdapter = MyAdapter()

    private fun initView(context: Context?) {
        binding = AssistFutureShareViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.mRecyclerView.adapter = mAdapter
    }

    fun setData(mItem: AssisFutureItem) {
        // Only statuses 0, 1 and 2 are handled, and any other value leaves the label, remind text
        // and tag image as they were. Status 0 sets no tag image and status 2 sets no remind text,
        // so those keep their earlier or layout values.
        when (mItem.status) {
            0 -> {
                binding.mStatusTv.setText(R.string.underway)
                binding.mRemindTv.setText(R.string.assistant_future_share_ing_title)
            }

            1 -> {
                // An empty leftDate gives just the finished label. Otherwise leftDate is appended
                // in brackets, so "3 days" shows the label followed by " (3 days)".
                if (mItem.leftDate.isEmpty()) {
                    binding.mStatusTv.setText(R.string.is_finish)
                } else {
                    binding.mStatusTv.text =
                        context.getString(R.string.is_finish) + " (" + mItem.leftDate + ")"
                }
                binding.mRemindTv.setText(R.string.assistant_future_share_title)
                binding.mStatusImg.setImageResource(R.mipmap.assist_tag_finish)
            }

            2 -> {
                binding.mStatusTv.setText(R.string.un_finish)
                binding.mStatusImg.setImageResource(R.mipmap.assist_tag_unfinish)
            }
        }

        // Only an English locale switches the quote line to the oblique asset font, which is read
        // from assets again on every call; other locales keep the layout's typeface.
        if (LocaleUtils.isEnglishLocale(context)) {
            val typeface = Typeface.createFromAsset(context.assets, "fonts/helvetica_oblique.ttf")
            binding.mWordTv.typeface = typeface
        }

        binding.mWordTv.text = mItem.shareContent
        binding.mTitleTv.text = mItem.name
        binding.mContentTv.text = mItem.content
        binding.mDateTv.text = mItem.dateToDate
        setPicList(mItem.piclist)
    }

    private fun setPicList(list: List<FuturePicListItem>) {
        val listSize = list.size
        // An empty list returns at once, leaving the RecyclerView, the fallback view and any
        // earlier adapter list unchanged.
        if (listSize == 0) {
            return
        }

        mAdapter.setList(list)
        binding.mRecyclerView.show()
        binding.mView.hide()
        // Six-column grid: span 3 puts two items in a row, span 2 three, span 6 one
        val gridLayoutManager = GridLayoutManager(context, 6)
        // The lookup reads the adapter's current data size on each layout pass rather than the
        // captured listSize. For sizes 5 and 8, the first two items take span 3 and share a row,
        // and the rest take span 2, three per row. For size 7 there are two rows of two, then one
        // of three. Sizes 2 and 4 lay out in pairs, sizes 3, 6 and 9 in threes, and 1 or more than
        // 9 one item per row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (mAdapter.data.size) {
                    3 -> 2
                    5 -> {
                        if (position <= 1) 3 else 2
                    }

                    6 -> 2
                    7 -> {
                        if (position <= 3) 3 else 2
                    }

                    2 -> 3
                    4 -> 3
                    8 -> {
                        if (position <= 1) 3 else 2
                    }

                    9 -> 2
                    else -> 6
                }
            }
        }
        binding.mRecyclerView.layoutManager = gridLayoutManager
    }

    inner class MyAdapter :
        BaseQuickAdapter<FuturePicListItem, BaseViewHolder>(R.layout.item_assist_future_share) {
        override fun convert(holder: BaseViewHolder, item: FuturePicListItem) {
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            val mLoadView = holder.getView<ImageView>(R.id.mLoadView)
            mLoadView.load(R.mipmap.loading)
            // The target sets the drawable on the ImageView itself. It hides the loading view on
            // success or failure and shows it again when a load starts.
            val target: CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    mImageView.setImageDrawable(resource)
                    mLoadView.hide()
                }

                // Clearing swaps in the placeholder, so the ImageView stops holding a drawable
                // that Glide may reuse.
                override fun onLoadCleared(placeholder: Drawable?) {
                    mImageView.setImageDrawable(placeholder)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    mLoadView.show()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    mLoadView.hide()
                }
            }
            // Images are center-cropped, cross-faded in and never written to Glide's disk cache.
            GlideApp.with(mImageView)
                .load(item.picPath)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions().centerCrop())
                .into(target)
        }
    }
}
