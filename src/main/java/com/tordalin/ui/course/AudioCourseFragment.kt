/*
 * Shows one audio course: it loads the product by the "productId" argument through the view model,
 * lists its tracks in an adapter headed by an AudioTopView, plays free tracks with StarrySky and
 * sends paid ones to the VIP or pay screens. Downloads are queued with Aria, one per track row or
 * in batches from an RxBus DownloadDataEvent. Aria task callbacks then update row state and
 * progress on the list. StarrySky playback state drives which row is highlighted, and a
 * ConfirmOrderEvent reloads the course. Aria and EventBus are registered in initView and
 * unregistered in onDestroy.
 */
package com.tordalin.ui.course

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSmoothScroller
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.util.ALog
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAudioCourseBinding
import com.tordalin.entity.ProductDetail
import com.tordalin.entity.ProductInfo
import com.tordalin.entity.ProductMainInfo
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.event.DownloadDataEvent
import com.tordalin.event.ShowMiniPlayerEvent
import com.tordalin.extensions.loadBlur
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.http.bean.PayModel
import com.tordalin.http.bean.PayModelItem
import com.tordalin.ui.main.music.NowPlayUtil
import com.tordalin.utils.MediaPlayerController
import com.tordalin.utils.ObjectChangeUtil
import com.tordalin.utils.PayUtil
import com.tordalin.utils.PermissionUtil
import com.tordalin.utils.RxBus
import com.tordalin.utils.preferences
import com.tordalin.utils.removeAllAnimation
import com.tordalin.widget.AudioTopView
import com.tordalin.widget.FooterEmptyView
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.lzx.starrysky.StarrySky
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import zlc.season.rxdownload4.DEFAULT_SAVE_PATH

class AudioCourseFragment : BaseFragment<FragmentAudioCourseBinding>(FragmentAudioCourseBinding::inflate),
    DownloadTaskListener {

    private var disposable: Disposable? = null

    private lateinit var mTopView: AudioTopView


    /**
     * Replaced by each loadData call. The pay paths read it with !!, so they must only run after
     * the first result has arrived.
     */
    var courseProduct: ProductInfo? = null
    private var productMainInfo: ProductMainInfo? = null
    /**
     * Overwritten by a non-empty "productId" argument. The ConfirmOrderEvent handler refreshes
     * with this value even when no argument was given.
     */
    private var parentId = "netMusic"
    /**
     * Replaced wholesale by loadData. The same list feeds the adapter, NowPlayUtil's queue and the
     * download filters.
     */
    private var audioList: MutableList<ProductDetail> = mutableListOf()

    val mAdapter = MusicAdapter()

    private val mViewModel by viewModels<AudioCourseViewModel>()

    override fun initView(view: View) {
        // Registration routes this fragment's DownloadTaskListener callbacks to Aria task events;
        // unRegister in onDestroy undoes it.
        Aria.download(this).register()


        // Created before binds() because binds() sets its listener and adds it as the adapter
        // header.
        mTopView = AudioTopView(requireContext())
        mTopView.setFragment(this@AudioCourseFragment)

        binding.ivBack.touchBig()

        // Registered whether or not a productId is present, so the ConfirmOrderEvent handler is
        // always live.
        EventBus.getDefault().register(this);

        // Without a productId nothing else is wired: no playback observer, no refresh listener, no
        // list binding and no load.
        if (!arguments?.getString("productId").isNullOrEmpty()) {
            parentId = arguments?.getString("productId")!!

            // While the stage is "PLAYING", the row whose id matches the song is selected, with a
            // null song matching "". Any other stage clears the selection with -1.
            StarrySky.with().playbackState().observe(this) { stateInfo ->

                if (stateInfo.stage == "PLAYING") {
                    mAdapter.selectMediaId(stateInfo.songInfo?.songId ?: "")
                } else {
                    mAdapter.setSelectPosition(-1)
                }

            }

            binding.refreshLayout.setOnRefreshListener {
                mViewModel.refreshDataSource(parentId)
            }

            // Runs before the first refresh below, so the LiveData observers are attached before
            // any result is posted.
            binds()

            // Batch download requests arrive here. AutoDispose ends the subscription at
            // ON_DESTROY.
            RxBus.toObservable(DownloadDataEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            this, Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe { downloadDataEvent: DownloadDataEvent? ->

                    downloadDataEvent?.productDetails?.let { list ->
                        list.forEach {
                            // For example, productId "12" and productDetailId "7" give
                            // DEFAULT_SAVE_PATH/12-7.mp3. This is the same path handed to Aria
                            // below.
                            it.savePath = DEFAULT_SAVE_PATH + "/" + "${it.productId}-${it.productDetailId}.mp3"
                            it.productName = courseProduct?.name ?: ""
                            // Serialized after savePath and productName are set, so both travel in
                            // the Aria extend field with the task.
                            val json = mGson.toJson(it)
                            // create() queues the task. Its later state changes reach the listener
                            // callbacks at the end of this class.
                            Aria.download(this).load(it.fileSrc).ignoreCheckPermissions()
                                .setFilePath(
                                    "$DEFAULT_SAVE_PATH/" + "${it.productId}-${it.productDetailId}.mp3"
                                ).setExtendField(json)
                                .ignoreFilePathOccupy().create()
                        }
                    }

                }
            mViewModel.refreshDataSource(parentId)
        }
    }

    private fun binds() {
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        mTopView.setListener(object : AudioTopView.AudioTopViewListener {
            override fun onDownloadClick() {
                // The checks run in order: network, loaded product and tracks, the Wi-Fi-only
                // preference on mobile data, paid course, then the filter for tracks left to
                // fetch.
                if (NetworkUtils.isConnected().not()) {
                    R.string.common_error_net.toast()

                    return
                }

                // Before loadData has run, or with an empty course, the click does nothing.
                if (courseProduct != null && audioList.isNotEmpty()) {
                    // A downloadWifiSwitch of 1 on mobile data only shows the reminder dialog;
                    // nothing is queued.
                    if (preferences.downloadWifiSwitch == 1 && NetworkUtils.isMobileData()) {
                        showDownloadHintDialog()
                    } else {
                        if (courseProduct!!.isFree.not()) {
                            multiPay()
                            return
                        }
                        // Free items that are neither downloaded nor already queued (status 1)
                        val noDownloadAudioList = audioList.filterNot {
                            it.downloaded || it.status == 1 || !it.isFree
                        }
                        // The toast fires when every free track is already downloaded or queued.
                        if (noDownloadAudioList.isEmpty() && audioList.isNotEmpty()) {
                            R.string.all_cached.toast()
                            return
                        }

                        PermissionUtil.requestCache(requireActivity(), PermissionLists.getReadMediaAudioPermission(),
                            object : PermissionUtil.PermissionCallback {
                                override fun onSuccess() {
                                    // Handed over through AudioCourseObj before navigating,
                                    // because chooseDownloadFragment gets no arguments.
                                    AudioCourseObj.audioList =
                                        noDownloadAudioList.toMutableList()
                                    findNavController().navigate(R.id.chooseDownloadFragment)
                                }

                                override fun onFail(doNotAskAgain: Boolean) {
                                }
                            })
                    }
                }
            }

            override fun onOpenVipClick() {
                findNavController().navigate(R.id.openVipTypeFragment, bundleOf("OPEN_VIP_TYPE_KEY" to "4"))
            }

            override fun onAuditionClick() {
                // Layout position 0 is the header view, so position 1 is the first track row.
                // Clicking it reuses the item click logic, and if that row is not laid out nothing
                // happens.
                val holder = binding.mRecyclerView.findViewHolderForLayoutPosition(1)
                if (null != holder) {
                    holder.itemView.performClick()
                }
            }

            override fun onBuyLightSpotClick() {
                // Built from the course's lightSpot; isJumpVip chooses between the VIP screen and
                // the pay screen.
                val payModel =
                    PayModel(
                        productId = courseProduct!!.id,
                        goodsCourse = PayModelItem(goodsPoint = courseProduct!!.lightSpot),
                        productType = "1"
                    )
                if (payModel.isJumpVip) {
                    findNavController().navigate(
                        R.id.openVipTypeFragment,
                        bundleOf("OPEN_VIP_TYPE_KEY" to "4")
                    )
                } else {
                    findNavController().navigate(
                        R.id.payFragment,
                        Bundle().apply {
                            putSerializable("pay_model_key", payModel)
                            putBoolean("pay_audition_key", false)
                        }
                    )
                }
            }
        })
        observe(mViewModel.dataLivedata, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)

        // The header and footer shift adapter layout positions; loadData adds headerLayoutCount
        // when it scrolls.
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addHeaderView(mTopView)
        mAdapter.addFooterView(FooterEmptyView(requireContext()))
        binding.mRecyclerView.removeAllAnimation()
        mAdapter.run {
            // The download icon is ignored while the row is queued (status 1) or the icon is
            // hidden.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivDownload) {
                    if (data[position].status == 1) {
                        return@setOnItemChildClickListener
                    }
                    if (view.visibility != View.VISIBLE) {
                        return@setOnItemChildClickListener
                    }
                    PermissionUtil.requestCache(requireActivity(), PermissionLists.getReadMediaAudioPermission(),
                        object : PermissionUtil.PermissionCallback {
                            override fun onSuccess() {
                                // Here the Wi-Fi-only check runs after the permission grant; the
                                // top view checks before asking.
                                if (preferences.downloadWifiSwitch == 1 && NetworkUtils.isMobileData()) {
                                    showDownloadHintDialog()
                                } else {
                                    // data[position] is read when permission is granted, not when
                                    // the icon was tapped.
                                    data[position].let {
                                        it.productName = courseProduct?.name ?: ""
                                        val audioJson = mGson.toJson(it)
                                        Aria.download(this).load(it.fileSrc).ignoreCheckPermissions()
                                            .setFilePath(
                                                "$DEFAULT_SAVE_PATH/" + "${it.productId}-${it.productDetailId}.mp3"
                                            ).setExtendField(audioJson)
                                            .ignoreFilePathOccupy().create()
                                    }
                                    R.string.add_cache_list.toast()
                                }
                            }

                            override fun onFail(doNotAskAgain: Boolean) {
                            }
                        })
                }
            }

            setOnItemClickListener { _, view, position ->
                val audioDetail = data[position]

                // Downloaded tracks stay playable offline; any other track needs a connection.
                if (!audioDetail.downloaded && !NetworkUtils.isConnected()) {
                    return@setOnItemClickListener R.string.common_error_net.toast()
                }

                (NowPlayUtil.currentAudioData.value as? ProductDetail)
                    ?.takeIf { it.productDetailId == audioDetail.productDetailId }
                    ?.isCollection = audioDetail.isCollection

                // The whole course list becomes the current queue, paid tracks included.
                NowPlayUtil.currentAudioList.postValue(audioList)
                if (audioDetail.isFree) {
                    MediaPlayerController.getInstance(context).isAudioBarClosed = false
                    NowPlayUtil.currentAudioData.postValue(audioDetail)
                    // Tapping the playing track pauses it. Tapping it while paused resumes it and
                    // shows the mini player. Any other free track starts by id, which relies on
                    // setMedias having added it to the playlist.
                    if (StarrySky.with().nowPlayingSongId == audioDetail.productDetailId) {
                        if (StarrySky.with().isPlaying()) {
                            StarrySky.with().pauseMusic()
                        } else {
                            StarrySky.with().restoreMusic()

                            EventBus.getDefault().post(ShowMiniPlayerEvent())
                        }
                    } else {
                        StarrySky.with().playMusicById(audioDetail.productDetailId)

                        EventBus.getDefault().post(ShowMiniPlayerEvent())
                    }
                } else {
                    // Paid tracks never reach StarrySky from here; they go to the purchase flow.
                    multiPay()
                }

            }
        }
    }

    private fun multiPay() {
        // PayUtil builds the model from the whole course. isJumpVip sends the user to the VIP
        // screen with type "4"; otherwise the pay screen gets the model with audition false.
        val payModel = PayUtil.transPayModel(courseProduct!!)
        if (payModel.isJumpVip) {
            findNavController().navigate(R.id.openVipTypeFragment, bundleOf("OPEN_VIP_TYPE_KEY" to "4"))
        } else {
            findNavController().navigate(
                R.id.payFragment,
                Bundle().apply {
                    putSerializable("pay_model_key", payModel)
                    putBoolean("pay_audition_key", false)
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        Aria.download(this).unRegister()
        disposable?.dispose()
    }

    override fun onWait(task: DownloadTask) {
        // Each update is posted to the RecyclerView's queue so it runs on the main thread after
        // the current layout pass. onTaskStart is the one callback that updates the adapter
        // directly.
        binding.mRecyclerView.post {
            mAdapter.updateState(task.entity)
        }
        Log.d(TAG, "${task.taskName}, ${task.state}")
    }

    override fun onPre(task: DownloadTask) {
        binding.mRecyclerView.post {
            mAdapter.updateState(task.entity)
        }
        Log.d(TAG, "${task.taskName}, ${task.state}")
    }

    override fun onTaskPre(task: DownloadTask) {
        binding.mRecyclerView.post {
            mAdapter.updateState(task.entity)
        }
        Log.d(TAG, "${task.taskName}, ${task.state}")
    }

    override fun onTaskResume(task: DownloadTask) {
        binding.mRecyclerView.post {
            mAdapter.updateState(task.entity)
        }

        Log.d(TAG, "${task.taskName}, ${task.state}")
    }

    override fun onTaskStart(task: DownloadTask) {
        mAdapter.updateState(task.entity)
        Log.d(TAG, "${task.taskName}, ${task.state}")
    }

    override fun onTaskStop(task: DownloadTask) {
        binding.mRecyclerView.post {
            mAdapter.updateState(task.entity)
        }
        Log.d(TAG, "${task.taskName}, ${task.state}")
    }

    override fun onTaskCancel(task: DownloadTask) {
        binding.mRecyclerView.post {
            mAdapter.updateState(task.entity)

            // Only logs the number of unfinished tasks after a cancel.
            val allNotCompleteTask = Aria.download(this).allNotCompleteTask
            if (allNotCompleteTask != null) {
                ALog.d(TAG, "未完成的任务数：" + allNotCompleteTask.size)
            }
        }
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        binding.mRecyclerView.post {
            // The task may be null here, in which case a null entity is passed to updateState.
            mAdapter.updateState(task?.entity)
        }
    }

    override fun onTaskComplete(task: DownloadTask) {
        binding.mRecyclerView.post {
            mAdapter.updateState(task.entity)
        }
        Log.d(TAG, "${task.taskName}, ${task.state}")
    }

    override fun onTaskRunning(task: DownloadTask) {
        binding.mRecyclerView.post {
            // Running ticks update progress only, not the row's state.
            mAdapter.setProgress(task.entity)
        }
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {

    }

    private fun showDownloadHintDialog() {
        // The dialog only informs: its confirm action is empty and no download is started.
        XPopup.Builder(requireContext()).hasStatusBar(true)
            .asConfirm(
                requireContext().getString(R.string.cache_wifi_remind), null
            ) {}.show()
    }

    private fun loadData(result: ProductMainInfo) {

        binding.mBgImg.loadBlur(result.product.imageSrc, result.product.cardBg)

        // The playlist is cleared before setMedias re-adds songs, so it holds only this course's
        // free tracks.
        StarrySky.with().clearPlayList()
        productMainInfo = result
        courseProduct = result.product
        mTopView.setProduct(result)
        audioList = result.audioList
        NowPlayUtil.currentAudioList.postValue(audioList)

        // Runs before setList, so the adapter receives the list only after this call.
        result.audioAddProduct(this)
        mAdapter.setList(audioList)
        val nowPlayingSongId = StarrySky.with().nowPlayingSongId
        // The playing row is highlighted and scrolled to only when something is actually playing.
        if (StarrySky.with().isPlaying()) {
            mAdapter.selectMediaId(nowPlayingSongId)
            audioList.forEachIndexed { index, item ->
                if (item.productDetailId == nowPlayingSongId) {
                    val centerSmoothScroller = CenterSmoothScroller(binding.mRecyclerView.context)
                    // Data index 3 with one header gives layout position 4.
                    centerSmoothScroller.targetPosition = index + mAdapter.headerLayoutCount
                    binding.mRecyclerView.layoutManager!!.startSmoothScroll(centerSmoothScroller)
                }
            }
        }

        setMedias()
    }

    /**
     * Only free tracks are converted with ObjectChangeUtil.audioToSong and added, which matches
     * the item click, where only free tracks are played by id.
     */
    private fun setMedias() {
        audioList.forEach {
            if (it.isFree) {
                StarrySky.with().addSongInfo(ObjectChangeUtil.audioToSong(it))
            }
        }
    }

    /**
     * Any state other than Loading hides the dialog and also ends a pull-to-refresh.
     */
    private fun changeLoadState(loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            hideLoadDialog()
            binding.refreshLayout.finishRefresh()
        }
    }

    // Scrolls the target item to the vertical center of the list
    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Centers the view in the box. For a box of 0..1000 and a view at 100..200: 0 + 500 -
            // (100 + 50) = 350, so the view moves down 350 and its middle lands at 500.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }


    /**
     * Used by both download paths to serialize the track into the Aria extend field. It is
     * initialized at construction, so it is ready before initView runs.
     */
    val mGson = Gson()

    @Subscribe
    fun onEventMainThread(payEvent: ConfirmOrderEvent) {
        mViewModel.refreshDataSource(parentId)
    }

    var TAG = "AudioCourseFragment"
}
