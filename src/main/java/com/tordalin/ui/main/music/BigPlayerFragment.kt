/*
 * Shows the full-screen player for the audio item that is playing now. It copies playback state,
 * progress, the sleep timer and the repeat mode from StarrySky and NowPlayUtil into the views, and
 * turns button taps into player, navigation, payment, favourite, share and download actions. Each
 * item that NowPlayUtil.currentAudioData delivers goes through initTask, which resizes the pager
 * to one or two pages, applies the repeat mode, restores download state from Aria and swaps the
 * zooming background. The fragment registers as an Aria listener in initView and unregisters in
 * onDestroy, and each download callback ends in updateStatus.
 */
package com.tordalin.ui.main.music

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.viewpager.widget.ViewPager
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.jalsalin.ktx.context.dp2px
import com.jalsalin.ktx.context.getStringArray
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.constant.Constant
import com.tordalin.constant.CourseType
import com.tordalin.constant.PlayerRepeatMode
import com.tordalin.databinding.FragmentBigPlayerBinding
import com.tordalin.entity.ProductDetail
import com.tordalin.entity.ShareData
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.formatSize
import com.tordalin.extensions.formatTime
import com.tordalin.extensions.hide
import com.tordalin.extensions.hourMinuteSecond
import com.tordalin.extensions.invisible
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.glide.GlideApp
import com.tordalin.ui.MainActivity
import com.tordalin.ui.course.AudioCourseViewModel
import com.tordalin.ui.main.vip.ViewPageAdapter
import com.tordalin.ui.share.ShareUrlPopup
import com.tordalin.utils.AnimationUtils
import com.tordalin.utils.DipPxUtils
import com.tordalin.utils.PayUtil
import com.tordalin.utils.PermissionUtil
import com.tordalin.utils.ShareUtils
import com.tordalin.utils.preferences
import com.tordalin.widget.ShareUrlView
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lzx.starrysky.StarrySky
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwaitResponse
import zlc.season.rxdownload4.DEFAULT_SAVE_PATH

/**
 * 音乐播放器大界面
 */
class BigPlayerFragment : BaseFragment<FragmentBigPlayerBinding>(FragmentBigPlayerBinding::inflate),
    View.OnClickListener, DownloadTaskListener {

    /**
     * Its collectionSuccessData feeds collectionCountLivedata once saveUserDetailCollection
     * succeeds.
     */
    val mViewModel: AudioCourseViewModel by viewModels()
    /**
     * Holds the item last delivered by NowPlayUtil.currentAudioData. The previous and next buttons
     * compare titles against it, and favourite, share and repeat-mode logic read it. It stays null
     * until the first delivery, so the favourite and share taps do nothing before then.
     */
    private var audioInfo: ProductDetail? = null
    /**
     * Built by initAnim. It must exist before initImage or show run, or the lateinit access
     * throws.
     */
    private lateinit var mScaleAnim: ScaleAnimation
    /**
     * The background URL last loaded. initImage compares against it so that a repeated delivery of
     * the same item does not reload the image or restart the zoom.
     */
    private var mUrl: String? = null
    /**
     * Serializes the current item into the Aria task's extend field when a download is created.
     */
    private val mGson = Gson()
    /**
     * Filled by the share tap just before the popup opens. The share and copy callbacks read it
     * from there.
     */
    val shareData = ShareData()

    /**
     * These instances are reused by every pager adapter that initTask builds. fontSizeChange is
     * called on fragment2 even while the pager holds only fragment1.
     */
    private var fragment1 = BigPlayerChild1Fragment()
    private var fragment2 = BigPlayerChild2Fragment()

    override fun initView(view: View) {
        //观察大图
        BigPlayerObject.btnListShowLiveData.observe(this) {
            // The flag controls the visibility of rootViewBig. A tap on the background posts true,
            // which shows it again.
            binding.rootViewBig.showOrHide(it)
        }
        binding.bgImg.setOnClickListener {
            BigPlayerObject.btnListShowLiveData.postValue(true)
        }

        initMagicIndicator()

        // Registering is what lets the DownloadTaskListener callbacks below reach this fragment.
        // onDestroy balances it with unRegister.
        Aria.download(this).register()
        StarrySky.with().playbackState().observe(this) {
            // Only the BUFFERING stage shows the loading dialog, and every other stage hides it.
            // ic_play_pause is shown for any stage other than BUFFERING and PLAYING.
            when (it.stage) {
                "BUFFERING" -> {
                    showLoadDialog()
                    binding.ivPlayPause.setImageResource(R.mipmap.ic_player_play)
                }
                "PLAYING" -> {
                    hideLoadDialog()
                    binding.ivPlayPause.setImageResource(R.mipmap.ic_player_play)
                }
                else -> {
                    hideLoadDialog()
                    binding.ivPlayPause.setImageResource(R.mipmap.ic_play_pause)
                }
            }
        }

        binding.linFont.setOnClickListener {
            // Cycles the lyric size 0 → 1 → 2 → 0. Any stored value other than 0 or 1 falls to the
            // else branch, so 2 or an unexpected 5 both reset to 0 with the small icon.
            when (preferences.lrcFontSize) {
                0 -> {
                    preferences.lrcFontSize = 1
                    binding.imgFont.setImageResource(R.mipmap.player_font_center)
                }

                1 -> {
                    preferences.lrcFontSize = 2
                    binding.imgFont.setImageResource(R.mipmap.player_font_big)
                }

                else -> {
                    preferences.lrcFontSize = 0
                    binding.imgFont.setImageResource(R.mipmap.player_font_small)
                }
            }

            //字体大小改变
            fragment2.fontSizeChange()
        }
        // Shows the icon for the stored size when the view starts. Values other than 0 and 1 show
        // the big icon, the same fallback as the tap handler above.
        when (preferences.lrcFontSize) {
            0 -> {
                binding.imgFont.setImageResource(R.mipmap.player_font_small)
            }

            1 -> {
                binding.imgFont.setImageResource(R.mipmap.player_font_center)
            }

            else -> {
                binding.imgFont.setImageResource(R.mipmap.player_font_big)
            }
        }
        //观察播放进度
        NowPlayUtil.currentPosition.observe(this) {
            // The bar's max is reset only when duration changes, then progress is set in the same
            // units. The total label uses fileDuration, not the duration that sizes the bar.
            it?.apply {
                if (binding.seekBar.max.toLong() != duration) {
                    binding.seekBar.max = duration.toInt()
                }

                binding.seekBar.progress = currentPosition.toInt()
                binding.progressText.text = currentPosition.formatTime()
                binding.tvDuration.text = fileDuration.formatTime()
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // A seek happens once, on release, using the bar's final progress. Moving the thumb
            // alone never changes playback.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                StarrySky.with().seekTo(seekBar.progress.toLong())
            }

        })

        // Widens the seek bar's touch area. A touch inside the bar's horizontal span and within
        // 200px above or below its hit rect is forwarded with x shifted into bar coordinates and y
        // pinned to the bar's centre. For example, with top 500, bottom 540 and left 40, a touch
        // at (140, 350) is forwarded as (100, 520). getHitRect uses the parent's coordinates, so
        // this lines up when seekBarContent is the bar's parent.
        binding.seekBarContent.setOnTouchListener { v, event ->
            val rect = Rect()
            binding.seekBar.getHitRect(rect)
            if (event.y >= rect.top - 200 && event.y <= rect.bottom + 200 && event.x >= rect.left && event.x <= rect.right) {
                val event: MotionEvent = MotionEvent.obtain(
                    event.downTime, event.eventTime, event.action, event.x - rect.left,
                    rect.top + rect.height() / 2f, event.metaState
                )
                return@setOnTouchListener binding.seekBar.onTouchEvent(event)
            }

            // Touches outside that band are not consumed, so other views can still handle them.
            return@setOnTouchListener false
        }

        // Shown until the first playback-state stage other than BUFFERING arrives.
        showLoadDialog()

        // The pager starts with only fragment1. initTask adds fragment2 when the item is a super
        // product.
        binding.mViewPager.adapter = ViewPageAdapter(
            mutableListOf(
                fragment1
            ), childFragmentManager
        )

        binding.mViewPager.offscreenPageLimit = 1
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
               // The font-size control appears only while the second page, fragment2, is selected.
               binding.linFont.showOrHide(position == 1)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        binding.tvBackList.setOnClickListener {
            // Collapses the bottom sheet first, then opens the course page for the current item.
            // The `!!` throws if no item is set. launchSingleTop keeps the same destination from
            // stacking on top of itself. isSuperProduct decides which course fragment is opened.
            val activity: MainActivity = requireActivity() as MainActivity
            activity.collapseBottomSheet()

            val audioData = NowPlayUtil.currentAudioData.value!!
            val navOptions = navOptions {
                launchSingleTop = true
            }

            val id =
                if (audioData.isSuperProduct) R.id.conchCourseFragment else R.id.audioCourseFragment

            findNavController().navigate(
                id,
                Bundle().apply {
                    putString("productId", audioData.productId)
                }, navOptions
            )
        }

        binding.ivBack.setOnClickListener {
            val activity: MainActivity = requireActivity() as MainActivity
            activity.collapseBottomSheet()
        }

        binding.ivPlayPause.setOnClickListener {
            // For a paid item, a super product ignores the tap. Other paid items open the VIP page
            // with type "4" when payModel.isJumpVip is set, otherwise the payment page with the
            // model and the audition flag. Only free items, or the case with no current item,
            // reach the pause/restore toggle.
            NowPlayUtil.currentAudioData.value?.apply {
                if (!isFree) {
                    if (isSuperProduct) {
                        return@setOnClickListener
                    }

                    //跳转支付
                    val payModel = PayUtil.transPayModel(this)
                    if (payModel.isJumpVip) {
                        findNavController().navigate(R.id.openVipTypeFragment, Bundle().apply {
                            //跳开通会员页面
                            putString("OPEN_VIP_TYPE_KEY", "4")
                        })
                    } else {
                        findNavController().navigate(R.id.payFragment, Bundle().apply {
                            putSerializable("pay_model_key", payModel)
                            putBoolean("pay_audition_key", true)
                        })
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

        binding.ivPre.setOnClickListener {
            // Finds the playing entry by matching titles against audioInfo, so with duplicate
            // titles the first match wins. If nothing matches, the tap does nothing. The previous
            // item wraps, so with size 5 and the match at index 0 it checks item 4. An
            // undownloaded previous item while offline shows the network error and does not skip.
            val size = NowPlayUtil.currentAudioList.value?.size
            NowPlayUtil.currentAudioList.value?.forEachIndexed { index, audioInfo ->
                size?.apply {
                    val repeatMode = StarrySky.with().repeatMode.repeatMode
                    // With StarrySky's repeat mode at 100 and isLoop false, pressing previous on
                    // the first item shows a toast and still calls skipToPrevious.
                    if (!StarrySky.with().repeatMode.isLoop && repeatMode == 100) {
                        if (index == 0) {
                            if (audioInfo.title == this@BigPlayerFragment.audioInfo?.title) {
                                toast(R.string.audio_list_first)
                                NowPlayUtil.currentAudioList.value!!.last()
                                StarrySky.with().skipToPrevious()
                                return@setOnClickListener
                            }
                        }
                    }

                    if (audioInfo.title == this@BigPlayerFragment.audioInfo?.title) {
                        val pre =
                            if (index == 0) NowPlayUtil.currentAudioList.value!![this - 1]
                            else NowPlayUtil.currentAudioList.value!![index - 1]

                        if (!pre.downloaded && !NetworkUtils.isConnected()) {
                            getString(R.string.common_error_net)?.apply {
                                Toaster.setGravity(Gravity.CENTER, 0, 0)
                                Toaster.show(this)
                            }
                            return@setOnClickListener
                        }
                        StarrySky.with().skipToPrevious()
                        return@setOnClickListener
                    }
                }
            }
        }

        binding.ivNext.setOnClickListener {
            // Finds the playing entry by title, the same way as the previous button. With 3 items
            // and the match at 1, next is item 2. A match on the last item sets next to that same
            // item. If nothing matches, next stays null and the paid checks are skipped before
            // skipToNext.
            var next: ProductDetail? = null
            val size = NowPlayUtil.currentAudioList.value?.size
            NowPlayUtil.currentAudioList.value?.forEachIndexed { index, audioInfo ->
                size?.apply {
                    val repeatMode = StarrySky.with().repeatMode.repeatMode
                    // In repeat mode 100 with isLoop false, pressing next on the last item only
                    // shows a toast and returns without skipping.
                    if (!StarrySky.with().repeatMode.isLoop && repeatMode == 100) {
                        if (index == this - 1) {
                            if (audioInfo.title == this@BigPlayerFragment.audioInfo?.title) {
                                toast(R.string.audio_list_last)
                                next = NowPlayUtil.currentAudioList.value!![0]
                                return@setOnClickListener
                            }
                        }
                    }

                    if (audioInfo.title == this@BigPlayerFragment.audioInfo?.title) {
                        next =
                            if (index == this - 1) NowPlayUtil.currentAudioList.value!![this - 1]
                            else NowPlayUtil.currentAudioList.value!![index + 1]


                        if (!next!!.downloaded && !NetworkUtils.isConnected()) {
                            getString(R.string.common_error_net)?.apply {
                                Toaster.setGravity(Gravity.CENTER, 0, 0)
                                Toaster.show(this)
                            }
                            return@setOnClickListener
                        }
                    }
                }
            }

            // The paid rules match the play button, with one difference: a paid super product
            // shows conch_not_free instead of being silently ignored.
            next?.apply {
                if (!isFree) {
                    if (isSuperProduct) {
                        toast(R.string.conch_not_free)
                        return@setOnClickListener
                    }

                    val payModel = PayUtil.transPayModel(this)
                    if (payModel.isJumpVip) {
                        findNavController().navigate(R.id.openVipTypeFragment, Bundle().apply {
                            //跳开通会员页面
                            putString("OPEN_VIP_TYPE_KEY", "4")
                        })
                    } else {
                        findNavController().navigate(R.id.payFragment, Bundle().apply {
                            putSerializable("pay_model_key", payModel)
                            putBoolean("pay_audition_key", true)
                        })
                    }
                    return@setOnClickListener
                }
            }
            StarrySky.with().skipToNext()
        }

        binding.linFavor.setOnClickListener {
            audioInfo?.apply {
                //保存用户心愿
                mViewModel.saveUserDetailCollection(productDetailId, !isCollection)
            }
        }

        binding.linShare.setOnClickListener {
            audioInfo?.apply {
                // The share URL is built from both the product and detail ids of the current item.
                shareData.url = Constant.urlShareCourse(productId, productDetailId)
                shareData.title = productName
                shareData.introduce = productIntroduce
                shareData.imgUrl = imageSrcSmall
                showSharePop()
            }
        }

        // Routes successful favourite updates to collectionCountLivedata.
        observe(this,mViewModel.collectionSuccessData,this::collectionCountLivedata)

        // Download taps are handled in onClick, which this fragment implements.
        binding.ivDownload.setOnClickListener(this)

        // audioInfo and the task are set up right away from the current value. The observer below
        // will deliver the same value again once started, and initImage and the page-count checks
        // make that repeat harmless.
        // The background zoom exists before initTask's initImage starts it.
        initAnim()
        NowPlayUtil.currentAudioData.value?.apply {
            audioInfo = this
            initTask(this)
        }

        // Unlike the immediate setup above, this observer also refreshes the favourite icon.
        NowPlayUtil.currentAudioData.observe(this) {
            it?.apply {
                audioInfo = it
                setCollection(it)
                initTask(this)
            }
        }

        NowPlayUtil.currentTimer.observe(this) {
            // A positive value shows the remaining time. Zero or a negative value clears the
            // label.
            if (it > 0) {
                binding.tvTimer.text = it.hourMinuteSecond()
            } else {
                binding.tvTimer.text = ""
            }
        }

        binding.tvTimerList.setOnClickListener {
            val intent =
                Intent(requireActivity(), TimerActivity::class.java)
            requireActivity().startActivity(intent)
        }

        binding.linCycle.setOnClickListener {
            // Mind items keep their own mode and cycle ONCE → ONE → LIST → ONCE. Other items
            // toggle between LIST and ONE, and a stored ONCE stays as it is. setPlayerCycle then
            // applies whichever mode is stored.
            if (CourseType.isAudioMind(audioInfo?.productDetailType)) {
                when (preferences.audioCycleMethodMind) {
                    PlayerRepeatMode.CYCLE_ONCE -> {
                        // 单次
                        preferences.audioCycleMethodMind = PlayerRepeatMode.CYCLE_ONE_METHOD
                    }

                    PlayerRepeatMode.CYCLE_LIST_METHOD -> {
                        // 列表循环
                        preferences.audioCycleMethodMind = PlayerRepeatMode.CYCLE_ONCE
                    }

                    PlayerRepeatMode.CYCLE_ONE_METHOD -> {
                        // 单曲循环
                        preferences.audioCycleMethodMind = PlayerRepeatMode.CYCLE_LIST_METHOD
                    }
                }
            } else {

                when (preferences.audioCycleMethod) {
                    // 单次
                    PlayerRepeatMode.CYCLE_ONCE -> {

                    }
                    // 列表循环
                    PlayerRepeatMode.CYCLE_LIST_METHOD -> {
                        preferences.audioCycleMethod = PlayerRepeatMode.CYCLE_ONE_METHOD
                    }
                    // 单曲循环
                    PlayerRepeatMode.CYCLE_ONE_METHOD -> {
                        preferences.audioCycleMethod = PlayerRepeatMode.CYCLE_LIST_METHOD
                    }
                }
            }

            setPlayerCycle()
        }
    }

    private fun initMagicIndicator() {
        // The tab titles come from the string array, not the adapter, so the tab count does not
        // follow the number of pages. initTask calls this again after swapping the adapter so the
        // navigator is rebuilt and bound to the pager again.
        val mDataList = getStringArray(R.array.big_player_tab_list).toList()
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = mDataList[index]
                clipPagerTitleView.clipColor = Color.parseColor("#ffffff")
                clipPagerTitleView.textSize = DipPxUtils.dip2px(context, 12f)
                clipPagerTitleView.textColor = Color.parseColor("#80ffffff")
                // Tapping a title selects the page at the same index.
                clipPagerTitleView.setOnClickListener {
                    binding.mViewPager.currentItem = index
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The pill is 22dp minus 1dp at top and bottom, so it is 20dp tall, offset 1dp,
                // with an 11dp radius that rounds its ends.
                val lineHeight = DipPxUtils.dip2px(context, 22f)
                val padding = DipPxUtils.dip2px(context, 1f)
                indicator.lineHeight = lineHeight - 2 * padding
                indicator.roundRadius = 11.dp2px.toFloat()
                indicator.yOffset = padding.toFloat()
                indicator.setColors(Color.parseColor("#1AD8D8D8"))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.mViewPager)
    }

    /**
     * 展示分享
     */
    private fun showSharePop() {
        // Each channel shares shareData and then records the share, so copying the link counts as
        // a share too.
        XPopup.Builder(requireContext()).hasStatusBar(true).moveUpToKeyboard(false)
            .asCustom(
                ShareUrlPopup(requireContext(), true,
                    object : ShareUrlView.ShareUrlListener {
                        override fun onWechat() {
                            share(ShareUtils.SHARE_MEDIA.WEIXIN)
                            saveShareCollection()
                        }

                        override fun onCopy() {
                            ClipboardUtils.copyText(shareData.url)
                            toast(R.string.copy_link_success)
                            saveShareCollection()
                        }

                        override fun onMore() {
                            share(ShareUtils.SHARE_MEDIA.ALL)
                            saveShareCollection()
                        }

                        override fun onPyq() {
                            share(ShareUtils.SHARE_MEDIA.WEIXIN_CIRCLE)
                            saveShareCollection()
                        }

                    })
            ).show()
    }

    /**
     * 分享
     */
    private fun share(type: ShareUtils.SHARE_MEDIA) {
        // Sends the fields the share tap stored in shareData to the chosen channel.
        ShareUtils.shareWeb(
            requireActivity(),
            shareData.url,
            shareData.title,
            shareData.introduce,
            shareData.imgUrl,
            type
        )
    }

    /**
     * 保存分享
     */
    private fun saveShareCollection() {
        // Runs in lifecycleScope, so it is cancelled once the fragment's lifecycle is destroyed.
        // It reads audioInfo with `!!`, so it throws if no item has arrived.
        lifecycleScope.launch {
            val audioData = audioInfo!!
            RxHttp.postJson("HomeNew/PostAddProductDetailShare")
                .add("objectId", audioData.productDetailId)
                .toAwaitResponse<String>()
                .awaitResult()
                .onSuccess {
                    // The server returns the new share count as a string, which replaces both the
                    // item's field and the label.
                    audioInfo!!.shareCount = it
                    binding.tvShare.text = it
                }.onFailure {
                    // On failure, a centred toast shows errorMsg only when it is non-null.
                    it.errorMsg?.apply {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(this)
                    }
                }
        }
    }

    private fun initTask(item: ProductDetail) {
        // The adapter is rebuilt only when the page count must change: up to two pages for super
        // products, down to one otherwise. A repeated delivery of the same kind keeps the current
        // adapter. After a rebuild the font button is hidden because page 0 is selected again.
        if (item.isSuperProduct) {
            if ((binding.mViewPager.adapter?.count ?: 0) <= 1) {
                binding.mViewPager.adapter = ViewPageAdapter(
                    mutableListOf(
                        fragment1,
                        fragment2
                    ), childFragmentManager
                )
                initMagicIndicator()

                binding.linFont.hide()
            }
            binding.mTabLayout.show()
        } else {
            if ((binding.mViewPager.adapter?.count ?: 0) > 1) {
                binding.mViewPager.adapter = ViewPageAdapter(
                    mutableListOf(
                        fragment1
                    ), childFragmentManager
                )
                initMagicIndicator()
                binding.linFont.hide()
            }
            binding.mTabLayout.hide()
        }

        // Applied again for each item because mind items and other items store separate modes.
        setPlayerCycle()

        // Uses the same path, DEFAULT_SAVE_PATH/productId-productDetailId.mp3, that onClick gives
        // Aria when it creates the task.
        item.savePath = "${DEFAULT_SAVE_PATH}/" + "${item.productId}-${item.productDetailId}" + ".mp3"
        binding.tvFavor.text = item.collectionCount
        binding.tvShare.text = item.shareCount
        // Aria is looked up by fileSrc. Any existing entity sets downloaded to true, whatever its
        // state, and the previous and next buttons let downloaded items play offline. With no
        // entity, item.status keeps whatever value the item already had.
        val downloadEntity = Aria.download(this).getFirstDownloadEntity(item.fileSrc)
        if (downloadEntity != null) {
            item.downloaded = true
            item.totalSizeStr = downloadEntity.fileSize.formatSize()
            item.downloadSizeStr = downloadEntity.currentProgress.formatSize()
            item.percent = downloadEntity.percent
            item.status = downloadEntity.state
        }
        initDownloadStatus(item.status)
        binding.commentLayout.show()

        // Every control is shown again first, so a previous EmtPlayer item's hidden views come
        // back before the check below runs.
        binding.linShare.showOrHide(!item.isSuperProduct)
        binding.tvBackList.show()
        binding.tvTimerList.show()
        binding.ivPre.show()
        binding.ivNext.show()

        if (CourseType.isEmtPlayer(item.productDetailType)) {
            // invisible keeps the back-to-list button's space in the layout, while the share
            // button is removed with hide.
            binding.tvBackList.invisible()
            binding.linShare.hide()
        }

        initImage(item.playSrc, item.cardBg)
    }

    /**
     * 设置播放模式
     */
    private fun setPlayerCycle() {
        // The stored mode is read from the mind or the general preference depending on the current
        // item type.
        val method = if (CourseType.isAudioMind(audioInfo?.productDetailType)) {
            preferences.audioCycleMethodMind
        } else {
            preferences.audioCycleMethod
        }

        // ONCE sets StarrySky to (200, false), LIST to (100, true) and ONE to (200, true). A
        // stored value outside these three leaves both the player and the views unchanged.
        when (method) {
            PlayerRepeatMode.CYCLE_ONCE -> {
                // 单次
                binding.tvCycle.setText(R.string.audio_play_mode_once)
                StarrySky.with().setRepeatMode(200, false)
                binding.imgCycle.setImageResource(R.mipmap.ic_once)
            }
            PlayerRepeatMode.CYCLE_LIST_METHOD -> {
                // 列表循环
                StarrySky.with().setRepeatMode(100, true)
                binding.tvCycle.setText(R.string.audio_play_mode_list)
                binding.imgCycle.setImageResource(R.mipmap.ic_list_cycle)
            }
            PlayerRepeatMode.CYCLE_ONE_METHOD -> {
                // 单曲循环
                binding.tvCycle.setText(R.string.audio_play_mode_single)
                StarrySky.with().setRepeatMode(200, true)
                binding.imgCycle.setImageResource(R.mipmap.ic_one_cycle)
            }
        }
    }

    private fun initDownloadStatus(status: Int) {
        // Any state other than complete, waiting or running, including the 0 from updateStatus,
        // shows the plain download icon.
        when (status) {
            // 已完成
            DownloadEntity.STATE_COMPLETE -> {
                binding.ivDownload?.setImageResource(R.mipmap.ic_downloaded)
            }
            // 等待中、下载中
            DownloadEntity.STATE_WAIT, DownloadEntity.STATE_RUNNING -> {
                binding.ivDownload?.let {
                    // Waiting and running show an animated GIF instead of a still image.
                    GlideApp.with(it).asGif().load(R.mipmap.ic_downloading).into(binding.ivDownload)
                }
            }
            else -> {
                binding.ivDownload?.setImageResource(R.mipmap.ic_play_detail_download)
            }
        }
    }


    private fun collectionCountLivedata(result: String) {
        // result is the new favourite count. The local flag is flipped to match the request made
        // in the favourite tap handler. `!!` throws if audioInfo is null.
        binding.tvFavor.text = result

        audioInfo!!.isCollection = !audioInfo!!.isCollection
        setCollection(audioInfo)
        // Posts an event so other EventBus subscribers can refresh after the favourite changes.
        EventBus.getDefault().post(ConfirmOrderEvent())
    }

    private fun setCollection(audioInfo: ProductDetail?) {
        // A null item or flag leaves the icon's selected state as it was.
        audioInfo?.isCollection?.apply {
            binding.imgFavor.isSelected = this
        }
    }

    private fun initImage(url: String?, bg: GradientDrawable?) {
        // The same URL returns early and keeps the running zoom. null counts as a URL too, so a
        // second null is skipped.
        if (mUrl == url) {
            return
        }

        mUrl = url

        // Clears the animation before loading so that the zoom on the new image starts from the
        // beginning.
        binding.bgImg.clearAnimation()

        binding.bgImg.load(mUrl, bg)

        binding.bgImg.startAnimation(mScaleAnim)
    }

    private fun initAnim() {
        // A 30-second zoom that repeats forever. REVERSE makes each pass play backwards after the
        // forward one, so the image zooms in and then back out. The listener callbacks are empty.
        mScaleAnim = AnimationUtils.getAmplificationAnimation(
            30 * 1000.toLong(),
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
            })

        mScaleAnim.repeatCount = ScaleAnimation.INFINITE
        mScaleAnim.setRepeatMode(ScaleAnimation.REVERSE)
    }

    override fun onDestroy() {
        // Unregisters before the superclass teardown, balancing the register call in initView.
        Aria.download(this).unRegister()
        super.onDestroy()
    }

    /**
     * Lets callers pause or resume the background zoom. It needs initAnim to have run, which
     * initView does.
     */
    fun show(show: Boolean) {
        if (show) {
            binding.bgImg.startAnimation(mScaleAnim)
        } else {
            binding.bgImg.clearAnimation()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Complete or running tasks only show a toast. Other states, such as waiting, stopped
            // or failed, go on to create the task again.
            R.id.ivDownload -> {
                //下载逻辑
                NowPlayUtil.currentAudioData.value?.apply {
                    val downloadEntity = Aria.download(this@BigPlayerFragment)
                        .getFirstDownloadEntity(fileSrc)
                    if (downloadEntity != null) {
                        if (downloadEntity.state == DownloadEntity.STATE_COMPLETE) {
                            toast(R.string.downloaded)
                            return
                        } else if (downloadEntity.state == DownloadEntity.STATE_RUNNING) {
                            toast(R.string.downloading)
                            return
                        }
                    }

                    // Without a network connection, an error toast is shown before any permission
                    // is requested.
                    if (!NetworkUtils.isConnected()) {
                        getString(R.string.common_error_net)?.apply {
                            Toaster.setGravity(Gravity.CENTER, 0, 0)
                            Toaster.show(this)
                        }
                        return
                    }

                    PermissionUtil.requestCache(
                        requireActivity(),
                        PermissionLists.getReadMediaAudioPermission(),
                        object : PermissionUtil.PermissionCallback {
                            override fun onSuccess() {
                                // When the Wi-Fi-only switch is 1 and the device is on mobile
                                // data, only a reminder dialog appears. Its confirm action is
                                // empty, so no download starts.
                                if (preferences.downloadWifiSwitch == 1 && NetworkUtils.isMobileData()) {
                                    val dialog = XPopup.Builder(requireContext())
                                        .hasStatusBar(true)
                                        .asConfirm(
                                            requireContext().getString(R.string.cache_wifi_remind),
                                            null
                                        ) { }
                                    dialog.show()
                                } else {
                                    NowPlayUtil.currentAudioData.value?.let { audio ->
                                        val audioDataString = mGson.toJson(audio)
                                        Aria.download(this)
                                            .load(audio.fileSrc)
                                            .ignoreCheckPermissions()
                                            .setFilePath("${DEFAULT_SAVE_PATH}/" + "${audio.productId}-${audio.productDetailId}" + ".mp3")
                                            .setExtendField(audioDataString)
                                            .ignoreFilePathOccupy()
                                            .create()
                                        toast(R.string.add_cache_list)
                                        // Switches to the downloading GIF right away instead of
                                        // waiting for the first task callback.
                                        GlideApp.with(this@BigPlayerFragment).asGif()
                                            .load(R.mipmap.ic_downloading).into(binding.ivDownload)
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    override fun onNoSupportBreakPoint(task: DownloadTask) {
        // Every Aria callback below goes through updateStatus.
        updateStatus(task)
    }

    override fun onPre(task: DownloadTask) {
        updateStatus(task)
    }

    override fun onTaskCancel(task: DownloadTask) {
        updateStatus(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        updateStatus(task)
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        updateStatus(task)
    }

    override fun onTaskPre(task: DownloadTask) {
        updateStatus(task)
    }

    override fun onTaskResume(task: DownloadTask) {
        updateStatus(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        updateStatus(task)
    }

    override fun onTaskStop(task: DownloadTask) {
        updateStatus(task)
    }

    override fun onWait(task: DownloadTask) {
        updateStatus(task)
    }

    override fun onTaskRunning(task: DownloadTask) {
        updateStatus(task)
    }

    private fun updateStatus(task: DownloadTask?) {
        // Only a task whose key equals the current item's fileSrc repaints the icon, so downloads
        // of other items leave it alone. A null task, which onTaskFail can pass, resets the icon
        // to the plain download image through status 0.
        if (task != null) {
            NowPlayUtil.currentAudioData.value?.apply {
                if (task.entity.key == fileSrc) {
                    initDownloadStatus(task.entity.state)
                    return
                }
            }
        } else {
            initDownloadStatus(0)
        }
    }
}
