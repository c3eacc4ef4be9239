/*
 * Shows a share sheet for a ShareData handed over through the intent. start() stores the data
 * under the "data" key, and onCreate reads it back, fills a small card with its title and image,
 * and sets the current theme's blurred background. The toolbar back button and the cancel button
 * both close the activity.
 */
package com.tordalin.ui.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.tordalin.R
import com.tordalin.base.BasePopActivity
import com.tordalin.entity.ShareData
import com.tordalin.extensions.show
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.widget.CardSmallView

class ShareAudioActivity : BasePopActivity<ViewBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_share_audio

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: the activity must be launched through start() or with the same extra. A
        // missing extra yields null, and this non-null cast then throws.
        val data = intent.getSerializableExtra("data") as ShareData

        findViewById<RelativeLayout>(R.id.toolbarBack).setOnClickListener {
            finish()
        }
        // This removes the toolbar's own background, so whatever lies behind it in the layout
        // shows through.
        findViewById<RelativeLayout>(R.id.toolbar).background = null

        findViewById<ImageView>(R.id.toolbarBackImg).setImageResource(R.mipmap.icon_cancel_white)
        findViewById<CardSmallView>(R.id.mCardView).setTitle(data.title)
        // The card is used here without its count display.
        findViewById<CardSmallView>(R.id.mCardView).showOrHideCount(false)
        findViewById<CardSmallView>(R.id.mCardView).setImageUrl(data.imgUrl, data.color)

        // bgImgBlurPath is passed to setImageResource, so it must be a drawable resource id for
        // the theme currently selected.
        findViewById<ImageView>(
            R.id.mBgImg
        ).setImageResource(
            ThemeUtil.getCurrentTheme(this).bgImgBlurPath
        )

        findViewById<LinearLayout>(R.id.mNormalLin).show()
        findViewById<RelativeLayout>(R.id.mBtnWx).setOnClickListener {
        }
        findViewById<RelativeLayout>(R.id.mBtnPyq).setOnClickListener {
        }
        findViewById<RelativeLayout>(R.id.mBtnMore).setOnClickListener {
        }
        findViewById<RelativeLayout>(R.id.mBtnShare).setOnClickListener {
        }
        findViewById<RelativeLayout>(R.id.mBtnCancel).setOnClickListener {
            finish()
        }
    }

    private fun setEveryDayShare() {
    }

    companion object {
        /**
         * The data is put as a Serializable extra under "data", which is the key onCreate reads.
         * The same context that was passed in is returned unchanged.
         */
        fun start(context: Context, data: ShareData): Context {
            val intent = Intent(context, ShareAudioActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
            return context
        }
    }
}
