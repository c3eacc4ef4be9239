/*
 * Shows the image at url in a centred popup that may grow to the full app size. Glide loads the
 * image into a custom target, and tapping the image closes the popup.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.databinding.EatImagePreviewPopBinding
import com.tordalin.glide.GlideApp
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class EatImagePreviewPop(context: Context, val url: String) : CenterPopupView(context) {


    private lateinit var binding: EatImagePreviewPopBinding
    override fun getImplLayoutId() = R.layout.eat_image_preview_pop

    /**
     * Returning the app height and width as the limits lets the preview take up as much as the
     * whole app area.
     */
    override fun getMaxHeight(): Int {
        return XPopupUtils.getAppHeight(context)
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        binding = EatImagePreviewPopBinding.bind(popupImplView)
        // A CustomTarget sets the drawable on the photo view itself; when Glide clears the
        // request, onLoadCleared swaps in the placeholder so the view stops holding the released
        // drawable.
        val customTarget = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.mPhotoView.setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                binding.mPhotoView.setImageDrawable(placeholder)
            }

        }


        // Glide.with(view) ties the load to the view's host lifecycle, and the cross-fade animates
        // the image in once it is ready.
        GlideApp.with(binding.mPhotoView)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(customTarget)


        binding.mPhotoView.setOnClickListener {
            dismiss()
        }
    }


}
