/*
 * Lists the completed Aria downloads whose stored JSON belongs to one product, plays them, and
 * deletes one or all of them. initView fills audioAllMap from the arguments, wires the toolbar,
 * the adapter and its clicks, then observes StarrySky playback to highlight the playing row before
 * loading Aria's completed tasks through handleData. taskList and the adapter's rows are kept
 * index-aligned, so every removal must touch both at the same position. audioAllMap is filled
 * before handleData so that the adapter's lock lookup already sees it.
 */
package com.tordalin.ui.offline

import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentDownloadBinding
import com.tordalin.entity.ProductDetail
import com.tordalin.event.ShowBigPlayerEvent
import com.tordalin.extensions.formatTime
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.main.music.NowPlayUtil
import com.tordalin.utils.ObjectChangeUtil
import com.tordalin.widget.ImageEmptyView
import com.lxj.xpopup.XPopup
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.manager.PlaybackStage
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

//下载完成列表
class DownloadFragment :BaseFragment<FragmentDownloadBinding>(FragmentDownloadBinding::inflate){

    private var downloadDisposable: Disposable? = null
    /**
     * Read once on first use; handleData keeps only entries whose productId equals this value, so
     * with no argument only entries with a null productId match.
     */
    private val productId by lazy {
        arguments?.getString("extra_product_id")
    }

    private val mGson: Gson = Gson()

    /**
     * Entries that handleData accepts, handed to the adapter in the same order as taskList.
     */
    private val audioList = ArrayList<ProductDetail>()
    //这里的id，用productDetailId
    private val audioAllMap = HashMap<String, ProductDetail>()

    // 本地已下载完成的任务, 删除缓存时用
    private val taskList = ArrayList<DownloadEntity>()

    private val mAdapter = DownloadAdapter()

    override fun initView(view: View) {

        // When the argument is missing, the map stays empty and every lock icon is hidden. A
        // repeated productDetailId keeps the later entry.
        arguments?.getSerializable("extra_audio_list")?.let {
            @Suppress("UNCHECKED_CAST")
            (it as ArrayList<ProductDetail>).forEach {
                audioAllMap[it.productDetailId] = it
            }
        }

        binding.mTitleView.binding.toolbarBack.setOnClickListener{
            findNavController().navigateUp()
        }
        binding.mTitleView.binding.tvRightTitle.setText(R.string.clear_all_cache)
        binding.mTitleView.binding.tvRightTitle.setOnClickListener {
            showDeleteAllDialog()
        }
        binding.mRecyclerView.adapter = mAdapter

        // Shown whenever the adapter's list is empty, including after a delete-all.
        val mEmptyView = ImageEmptyView(requireContext())
        mEmptyView.setRemind(R.mipmap.empty_audio, R.string.empty_cache)
        mAdapter.setEmptyView(mEmptyView)

        // The row is read before the async network check, so the callback uses the item that was
        // tapped.
        mAdapter.setOnItemClickListener { _, _, position->
            val audio = mAdapter.data[position]
            // 文件下载完成后，判断网络
            NetworkUtils.isAvailableAsync({ isAvailable ->
                if (isAvailable) {
                    // When online, the item is handed to openCourse with its type, product, title
                    // and detail id instead of playing the local file.
                    openCourse(
                        audio.productDetailType.toString(),
                        audio.productId,
                        audio.title,
                        audio.productDetailId
                    )
                } else {
                    // When offline, the queue is cleared so that it holds only this downloaded
                    // item. The current audio is published before playback starts, and then the
                    // big player is requested.
                    StarrySky.with().clearPlayList()
                    val songInfo = ObjectChangeUtil.audioToSong(audio)
                    StarrySky.with().addSongInfo(songInfo)
                    NowPlayUtil.currentAudioData.postValue(audio)
                    StarrySky.with().playMusicById(songInfo.songId)
                    EventBus.getDefault().post(ShowBigPlayerEvent())
                }
            })

        }
        // Returning true consumes the long press, so no click fires after it.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            showDeleteDialog(position)
            true
        }
        // Bound to the fragment's lifecycle. Only PLAYING highlights a row, and every other stage
        // clears the highlight.
        StarrySky.with().playbackState().observe(this) {
            if (it.stage == PlaybackStage.PLAYING)  {
                mAdapter.selectMediaId(it.songInfo?.songId?:"")
            } else {
                mAdapter.setSelectPosition(-1)
            }
        }

        // May pass null; handleData treats that like an empty list.
        handleData(Aria.download(this).allCompleteTask)

    }

    /**
     * position is an adapter data index. The same index is removed from taskList so both lists
     * stay aligned; the matching task is then cancelled by id with cancel(true).
     */
    private fun showDeleteDialog(position: Int){
        XPopup.Builder(context)
        .hasStatusBar(true)
        .asConfirm(getString(R.string.is_clear_audio), null
        ) {
            mAdapter.removeAt(position)
            Aria.download(context)
                .load(taskList.removeAt(position).id)
                .ignoreCheckPermissions()
                .cancel(true)
        }.show()
    }

    /**
     * Cancels every kept task, then clears the rows so the empty view appears.
     */
    private fun showDeleteAllDialog(){
        XPopup.Builder(context)
            .hasStatusBar(true)
            .asConfirm(getString(R.string.is_clear_all_audio), null
            ) {
                taskList.forEach {
                    Aria.download(context)
                        .load(it.id)
                        .ignoreCheckPermissions()
                        .cancel(true)
                }
                mAdapter.setList(null)

            }.show()

    }
    /**
     * Every task kept in taskList is added together with its parsed entry in audioList, so index i
     * in both lists points to the same download. Each task's str is parsed as ProductDetail JSON,
     * and only entries whose productId equals extra_product_id are kept. Null or empty input
     * leaves both lists empty, so the empty view shows.
     */
    private fun handleData(downloadList: List<DownloadEntity>?){
        // Clearing first lets a second call replace the lists rather than append duplicates.
        taskList.clear()
        audioList.clear()
        if (!downloadList.isNullOrEmpty()){


                downloadList.forEach { t ->
                    val audio = mGson.fromJson(t.str, ProductDetail::class.java)
                    // For example, a task whose JSON holds productId "7" is kept only when
                    // extra_product_id is "7".
                    if (audio.productId == productId){
                        taskList.add(t)
                        audio.downloaded = true
                        audioList.add(audio)
                    }
                }

            if (audioList.isNotEmpty()) {
                // The toolbar title comes from the first kept entry's productName.
                binding.mTitleView.binding.toolbarTitle.text = audioList[0].productName
            }
        }

        // Removing and re-adding the footer around setList keeps a single footer after the new
        // rows.
        mAdapter.removeFooterView(mFooter)
        mAdapter.setList(audioList)
        mAdapter.addFooterView(mFooter)

    }

    override fun onDestroy() {
        super.onDestroy()
        downloadDisposable?.dispose()
    }

    //audio download item
    inner class DownloadAdapter : BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.item_download_music) {
        /**
         * Data index of the highlighted row, not counting headers; -1 means none.
         */
        private var position = -1
        override fun convert(holder: BaseViewHolder, item: ProductDetail) {
            // Subtracting the header count makes this comparable to position.
            val pos = holder.bindingAdapterPosition - headerLayoutCount
            holder.setText(R.id.tvName, item.title)
            holder.setText(R.id.tvCount, item.viewCountStr)
            // The value is multiplied by 1000 before formatting, so a fileDuration of 90 is
            // formatted as 90000.
            holder.setText(R.id.tvDuration, (item.fileDuration * 1000).formatTime())

            val lock = holder.getView<ImageView>(R.id.ivLock)
            // A lock shows only for items present in audioAllMap that are not free.
            if (audioAllMap.containsKey(item.productDetailId)) {
                val trueItem = audioAllMap[item.productDetailId]!!
                lock.showOrHide(!trueItem.isFree)
            } else {
                lock.hide()
            }

            val playIcon = holder.getView<ImageView>(R.id.ivPlayIcon)
            // Both branches set the image and the padding because recycled holders keep the
            // previous row's state.
            if (pos == position) {
                playIcon.load(R.mipmap.audio_play)
                playIcon.setPadding(10, 10, 10, 10)
            } else {
                playIcon.setImageResource(R.drawable.ic_small_pause)
                playIcon.setPadding(0, 0, 0, 0)
            }
        }

        /**
         * Refreshes the old row and then the new one, offset by headers. For example, moving from
         * 2 to 5 with one header notifies 3 and then 6. The same target does nothing.
         */
        fun setSelectPosition(targetPos: Int) {
            Timber.i("setSelectPosition=$targetPos")
            if (position != targetPos) {
                /** 刷新旧的正在播放的条目 */
                if (position != -1) {
                    notifyItemChanged(position + headerLayoutCount)
                }
                position = targetPos

                /** 刷新现在正在播放的条目 */
                if (targetPos != -1) {
                    notifyItemChanged(position + headerLayoutCount)
                }
            }
        }

        /**
         * Compares the song id against each item's productDetailId; if nothing matches, the
         * previous highlight stays.
         */
        fun selectMediaId(mediaId: String?) {
            if (mediaId != null) {
                data.forEach {
                    if (it.productDetailId == mediaId) {
                        setSelectPosition(data.indexOf(it))
                    }
                }
            }
        }

    }

}
