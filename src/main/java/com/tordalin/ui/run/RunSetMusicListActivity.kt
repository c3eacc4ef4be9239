/*
 * Shows the run music list, lets the user pick a track to play through AudioPlayer, cycles the
 * repeat mode kept in preferences, and downloads tracks to local files with rxdownload4. Rows come
 * from the RunObjectUtil.musicList LiveData into the adapter. From there updateAudioPlayerList
 * sends them to the player as SongInfo, and initData matches them against recorded download tasks.
 * A row click and a player SWITCH event both write RunCacheUtil.musicSelect, and the full redraw
 * that follows makes the highlighted row follow the playing song. The player listener, registered
 * under PLAYER_TAG, and every download subscription saved here are released in onDestroy.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.audioplayer.AudioPlayerCache
import com.tordalin.audioplayer.CacheInterceptorAudioPlayer
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunSetMusicListBinding
import com.tordalin.entity.DownloadState
import com.tordalin.extensions.createTaskManager
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.utils.ObjectChangeUtil
import com.tordalin.utils.PermissionUtil
import com.tordalin.utils.getPreferences
import com.tordalin.widget.FooterEmptyView
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.fenvalia.audio.AudioPlayer
import com.fenvalia.audio.PlayerControl
import com.fenvalia.audio.OnPlayerEventListener
import com.fenvalia.audio.SongInfo
import com.fenvalia.audio.manager.PlaybackStage
import com.fenvalia.audio.utils.formatTime
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.manager.TaskManager
import zlc.season.rxdownload4.manager.dispose
import zlc.season.rxdownload4.manager.Downloading
import zlc.season.rxdownload4.manager.Failed
import zlc.season.rxdownload4.manager.Normal
import zlc.season.rxdownload4.manager.currentStatus
import zlc.season.rxdownload4.manager.start
import zlc.season.rxdownload4.manager.subscribe
import zlc.season.rxdownload4.recorder.RxDownloadRecorder
import zlc.season.rxdownload4.task.Task

/**
 * 设置音乐列表
 */
class RunSetMusicListActivity:
    BaseActivity<ActivityRunSetMusicListBinding>(ActivityRunSetMusicListBinding::inflate) {

    /**
     * Rows are both the source of the player's song list and the targets for download status; each
     * item's loadState is changed in place and then redrawn.
     */
    private val mAdapter = InnerAdapter()
    private val mViewModel: RunSetMusicViewModel by viewModels()

    /**
     * The same tag registers the player listener in onCreate and removes it in onDestroy, so the
     * two must stay equal.
     */
    private val PLAYER_TAG = "RunSetMusicListActivity"

    /**
     * Pairs each TaskManager with the tag its subscribe call returned, so onDestroy can dispose
     * exactly the subscriptions this screen opened.
     */
    private val mDownloadSubscriptions = ArrayList<Pair<TaskManager, Any>>()

    companion object {

        // The only payload the partial-bind convert reacts to; any other Int payload leaves the
        // row's download views untouched.
        val ITEM_PAYLOAD = 100

        // Writes the static RunSettingActivity.isMusic before launching, so that screen's flag
        // reflects this call; returns the same context it was given.
        fun start(context: Context, isMusic: Boolean = false): Context {
            val intent = Intent(context, RunSetMusicListActivity::class.java)
            RunSettingActivity.isMusic = isMusic
            context.startActivity(intent)
            return context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Aria.download(this).register()

        binding.mTitleView.getLeftImg().setOnClickListener { finish() }
        binding.mTitleView.setTitle(R.string.run_set_music_list_title)

        // Volume starts at 1f here; a row click or a list update then replaces it with the stored
        // runPlayMusicVolume.
        AudioPlayer.with().setVolume(1f)
        AudioPlayer.with().addPlayerEventListener(object : OnPlayerEventListener {
            override fun onPlaybackStageChange(stage: PlaybackStage) {
                // Only the "SWITCH" stage is handled, and the cast requires objectValue to be a
                // RunSetMusicListItem.
                if (stage.stage == "SWITCH") {
                    val songInfo = stage.songInfo
                    songInfo?.let {
                        val objectValue = it.objectValue
                        objectValue?.let {
                            RunCacheUtil.musicSelect = objectValue as RunSetMusicListItem
                        }
                    }
                    // A full redraw is needed so the previously highlighted row and the new one
                    // both swap their icons.
                    mAdapter.notifyDataSetChanged()
                }
            }
        }, PLAYER_TAG)

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val musicSelect = RunCacheUtil.musicSelect
            val item = mAdapter.getItem(position)
            // Selection is compared by objectId, so tapping the selected row again skips the
            // redraw and the play-count call but still restarts playback below.
            if (musicSelect == null || musicSelect.objectId != item.objectId) {
                RunCacheUtil.musicSelect = item
                adapter.notifyDataSetChanged()
                // 正在跑步使用这首歌
                if (RunActivity.isRunning()) {
                    // A play is recorded only while a run is active and only when the selection
                    // actually changes.
                    mViewModel.savePlayTimes(item.objectId)
                }
            }
            AudioPlayer.with().setVolume(getPreferences().runPlayMusicVolume)
            AudioPlayer.with().playMusicById(item.objectId)
        }
        // 添加空白 footer
        mAdapter.addFooterView(FooterEmptyView(this))
        // The spinner is closed right after the request; new rows arrive later through the
        // musicList observer.
        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadMusicList()
            binding.mRefreshLayout.finishRefresh()
        }
        binding.mRecyclerView.adapter = mAdapter
        mViewModel.loadMusicList()
        // A list already held in the LiveData is shown at once; the observer below replaces it
        // with setList rather than appending.
        RunObjectUtil.musicList.value?.let {
            binding.mCountTv.text = "(${it.size})"
            mAdapter.addData(it)
            updateAudioPlayerList()
        }

        RunObjectUtil.musicList.observe(this) {
            binding.mCountTv.text = "(${it.size})"
            mAdapter.setList(it)
            updateAudioPlayerList()

            // 下载
            initData()
        }

        // At this point the adapter holds only the list that was already cached, or nothing, in
        // which case no URLs are looked up.
        initData()

        binding.mModeLin.setOnClickListener {
            // Cycles 1 → 2 → 3 → 1, so a stored 3 becomes 1 (list). Any other stored value is left
            // as is, and setMode then changes nothing.
            when (getPreferences().runMusicMethod) {
                1-> getPreferences().runMusicMethod = 2
                2-> getPreferences().runMusicMethod = 3
                3-> getPreferences().runMusicMethod = 1
            }
            setMode()
        }

        setMode()
    }

    /**
     * Maps the stored method to the player's repeat mode, the icon and the label; the three
     * branches must stay in step with the cycle above.
     */
    private fun setMode() {
        when (getPreferences().runMusicMethod) {
            1-> { // 列表
                AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_LIST, true)
                binding.mModeImg.setImageResource(R.mipmap.ic_list_cycle)
                binding.mModeTv.setText(R.string.audio_play_mode_list)
            }
            2-> { // 单曲
                AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_ONE, true)
                binding.mModeImg.setImageResource(R.mipmap.ic_one_cycle)
                binding.mModeTv.setText(R.string.audio_play_mode_single)
            }
            3-> { // 随机
                AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_SHUFFLE, true)
                binding.mModeImg.setImageResource(R.mipmap.ic_shuffle_cycle)
                binding.mModeTv.setText(R.string.audio_play_mode_shuffle)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Music keeps playing if a run is in progress and is paused only otherwise.
        if (!RunActivity.isRunning()) {
            AudioPlayer.with().pauseMusic()
        }
        AudioPlayer.with().removePlayerEventListener(PLAYER_TAG)
        // Disposing each saved tag stops subscription callbacks from writing to rows and the
        // adapter after the screen is gone.
        for ((manager, tag) in mDownloadSubscriptions) {
            manager.dispose(tag)
        }
        mDownloadSubscriptions.clear()
    }

    /**
     * 更新所有显示的到AudioPlayer
     */
    private fun updateAudioPlayerList() {
        val list = ArrayList<SongInfo>()

        // Each pass sends the list built so far, so with three rows the player receives lists of
        // 1, 2 and then 3 songs and ends up with the full list. With no rows nothing is sent and
        // the player keeps its previous list.
        for (item in mAdapter.data) {
            list.add(ObjectChangeUtil.audioToSong(item))
            AudioPlayer.with().setVolume(getPreferences().runPlayMusicVolume)
            AudioPlayer.with().updatePlayList(list)
        }
    }

    inner class InnerAdapter :
        BaseQuickAdapter<RunSetMusicListItem, BaseViewHolder>(R.layout.item_run_set_music_list) {

        /**
         * Full bind: sets the play-icon swap, the text fields and the download button state.
         */
        override fun convert(holder: BaseViewHolder, item: RunSetMusicListItem) {
            val ivDownload = holder.getView<ImageView>(R.id.ivDownload)
            ivDownload.setOnClickListener { downloadItem(item) }

            // 点击过后动图和音频图标交换
            if (item.fileSrc == RunCacheUtil.musicSelect?.fileSrc) {
                holder.setGone(R.id.ivPlayIcon, true)
                holder.setGone(R.id.ivPlayIconGif, false)
            } else {
                holder.setGone(R.id.ivPlayIcon, false)
                holder.setGone(R.id.ivPlayIconGif, true)
            }

            holder.setText(R.id.tvMusicName, item.name)
            holder.setText(R.id.tvCount, item.viewCount)
            // timeLong is scaled by 1000 before formatting, so a value of 185 is passed as 185000.
            holder.setText(R.id.tvDuration, formatTime(item.timeLong * 1000))

            // The plain icon is set first because view holders are reused; only the SUCCESS branch
            // swaps in the finished icon.
            ivDownload.setImageResource(R.mipmap.ic_white_download)
            ivDownload.touchBig()
            // LOADING shows the progress bar instead of the button. SUCCESS and every other state
            // show the button without progress.
            when (item.loadState) {
                DownloadState.LOADING -> {
                    holder.setVisible(R.id.ivDownload, false)
                    holder.setVisible(R.id.progressBar, true)
                }
                DownloadState.SUCCESS -> {
                    holder.setVisible(R.id.ivDownload, true)
                    ivDownload.setImageResource(R.mipmap.ic_white_download_finish)
                    holder.setVisible(R.id.progressBar, false)
                }
                else -> {
                    holder.setVisible(R.id.ivDownload, true)
                    holder.setVisible(R.id.progressBar, false)
                }
            }
        }

        /**
         * Partial bind. With empty payloads only the icon reset runs, and that reset also clears a
         * finished icon unless the payload branch sets it again.
         */
        override fun convert(
            holder: BaseViewHolder,
            item: RunSetMusicListItem,
            payloads: List<Any>
        ) {
            val ivDownload = holder.getView<ImageView>(R.id.ivDownload)
            ivDownload.setImageResource(R.mipmap.ic_white_download)

            if (payloads.isNotEmpty()) {
                // Requires the first payload to be an Int; only the first entry is examined.
                val payload = payloads[0] as Int
                if (payload == ITEM_PAYLOAD) {
                    when (item.loadState) {
                        DownloadState.LOADING -> {
                            holder.setVisible(R.id.ivDownload, false)
                            holder.setVisible(R.id.progressBar, true)
                        }
                        DownloadState.SUCCESS -> {
                            holder.setVisible(R.id.ivDownload, true)
                            ivDownload.setImageResource(R.mipmap.ic_white_download_finish)
                            holder.setVisible(R.id.progressBar, false)
                        }
                        else -> {
                            holder.setVisible(R.id.ivDownload, true)
                            holder.setVisible(R.id.progressBar, false)
                        }
                    }
                }
            }
        }
    }

    fun initData() {
        // Looks up recorded tasks for every row URL, then on the main thread matches each record
        // to rows whose fileSrc equals the task URL.
        RxDownloadRecorder.getTaskList(*mAdapter.data.map { it.fileSrc }.toTypedArray())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onSuccess = {
                    for (it2 in it) {
                        for (item in mAdapter.data) {
                            if (it2.task.url == item.fileSrc) {
                                // Statuses other than Normal, Downloading and Completed, for
                                // example Failed, leave the row's loadState unchanged.
                                when (val status = it2.status) {
                                    is Normal -> item.loadState = DownloadState.NORMAL
                                    is Downloading -> item.loadState = DownloadState.LOADING
                                    is Completed -> {
                                        item.loadState = DownloadState.SUCCESS
                                        // localPath is set before the cache entry is built, which
                                        // is what makes the non-null assertion hold.
                                        item.localPath =  it2.task.file().absolutePath
                                        // Registers the remote URL and the local file path with
                                        // CacheInterceptorAudioPlayer.
                                        CacheInterceptorAudioPlayer.addAudioPlayerCache(
                                            AudioPlayerCache(
                                                item.fileSrc, item.localPath!!)
                                        )
                                    }
                                }
                            }
                        }

                        // Redraws once per returned record, after all rows have been compared with
                        // it.
                        mAdapter.notifyDataSetChanged()
                    }
                }
            )
    }

    private fun downloadItem(item: RunSetMusicListItem) {
        // Finished rows do nothing; rows in any other state go on to the permission request.
        if (item.loadState == DownloadState.SUCCESS) return

        PermissionUtil.requestCache(this, PermissionLists.getReadMediaAudioPermission(), object :
            PermissionUtil.PermissionCallback {
            override fun onSuccess() {
                // With the Wi-Fi-only switch at 1 and the device on mobile data, only the reminder
                // is shown; its confirm action is empty, so no download starts.
                if (getPreferences().downloadWifiSwitch == 1 && NetworkUtils.isMobileData()) {
                    XPopup.Builder(this@RunSetMusicListActivity)
                        .hasStatusBar(true)
                        .asConfirm(
                            getString(R.string.cache_wifi_remind), null
                        ) {

                        }
                        .show()
                } else {
                    item.fileSrc.file()
                    // The task is keyed by the row URL and saved under the track name.
                    val task = Task(item.fileSrc, saveName = item.name)

                    task.createTaskManager().let {

                        // A task that is not already downloading is started and subscribed,
                        // including one with recorded progress from an earlier attempt.
                        if (it.currentStatus() !is Downloading) {
                            it.start()

                            // The returned tag is what onDestroy later passes to dispose.
                            val tag = it.subscribe {
                                when (it) {
                                    is Completed -> {
                                        item.loadState = DownloadState.SUCCESS
                                        CacheInterceptorAudioPlayer.addAudioPlayerCache(
                                            AudioPlayerCache(
                                                task.url, task.file().absolutePath)
                                        )
                                        mAdapter.notifyDataSetChanged()
                                    }

                                    is Downloading -> {
                                        // Repeated Downloading updates are skipped, so the row is
                                        // redrawn once when it enters the loading state rather
                                        // than on every progress event.
                                        if (item.loadState == DownloadState.LOADING)
                                            return@subscribe
                                        item.loadState = DownloadState.LOADING
                                        mAdapter.notifyDataSetChanged()
                                    }

                                    is Failed -> {
                                        // The row returns to the download button state and is
                                        // redrawn.
                                        item.loadState = DownloadState.NORMAL
                                        // The toast is shown for each Failed status this
                                        // subscription receives.
                                        toast(getString(R.string.common_error_net))
                                        mAdapter.notifyDataSetChanged()
                                    }
                                    else -> {}
                                }
                            }
                            // Only tasks started by this screen are recorded; a task that was
                            // already downloading gets no subscription and is not tracked here.
                            mDownloadSubscriptions.add(it to tag)
                        }

                    }
                }

            }
        })
    }

}
