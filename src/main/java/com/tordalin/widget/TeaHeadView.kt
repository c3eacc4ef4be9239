/*
 * A LinearLayout that inflates tea_head_view and, through setData, shows a TeaDetail's teacher:
 * the avatar is loaded with Glide and circle-cropped over a default placeholder, and the
 * introduction goes into the detail TextView.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.tordalin.glide.GlideApp
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.tordalin.R
import com.tordalin.entity.TeaDetail
import com.tordalin.utils.ViewUtil

import android.widget.ImageView
import android.widget.TextView

class TeaHeadView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }


    private fun initView(context: Context) {
        ViewUtil.getInflater(context).inflate(R.layout.tea_head_view, this)
    }

    fun setData(data: TeaDetail) {
        // A missing data or teacher makes both values null through the safe calls, so Glide shows
        // the placeholder and the text is cleared.
        val teacher = data.data?.teacher
        GlideApp.with(this).load(teacher?.headerSrc).placeholder(R.mipmap.img_head_default)
            .dontAnimate().apply(RequestOptions().transform(CircleCrop())).into(findViewById<ImageView>(R.id.ivAvatar))
        findViewById<TextView>(R.id.detail).text = teacher?.introduce
    }

}
