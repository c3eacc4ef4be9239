/*
 * Builds a share card from plain title, content and quote strings, plus an optional picture given
 * as a URL or a Uri. When a picture is present, setData shows the RecyclerView with a single-item
 * list in place of the fallback view, and fills the text views in every case. The adapter loads
 * that picture through Glide into a target that toggles a loading indicator. Any constructor
 * creates the binding and attaches the adapter, so setData can be called straight away.
 */
package com.tordalin.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.AssistShareViewBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.glide.GlideApp
import com.tordalin.utils.language.LocaleUtils

class AssistShareView : LinearLayout {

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

    lateinit var binding: AssistShareViewBinding
    private val mAdapter = MyAdapter()

    private fun initView(context: Context?) {
        binding = AssistShareViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.mRecyclerView.adapter = mAdapter
    }

    fun setData(title: String, content: String, shareContent: String, mUrl: String?, mUri: Uri?) {
        // A picture is shown when the URL is non-empty or the Uri is non-null. An empty URL with a
        // null Uri leaves the RecyclerView, the fallback view and the adapter list as they were.
        if (!mUrl.isNullOrEmpty() || mUri != null) {
            binding.mRecyclerView.show()
            binding.mView.hide()
            mAdapter.setList(
                mutableListOf(
                    AssistShareListItem(mUrl, mUri)
                )
            )
        }
        binding.mTitleTv.text = title
        binding.mContentTv.text = content
        // Only an English locale switches the quote line to the oblique asset font, which is
        // created anew on each call.
        if (LocaleUtils.isEnglishLocale(context)) {
            val typeface = Typeface.createFromAsset(context.assets, "fonts/helvetica_oblique.ttf")
            binding.mWordTv.typeface = typeface
        }
        binding.mWordTv.text = shareContent
    }

    /**
     * Holds both picture sources, of which the adapter loads only one.
     */
    data class AssistShareListItem(var mUrl: String?, var mUri: Uri?)
    inner class MyAdapter :
        BaseQuickAdapter<AssistShareListItem, BaseViewHolder>(R.layout.item_assist_share) {
        override fun convert(holder: BaseViewHolder, item: AssistShareListItem) {
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            val mLoadView = holder.getView<ImageView>(R.id.mLoadView)
            mLoadView.load(R.mipmap.loading)
            // The target hides the loading view on success or failure and shows it when a load
            // starts. Clearing puts the placeholder back, so the ImageView stops holding a
            // drawable that Glide may reuse.
            val target: CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    mImageView.setImageDrawable(resource)
                    mLoadView.hide()
                }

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
            // A non-null Uri wins over the URL, so passing both loads the Uri. The image is
            // center-cropped, cross-faded and kept out of Glide's disk cache.
            GlideApp.with(mImageView)
                .load(item.mUri ?: item.mUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions().centerCrop())
                .into(target)
        }
    }
}
