/*
 * Opens an edit screen for a LuckUserInfo passed as a parcelable extra and shows it in the top
 * view.
 */
package com.tordalin.ui.luck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityLuckEditBinding

class LuckEditActivity : BaseActivity<ActivityLuckEditBinding>(ActivityLuckEditBinding::inflate) {
    companion object {
        fun start(context: Context, mLuckUserInfo: LuckUserInfo): Context {
            val intent = Intent(context, LuckEditActivity::class.java).apply {
                putExtra("mLuckUserInfo", mLuckUserInfo)
            }
            context.startActivity(intent)
            // Returns the same context it was given, after starting the activity.
            return context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, onCreate returns early, so the top view stays empty and the back
        // button gets no click listener.
        val item = intent.getParcelableExtra<LuckUserInfo>("mLuckUserInfo") ?: return
        binding.mTopView.setData(item)

        binding.mTitleViewBackImg.setOnClickListener { finish() }
    }
}
