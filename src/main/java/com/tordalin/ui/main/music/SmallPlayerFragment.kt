/*
 * Shows a compact now-playing bar that mirrors the shared NowPlayUtil audio state and StarrySky
 * playback events. initView registers an EventBus subscriber and a player listener keyed by mTag,
 * and onDestroyView removes both, so the two must stay paired. A track switch reported by the
 * player is matched against the current audio list and posted to currentAudioData; its observer
 * then calls setData. setData redraws the cover and title and asks the server for a listener
 * count.
 */
package com.tordalin.ui.main.music

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jalsalin.ktx.ui.spanner.Spanner
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentSmallPlayerBinding
import com.tordalin.entity.AppTheme
import com.tordalin.entity.ProductDetail
import com.tordalin.entity.ProductUserCount
import com.tordalin.event.CourseViewCountEvent
import com.tordalin.event.ShowBigPlayerEvent
import com.tordalin.extensions.load
import com.tordalin.ui.course.AudioCourseViewModel
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.PayUtil
import com.lzx.starrysky.OnPlayerEventListener
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.manager.PlaybackStage
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class SmallPlayerFragment :
    BaseFragment<FragmentSmallPlayerBinding>(FragmentSmallPlayerBinding::inflate) {
    val mViewModel: AudioCourseViewModel by viewModels()
    /**
     * Key for the player listener; onDestroyView removes it with the same key, so the value must
     * not differ between registration and removal.
     */
    private val mTag = "SmallPlayerFragment"

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        StarrySky.with().removePlayerEventListener(mTag)
    }

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        StarrySky.with().addPlayerEventListener(object : OnPlayerEventListener {
            override fun onPlaybackStageChange(stage: PlaybackStage) {
                // Buffering and playing share one icon, while idle and every unlisted stage fall
                // through to the other icon.
                when (stage.stage) {
                    "IDLE" -> {
                        binding.mPlayBtn.setImageResource(R.mipmap.ic_mini_pause)
                    }
                    "BUFFERING" -> {
                        binding.mPlayBtn.setImageResource(R.mipmap.ic_mini_play)
                    }
                    "PLAYING" -> {
                        binding.mPlayBtn.setImageResource(R.mipmap.ic_mini_play)
                    }
                    "SWITCH" -> {
                        //监听到音乐改变
                        NowPlayUtil.currentAudioList.value?.forEach {
                            if (stage.songInfo?.songId == it.productDetailId) {
                                NowPlayUtil.currentAudioData.postValue(it)
                            }
                        }
                    }
                    else -> {
                        binding.mPlayBtn.setImageResource(R.mipmap.ic_mini_pause)
                    }
                }
            }
        }, mTag)
        // Tapping anywhere on the bar except the button asks whoever listens for
        // ShowBigPlayerEvent to open the full player.
        binding.rootViewSmall.setOnClickListener {
            EventBus.getDefault()
                .post(ShowBigPlayerEvent())
        }
        binding.mPlayBtn.setOnClickListener {
            val model = NowPlayUtil.currentAudioData.value
            // A paid track routes to the VIP screen or the pay screen, depending on isJumpVip from
            // PayUtil, and returns early without touching playback. With no current track or a
            // free one, the tap toggles pause and resume instead.
            model?.let { product ->
                if (!product.isFree) {
                    val payModel = PayUtil.transPayModel(product)
                    if (payModel.isJumpVip) {
                        findNavController().navigate(R.id.openVipTypeFragment, Bundle().apply {
                            putString("OPEN_VIP_TYPE_KEY", "4")
                        })//跳转到vip
                    } else {
                        findNavController().navigate(
                            R.id.payFragment,
                            Bundle().apply {
                                putSerializable("pay_model_key", payModel)
                                putBoolean("pay_audition_key", true)
                            }
                        )//跳转到支付页面
                    }
                    return@setOnClickListener
                }
            }
            if (StarrySky.with().isPlaying()) {
                StarrySky.with().pauseMusic()
            } else {
                StarrySky.with().restoreMusic()
            }
        }
        NowPlayUtil.currentAudioData.observe(this) {
            it?.let {
                setData(it)
            }
        }
        // Sets the initial background directly because the observer below ignores a null value.
        // With a null or false flag, this line leaves the theme colour in place.
        if (NowPlayUtil.openAudioCourseFragment.value == true) {
            binding.mBgShadow.setBackgroundColor(Color.parseColor("#B3000000"))
        } else {
            binding.mBgShadow.setBackgroundColor(ThemeUtil.getCurrentTheme().smallPlayerBgColor)
        }
        NowPlayUtil.openAudioCourseFragment.observe(this) {
            it?.let { open ->
                if (open) {
                    binding.mBgShadow.setBackgroundColor(Color.parseColor("#B3000000"))
                } else {
                    binding.mBgShadow.setBackgroundColor(ThemeUtil.getCurrentTheme().smallPlayerBgColor)
                }
            }
        }
    }

    /**
     * Runs on the main thread because it changes a view. This follows theme changes posted on the
     * default EventBus while the view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(appTheme: AppTheme) {
        setMyTheme(appTheme)
    }

    private fun setMyTheme(appTheme: AppTheme) {
        binding.mBgShadow.setBackgroundColor(appTheme.smallPlayerBgColor)
    }

    /**
     * Called for each non-null currentAudioData value. It loads the small cover with cardBg, shows
     * the title in white at size 14, posts a view-count refresh, then reports the view to the
     * server.
     */
    fun setData(product: ProductDetail) {
        val mCoverImg: ImageView = binding.mCoverImg
        product.apply {
            mCoverImg.load(
                imageSrcSmall,
                cardBg
            )
            binding.mMusicNameTv.text =
                Spanner.from(playLeftTitle.toString())
                    .first(playLeftTitle)
                    .textColor(Color.WHITE)
                    .size(14)
            EventBus.getDefault()
                .post(CourseViewCountEvent(productDetailId))//刷新观看人数
            // Runs the request in the fragment's lifecycle scope. Only a successful result updates
            // the listener text, formatted from the count field, and a failure leaves the previous
            // text as it was.
            lifecycleScope.launch {
                RxHttp.postJson("/Product/PostSaveObjectUserCount")
                    .add(
                        "objectId",
                        productDetailId
                    )
                    .toAwait(BaseRxHttp.wrapResponseParser<ProductUserCount>(typeOf<ProductUserCount>().javaType))
                    .awaitResult()
                    .onSuccess {
                        binding.mUserCountTv.text = String.format(
                            requireContext().getString(R.string.how_many_people_listening),
                            it.count
                        )
                    }
            }
        }
    }
}
