/*
 * Shows one course's detail screen: a header view, a list of audio items and a blurred background,
 * all refilled whenever the view model's course data arrives. The product id comes from the
 * fragment arguments, and onResume, pull-to-refresh and a successful payment each ask the view
 * model to reload it. Each load clears the player's playlist, rebuilds the list, adds back only
 * the free items as playable songs, and, if something is playing, highlights that row and scrolls
 * it to the center. Playback-state events keep the highlighted row in step with the player.
 * Tapping a row toggles the current song, starts a new one, or is refused with a toast.
 */
package com.tordalin.ui.conch

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.NetworkUtils
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.Constant
import com.tordalin.databinding.FragmentConchCourseBinding
import com.tordalin.entity.ProductDetail
import com.tordalin.entity.ProductInfo
import com.tordalin.entity.ProductMainInfo
import com.tordalin.entity.ShareData
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.event.ShareEvent
import com.tordalin.event.ShowMiniPlayerEvent
import com.tordalin.extensions.loadBlur
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.ui.main.music.NowPlayUtil
import com.tordalin.utils.MediaPlayerController
import com.tordalin.utils.ObjectChangeUtil
import com.tordalin.utils.PayUtil
import com.tordalin.utils.removeAllAnimation
import com.tordalin.widget.ConchCourseTopView
import com.tordalin.widget.FooterEmptyView
import com.hjq.toast.Toaster
import com.lzx.starrysky.StarrySky
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class ConchCourseFragment :
    BaseFragment<FragmentConchCourseBinding>(FragmentConchCourseBinding::inflate) {


    /**
     * Holds the most recent course; mProduct keeps its product part for the share button.
     */
    private var productMainInfo: ProductMainInfo? = null

    private var disposable: Disposable? = null
    private lateinit var mTopView: ConchCourseTopView

    private var mProduct: ProductInfo? = null

    /**
     * Set once in initView from the productId argument and reused by every reload.
     */
    private var parentId = ""
    /**
     * Replaced on each load; a row tap posts a copy of it as the now-playing list.
     */
    private var audioList: List<ProductDetail> = mutableListOf()

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
        ): Int {
            // Returns the distance that puts the view's center on the box's center and ignores
            // snapPreference. For example, with a box of 0..1000 and a view at 1200..1400, the
            // result is 500 - 1300 = -800.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }

    private val mAdapter = ConchCourseAdapter()

    private val mViewModel: ConchViewModel by viewModels()

    override fun initView(view: View) {
        super.initView(view)

        // Registers this fragment for download callbacks, and onDestroy unregisters it.
        Aria.download(this).register()

        mTopView = ConchCourseTopView(requireContext())
        mTopView.setFragment(this)

        binding.ivBack.touchBig()
        binding.ivShare.touchBig()

        // With no product id, the playback observer, refresh listener and binds() are all skipped,
        // so the buttons and list adapter stay unwired.
        if (arguments?.getString("productId").isNullOrEmpty()) return

        parentId = arguments?.getString("productId")!!

        // While PLAYING, the row whose id matches the song is highlighted, using an empty id when
        // there is no song info; any other stage clears the highlight with -1.
        StarrySky.with().playbackState().observe(this) { playbackStageChangeEvent ->
            if (playbackStageChangeEvent.stage == "PLAYING") {
                val songInfo = playbackStageChangeEvent.songInfo
                val songId = songInfo?.songId ?: ""
                mAdapter.selectMediaId(songId)
            } else {
                mAdapter.setSelectPosition(-1)
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            mViewModel.loadCourseDetail(parentId)
        }

        binds()
    }

    private fun binds() {
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.ivShare.setOnClickListener {
            // Share does nothing until the first load has set mProduct.
            if (mProduct == null) return@setOnClickListener

            val data = ShareData()
            data.url = Constant.urlShareCourse(mProduct!!.id)
            data.title = mProduct!!.name ?: ""
            data.introduce = mProduct!!.productIntroduce ?: ""
            data.imgUrl = mProduct!!.imageSrcSmall ?: ""

            EventBus.getDefault().post(ShareEvent(data))
        }

        mTopView.setListener(object : ConchCourseTopView.ConchCourseTopViewListener {
            override fun onBuyClick(product: ProductInfo) {
            }
        })

        observe(mViewModel.courseLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)

        binding.mRecyclerView.adapter = mAdapter
        // The header takes adapter positions ahead of the data, which is why loadData adds
        // headerLayoutCount to the scroll target.
        mAdapter.addHeaderView(mTopView)
        mAdapter.addFooterView(FooterEmptyView(requireContext()))

        binding.mRecyclerView.removeAllAnimation()

        mAdapter.setOnItemClickListener { _, _, position ->
            val audioData = mAdapter.data[position]
            // Downloaded items can play offline, and any other item needs a connection.
            if (!audioData.downloaded && !NetworkUtils.isConnected()) {
                toast(R.string.common_error_net)
            } else {
                // If the tapped item is the one already marked as now playing, its collection flag
                // is copied onto that shared object.
                NowPlayUtil.currentAudioData.value
                    ?.takeIf { it.productDetailId == audioData.productDetailId }
                    ?.isCollection = audioData.isCollection
                NowPlayUtil.currentAudioList.postValue(audioList.toMutableList())

                if (audioData.isFree) {
                    MediaPlayerController.getInstance(context).isAudioBarClosed = false
                    NowPlayUtil.currentAudioData.postValue(audioData)
                    //当前正在播放的节目则切换暂停/继续，否则直接播放
                    if (StarrySky.with().getNowPlayingSongId() == audioData.productDetailId) {
                        if (StarrySky.with().isPlaying()) {
                            StarrySky.with().pauseMusic()
                        } else {
                            StarrySky.with().restoreMusic()
                            EventBus.getDefault().post(ShowMiniPlayerEvent())
                        }
                    } else {
                        StarrySky.with().playMusicById(audioData.productDetailId)
                        EventBus.getDefault().post(ShowMiniPlayerEvent())
                    }
                } else {
                    toast(R.string.conch_not_free)
                }
            }
        }
    }

    private fun loadData(productMainInfo: ProductMainInfo) {
        // Clearing first lets setMedias add songs again without repeating them across reloads.
        StarrySky.with().clearPlayList()//清空歌单

        this.productMainInfo = productMainInfo
        mProduct = productMainInfo.product
        mTopView.setProduct(productMainInfo)
        audioList = productMainInfo.audioList
        binding.mBgImg.loadBlur(
            productMainInfo.product.imageSrc,
            productMainInfo.product.cardBg
        )
        productMainInfo.audioAddProduct(this)
        mAdapter.setList(audioList)

        val songId = StarrySky.with().getNowPlayingSongId()
        if (StarrySky.with().isPlaying()) {
            mAdapter.selectMediaId(songId)

            // With a single header, item i sits at adapter position i + 1, so the matching row is
            // the one centered.
            audioList.forEachIndexed { i, v ->
                if (v.productDetailId == songId) {
                    val smoothScroller: RecyclerView.SmoothScroller =
                        CenterSmoothScroller(binding.mRecyclerView.context)
                    smoothScroller.targetPosition = i + mAdapter.headerLayoutCount
                    binding.mRecyclerView.layoutManager!!.startSmoothScroll(smoothScroller)
                }
            }
        }
        setMedias()//设置可播放的歌曲
    }

    private fun setMedias() {
        audioList.forEach {
            if (it.isFree) {//只播放试听课
                val songInfo = ObjectChangeUtil.audioToSong(it)
                StarrySky.with().addSongInfo(songInfo)
            }
        }
    }

    private fun changeLoadState(state: LoadState) {
        // Any state other than Loading hides the dialog and also ends the pull-to-refresh spinner.
        if (state is LoadState.Loading)
            showLoadDialog()
        else {
            hideLoadDialog()
            binding.refreshLayout.finishRefresh()
        }
    }

    //购买的回调

    private val mBuySuperVipPayListener = object : PayUtil.PayListener {
        // The payment flow shows the loading popup at start, and launch, error and success each
        // hide it again.
        override fun onPayStart() {
            showLoadPop()
        }

        override fun onPayLaunch() {
            hideLoadPop()
        }

        override fun onPayError(msg: String?, code: Int) {
            hideLoadPop()
            // A null message only hides the popup, with no toast.
            if (msg != null) {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }

        override fun onPaySuccess(productId: String, productType: String, orderId: String) {
            hideLoadPop()

            refreshUser()
            // Reloading after purchase refreshes the list and header, and the posted event lets
            // other screens react to the order.
            mViewModel.loadCourseDetail(parentId)
            EventBus.getDefault().post(ConfirmOrderEvent())

            toast(R.string.pay_success)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, so the first load of data starts here and not
        // in initView.
        mViewModel.loadCourseDetail(parentId)
    }
}
