/*
 * Popup activity that shows the remaining play time of the current audio and a rotating pile of
 * users who listened to it. onCreate sets up the title bar and theme background and observes
 * NowPlayUtil.currentPosition. loadUserCount then reads NowPlayUtil.currentAudioData, posts its
 * productDetailId and, on success, fills mPileLayout with the first five users. After that,
 * mHandler adds one more user on each tick, cycling through the list, until onDestroy clears its
 * messages.
 */
package com.tordalin.ui.main.music

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.tordalin.R
import com.tordalin.base.BasePopActivity
import com.tordalin.databinding.ActivityPlayerUserCountBinding
import com.tordalin.entity.ProductUserCount
import com.tordalin.extensions.formatTime
import com.tordalin.extensions.loadBlur
import com.tordalin.ui.main.home.ThemeUtil
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

/**
 * 听过这款产品的人都来看
 */
class PlayerUserCountActivity :
    BasePopActivity<ActivityPlayerUserCountBinding>(ActivityPlayerUserCountBinding::inflate) {

    private var productDetailId: String? = null

    /**
     * Holds the last server response; each handler tick returns early while it is null or its list
     * is empty.
     */
    var mProductUserCount: ProductUserCount? = null

    /**
     * Index of the next user to add. It starts at 5 because initDatas already placed the first
     * five.
     */
    var mFirstAddIndex = 5

    /**
     * Uses the main looper, so view updates run on the UI thread.
     */
    val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mProductUserCount == null) return
            if (mProductUserCount!!.list.isEmpty()) return
            // With 7 users, the ticks add indices 5 and 6, then wrap to 0, 1, 2 and so on. With
            // fewer than 5 users, the first tick wraps straight to 0.
            if (mFirstAddIndex < mProductUserCount!!.list.size) {
                binding.mPileLayout.addData(mProductUserCount!!.list[mFirstAddIndex])
                mFirstAddIndex++
            } else {
                mFirstAddIndex = 0
                binding.mPileLayout.addData(mProductUserCount!!.list[mFirstAddIndex])
                mFirstAddIndex++
            }
            // The first tick comes 2000 ms after loading and later ones every 3000 ms. The loop
            // stops only when its messages are removed.
            sendEmptyMessageDelayed(0, 3000)
        }
    }

    companion object {
        /**
         * Adds no extras, so getStringExtra("productDetailId") gives null when the activity is
         * opened this way.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, PlayerUserCountActivity::class.java))
            return context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productDetailId = intent.getStringExtra("productDetailId")
        //顶部
        binding.mTitleView.setBg(null)
        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_down_white)
        binding.mTitleView.leftImg.setOnClickListener {
            finish()
        }
        //背景
        binding.bgImg.setImageResource(ThemeUtil.getCurrentTheme(this).bgImgBlurPath)

        //剩余时间
        NowPlayUtil.currentPosition.observe(this) {
            if (it != null) {
                val mVideoCurrentPosition = it.currentPosition
                val mVideoFileDuration = it.fileDuration
                // Example: fileDuration 300000 and currentPosition 120000 leave 180000, which
                // formatTime turns into text.
                val mVideoDuration = mVideoFileDuration - mVideoCurrentPosition
                binding.mLeftTimeTv.text = mVideoDuration.formatTime()
            }
        }

        //接口次数
        loadUserCount()
    }

    override fun onDestroy() {
        // Stops pending ticks so the handler no longer touches the binding after destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun loadUserCount() {
        // Without current audio nothing loads, and the pile never starts.
        val audioData = NowPlayUtil.currentAudioData.value ?: return
        //背景
        binding.bgImg.loadBlur(audioData.playSrc, audioData.cardBg);
        //接口
        lifecycleScope.launch {
            RxHttp.postJson("/Product/PostSaveObjectUserCount")
                .add("objectId", audioData.productDetailId)
                .toAwait<ProductUserCount>()
                .awaitResult()
                .onSuccess {
                    mProductUserCount = it
                    /**
                     * 听过这款产品的人都来看
                     */
                    val string = getString(R.string.how_many_people_together)
                    // Puts the total count into the localized template string.
                    var userCountStr = String.format(string, it.count);
                    binding.mUserCountTv.text = userCountStr;

                    // take(5) also copes with shorter lists.
                    val currentList = ArrayList(it.list.take(5))
                    binding.mPileLayout.initDatas(currentList)
                    mFirstAddIndex = 5
                    // Clearing pending ticks first keeps only one loop running if loading runs
                    // again.
                    mHandler.removeCallbacksAndMessages(null)
                    mHandler.sendEmptyMessageDelayed(0, 2000)
                }.onFailure {
                }
        }
    }


}
