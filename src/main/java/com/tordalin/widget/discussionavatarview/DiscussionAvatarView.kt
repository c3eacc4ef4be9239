package com.tordalin.widget.discussionavatarview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

/**
 * A short row of overlapping round avatars ("who else is here"). At most MAX_COUNT show; adding
 * one more pushes the oldest out at the left, so feeding it in turn makes the row roll along.
 */
class DiscussionAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val avatarSize = dp(24f)
    private val overlap = dp(8f)

    fun initDatas(urls: List<String>) {
        removeAllViews()
        urls.take(MAX_COUNT).forEach { addView(createAvatar(it)) }
        placeChildren()
    }

    fun addData(url: String) {
        val avatar = createAvatar(url)
        avatar.alpha = 0f
        addView(avatar)
        if (childCount > MAX_COUNT) removeViewAt(0)
        placeChildren()
        avatar.animate().alpha(1f).setDuration(300).start()
    }

    private fun createAvatar(url: String): CircleImageView {
        return CircleImageView(context).apply {
            borderColor = Color.WHITE
            borderWidth = dp(1f)
            layoutParams = LayoutParams(avatarSize, avatarSize)
            Glide.with(this).load(url).into(this)
        }
    }

    // Each avatar sits one size minus the overlap to the right of the one before; later ones on top.
    private fun placeChildren() {
        for (i in 0 until childCount) {
            val lp = getChildAt(i).layoutParams as LayoutParams
            lp.leftMargin = i * (avatarSize - overlap)
            getChildAt(i).layoutParams = lp
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        private const val MAX_COUNT = 5
    }
}
