/*
 * Shows a paged list of themes in which the current page plays its theme's background video from
 * the app assets, with two shadow image views whose heights are animated against the pager. One
 * VideoView and one TikTokController are created once and moved into whichever page becomes
 * current by startPlay. themeChange starts the theme's music, swaps the shadow images, posts the
 * theme on EventBus and stores the index in ACache. Page swipes, NightEvent and visibility changes
 * all lead into these two methods, with mCurPos recording the playing page so that a repeated
 * selection is skipped. Setup waits for the first global layout before loading themes.
 */
package com.tordalin.widget

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Configuration
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.tordalin.databinding.HomeVideoViewBinding
import com.tordalin.entity.AppTheme
import com.tordalin.event.NightEvent
import com.tordalin.event.ShowViewsEvent
import com.tordalin.ui.main.home.HomeVideoAdapter
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.ui.main.home.TikTokController
import com.tordalin.utils.ACache
import com.tordalin.utils.MediaPlayerController
import com.tordalin.utils.ViewAnimationUtils
import com.tordalin.video.Utils
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videoplayer.player.VideoView

class HomeVideoView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Set by initView in every constructor, so every other method can assume it is initialized.
     */
    private lateinit var binding: HomeVideoViewBinding
    private lateinit var mContext: Context
    private var themeList = ArrayList<AppTheme>()

    /**
     * Index of the page whose container holds mVideoView, written by startPlay and by the
     * NightEvent handler, and read to skip repeat selections.
     */
    private var mCurPos: Int = 0
    private var mIsReverseScroll: Boolean = false
    private lateinit var mVideoView: VideoView
    private lateinit var mController: TikTokController

    /**
     * Portrait and shown-state height fractions passed to ViewAnimationUtils.animateHeightChange.
     * Landscape and the hidden state use 1.0 for the pager and 0.0 for both shadows instead.
     */
    private var mVideoPercent: Float = 0.5f
    private var mShadowPercent: Float = 1.0f
    private var mShadowTopPercent: Float = 0.2f
    /**
     * Passed as the duration for animated changes, while the first layout passes 0 so the starting
     * heights apply at once.
     */
    private var mAnimDuration: Long = 300

    private fun initView(context: Context) {
        binding = HomeVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
        // This registers from the constructor, so the subscriber is live before the view is
        // attached. onAttachedToWindow therefore checks isRegistered, because EventBus rejects a
        // second registration of the same object.
        EventBus.getDefault().register(this)

        mContext = context
        initVideoView()

        binding.mContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so themes are loaded and the
                // starting heights set once, after the container has been laid out.
                binding.mContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.mContainer.post {
                    initTheme()
                    ViewAnimationUtils.animateHeightChange(binding.mViewPager, mVideoPercent, 0)
                    ViewAnimationUtils.animateHeightChange(binding.mShadow, mShadowPercent, 0)
                    ViewAnimationUtils.animateHeightChange(binding.mShadowTop, mShadowTopPercent, 0)
                }
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.mViewPager.post {
            // Only landscape and portrait are handled, and any other orientation value leaves the
            // heights as they are. Landscape collapses the shadows at once, while portrait
            // animates all three views back.
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    ViewAnimationUtils.animateHeightChange(binding.mViewPager, 1.0f, mAnimDuration)
                    ViewAnimationUtils.animateHeightChange(binding.mShadow, 0.0f, 0)
                    ViewAnimationUtils.animateHeightChange(binding.mShadowTop, 0.0f, 0)
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    ViewAnimationUtils.animateHeightChange(binding.mViewPager, mVideoPercent, mAnimDuration)
                    ViewAnimationUtils.animateHeightChange(binding.mShadow, mShadowPercent, mAnimDuration)
                    ViewAnimationUtils.animateHeightChange(binding.mShadowTop, mShadowTopPercent, mAnimDuration)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowViewsEvent) {
        binding.mViewPager.post {
            // Unlike the landscape case, hiding here also animates the shadows down instead of
            // collapsing them at once.
            if (event.show) {
                ViewAnimationUtils.animateHeightChange(binding.mViewPager, mVideoPercent, mAnimDuration)
                ViewAnimationUtils.animateHeightChange(binding.mShadow, mShadowPercent, mAnimDuration)
                ViewAnimationUtils.animateHeightChange(binding.mShadowTop, mShadowTopPercent, mAnimDuration)
            } else {
                ViewAnimationUtils.animateHeightChange(binding.mViewPager, 1.0f, mAnimDuration)
                ViewAnimationUtils.animateHeightChange(binding.mShadow, 0.0f, mAnimDuration)
                ViewAnimationUtils.animateHeightChange(binding.mShadowTop, 0.0f, mAnimDuration)
            }
        }
    }

    private fun initTheme() {
        themeList = ThemeUtil.getThemeList()
        initViewPager()
        val curPos = ThemeUtil.getCurrentIndex(context)
        binding.mViewPager.currentItem = curPos

        themeChange(curPos)

        // The call is posted so that the pager can create its page views first. startPlay only
        // scans existing children and does nothing when none carries the position.
        binding.mViewPager.post { startPlay(binding.mViewPager.currentItem) }
    }

    private fun initVideoView() {
        mVideoView = VideoView(mContext)
        mVideoView.setLooping(true)
        // One player and one controller serve every page. startPlay detaches and reattaches them
        // instead of creating new ones.
        mVideoView.setScreenScaleType(5)
        mController = TikTokController(mContext)
        mController.setAdaptCutout(false)
        mVideoView.setVideoController(mController)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            // The index comes from ThemeUtil rather than mCurPos, so whatever theme it reports is
            // the one that restarts when the view becomes visible again.
            startPlay(ThemeUtil.getCurrentIndex(context))
        } else {
            mVideoView.release()
        }
    }

    /**
     * 播放指定位置的视频
     */
    private fun startPlay(position: Int) {
        val count = binding.mViewPager.childCount
        for (i in 0 until count) {
            val itemView: View = binding.mViewPager.getChildAt(i)
            // Each page view is expected to carry its HomeVideoAdapter.ViewHolder as its tag, and
            // the cast throws if a child does not.
            val viewHolder: HomeVideoAdapter.ViewHolder = itemView.tag as HomeVideoAdapter.ViewHolder
            if (viewHolder.mPosition == position) {
                // The shared player is stopped and pulled out of its previous page before it is
                // pointed at the new asset, because a view can have only one parent.
                mVideoView.release()
                Utils.removeViewFormParent(mVideoView)

                val curTheme: AppTheme = themeList[position]
                val assets: AssetManager = resources.assets
                var fileDescriptor: AssetFileDescriptor? = null
                try {
                    // If opening fails, the exception is printed and fileDescriptor stays null
                    // when it is passed to the player.
                    fileDescriptor = assets.openFd(curTheme.bgVideoPath)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                mVideoView.setAssetFileDescriptor(fileDescriptor)

                mController.addControlComponent(viewHolder.mTikTokView, true)
                // Index 0 puts the video beneath the page's other children in the container.
                viewHolder.mPlayerContainer.addView(mVideoView, 0)
                mVideoView.start()
                mCurPos = position
                // Only the first child matching the position is used.
                break
            }
        }
    }

    /**
     * 切换主题
     *
     * @param position position
     */
    @JvmOverloads
    fun themeChange(position: Int, isInit: Boolean = true) {
        // The position must be a valid index into themeList, otherwise the lookup throws.
        val curTheme: AppTheme = themeList[position]
        MediaPlayerController.getInstance(context).playAsync(Uri.parse(curTheme.bgMusicPath))
        // Only the default call path (isInit true) reaches audioStatusChange, and only while the
        // volume is not zero. Page swipes pass false and skip it.
        if (isInit && MediaPlayerController.getInstance(context).volume != 0.0f)
            MediaPlayerController.getInstance(context).audioStatusChange(false)
        binding.mShadow.setImageResource(curTheme.homeViewShadow)
        binding.mShadowTop.setImageResource(curTheme.homeViewShadowTop)

        // The AppTheme object itself is posted as the event, so subscribers receive it by its
        // type.
        EventBus.getDefault().post(curTheme)

        ACache.get(context).put("app_theme_tag", position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NightEvent) {
        // Night selects the second-to-last theme and day selects the first. With five themes,
        // night gives 3.
        val position = (if (event.isNight) themeList.size - 2 else 0)
        // mCurPos is updated before currentItem is assigned, so the page-selected callback for
        // this position returns early and does not call startPlay a second time. If the position
        // was already playing, the video keeps running, but themeChange still reapplies the theme.
        val replay = position != mCurPos
        mCurPos = position
        binding.mViewPager.currentItem = position
        if (replay) startPlay(position)
        themeChange(position)
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        binding.mViewPager.adapter = HomeVideoAdapter(themeList)
        binding.mViewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // ViewPager reports the leftmost visible page here, which falls below mCurPos
                // while the user drags back toward earlier pages.
                mIsReverseScroll = position < mCurPos
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This guard drops selections that startPlay or the NightEvent handler has already
                // recorded in mCurPos.
                if (position == mCurPos) return
                startPlay(position)
                // Passing false skips the volume-dependent audioStatusChange call that initial and
                // night changes make.
                themeChange(position, false)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super<LinearLayout>.onDetachedFromWindow()
        // The player is released on detach, and onVisibilityChanged or a page selection starts it
        // again through startPlay.
        ViewAnimationUtils.cleanupAnimations()
        mVideoView.release()
        // Pairs with the register calls in initView and onAttachedToWindow, so events stop reaching
        // this view while it is detached.
        EventBus.getDefault().unregister(this)
    }
}
