/*
 * Shows the unfinished downloads kept by the Aria download engine and keeps each row in step with
 * that engine's task callbacks. On setup the fragment registers itself as the listener, reads
 * every unfinished task and parses the JSON string stored on each task into a ProductDetail. Each
 * task and its detail sit at the same index in two parallel lists, and the adapter's rows follow
 * that order. Buttons stop or resume all tasks, toggle one task, or cancel tasks after a confirm
 * dialog. Callbacks find the row whose fileSrc equals the task key and refresh it, and a completed
 * task's row is removed; registration in initView is paired with unregistration in onDestroy.
 */
package com.tordalin.ui.offline

import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentDownloadingBinding
import com.tordalin.entity.ProductDetail
import com.tordalin.extensions.formatSize
import com.tordalin.widget.ImageEmptyView
import com.lxj.xpopup.XPopup
import zlc.season.rxdownload4.manager.Paused
import zlc.season.rxdownload4.manager.Started
import zlc.season.rxdownload4.manager.Status

/**
 * Acts both as the screen and as the download listener, so the callbacks below only reach rows
 * while this fragment is registered.
 */
class DownloadingFragment : BaseFragment<FragmentDownloadingBinding>(FragmentDownloadingBinding::inflate ),
    DownloadTaskListener{

    /**
     * Index i here and index i in dataList describe the same task, and adapter row positions are
     * used directly as indices into this list.
     */
    private val downloadList:MutableList<DownloadEntity> = ArrayList()
    /**
     * Parsed details shown as rows; every add or remove must mirror downloadList at the same
     * index.
     */
    private val dataList:MutableList<ProductDetail> = ArrayList()
    private val mGson = Gson()
    private val mAdapter = DownloadingAdapter()
    // Paused: tasks are running and the button stops them; Started: the button resumes them
    private var allStatus:Status = Started()
    var TAG = "DownloadingFragment"

    override fun initView(view: View) {
        super.initView(view)
        Aria.download(this).register()
        binding.mTitleView.binding.toolbarTitle.text = getString(R.string.downloading)
        binding.mTitleView.binding.toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Flips every row's status locally at once instead of waiting for per-task callbacks, then
        // swaps the label, icon and allStatus to the opposite mode.
        binding.startPauseLayout.setOnClickListener {
            when(allStatus){
                is  Paused -> {
                    Aria.download(this).stopAllTask()
                    for (data in mAdapter.data){
                         data.status = DownloadEntity.STATE_STOP
                    }
                    mAdapter.notifyDataSetChanged()
                    binding.tvStartPause.text = getString(R.string.menu_start_all)
                    allStatus = Started()
                    binding.ivStartPause.setImageResource(R.drawable.ic_small_pause)
                }
                is Started -> {
                    // With no rows nothing is resumed, and allStatus stays Started, so the button
                    // keeps offering start-all.
                    if (mAdapter.data.size==0){
                        return@setOnClickListener
                    }
                    Aria.download(this).resumeAllTask()
                    for (data in mAdapter.data){
                        data.status = DownloadEntity.STATE_RUNNING
                    }
                    mAdapter.notifyDataSetChanged()
                    binding.tvStartPause.text = getString(R.string.menu_stop_all)
                    allStatus = Paused()
                    binding.ivStartPause.setImageResource(R.drawable.ic_downloading_start)
                }
            }
        }
        // Guarded on downloadList, so an empty screen opens no dialog.
        binding.deleteLayout.setOnClickListener {
            if (downloadList.isEmpty()){
                return@setOnClickListener
            }
            // The lambda runs only when the user confirms; it cancels each task and then empties
            // both lists and the adapter together.
            XPopup.Builder(context).hasStatusBar(true).asConfirm(getString(R.string.is_confirm_delete),null){
                for (entity in downloadList){
                    Aria.download(context)
                        .load(entity.id)
                        .ignoreCheckPermissions()
                        .cancel(true)
                }
                downloadList.clear()
                dataList.clear()
                mAdapter.setList(null)
            }.show()

        }
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setFooterView(mFooter)
        val emptyView = ImageEmptyView(requireContext())
        emptyView.setRemind(R.mipmap.empty_audio,R.string.empty_cache)
        mAdapter.setEmptyView(emptyView)
        // Startup pass: the button mode comes from checkStatus, then rows are built from the tasks
        // that parse to a detail with a non-empty id.
        val allNotCompleteTask = Aria.download(this).allNotCompleteTask
        allNotCompleteTask?.let { it ->
            if (checkStatus(it)){
                allStatus = Paused()
                binding.tvStartPause.text = getString(R.string.menu_stop_all)
                binding.ivStartPause.setImageResource(R.drawable.ic_downloading_start)
            }else{
                allStatus = Started()
                binding.tvStartPause.text = getString(R.string.menu_start_all)
                binding.ivStartPause.setImageResource(R.drawable.ic_small_pause)
            }
            for (entity in  it){
                val productDetail = mGson.fromJson(entity.str, ProductDetail::class.java)
                // Skipped tasks are added to neither list, so the two lists stay the same length
                // and aligned.
                if (productDetail.productDetailId.isEmpty()){
                    continue
                }
                // Byte counts from the task become display strings; percent and state are copied
                // unchanged.
                productDetail.totalSizeStr= formatSize(entity.fileSize)
                productDetail.downloadSizeStr= formatSize(entity.currentProgress)
                productDetail.percent = entity.percent
                productDetail.status = entity.state
                downloadList.add(entity)
                dataList.add(productDetail)
            }
        }
        mAdapter.setList(dataList)
        mAdapter.setOnItemChildClickListener { _, v, position ->
            when(v.id){
                // A row that is neither waiting nor running, for example stopped or failed, is
                // resumed; a waiting or running row is stopped. Only the status field changes
                // here, and the row is redrawn when a callback reaches updateState.
                R.id.statusLayout -> {
                    val state = downloadList[position].state
                    val productDetail = mAdapter.data[position]
                    if (productDetail.status != DownloadEntity.STATE_WAIT
                        && productDetail.status != DownloadEntity.STATE_RUNNING){
                        productDetail.status = DownloadEntity.STATE_RUNNING
                        Aria.download(this)
                            .load(downloadList[position].id)
                            .resume()
                    }else{
                        productDetail.status = DownloadEntity.STATE_STOP
                        Aria.download(this)
                            .load(downloadList[position].id)
                            .stop()
                    }

                }
                R.id.ivDelete -> {
                    // The entity is captured rather than the position, because rows may shift
                    // before the dialog is confirmed.
                    val tapped = downloadList[position]
                    XPopup.Builder(context).hasStatusBar(true).asConfirm(getString(R.string.is_confirm_delete),null){
                        val index = downloadList.indexOf(tapped)
                        if (index >= 0) {
                            Aria.download(context)
                                .load(tapped.id)
                                .ignoreCheckPermissions()
                                .cancel(true)
                            // Removed from all three lists at the same index so the rows after it stay
                            // aligned. The index is looked up again when the dialog is confirmed.
                            downloadList.removeAt(index)
                            mAdapter.removeAt(index)
                            dataList.removeAt(index)
                        }
                    }.show()
                }
            }
        }
    }

    /**
     * Unregistering before super.onDestroy stops further callbacks from touching the lists and
     * adapter of a destroyed view.
     */
    override fun onDestroy() {
        Aria.download(this).unRegister()
        super.onDestroy()
    }

    // true if any task is waiting or running
    private fun checkStatus(it: List<DownloadEntity>): Boolean {
        // Returns at the first waiting or running task; an empty list gives false.
        for (entity in  it){
            if (entity.state == DownloadEntity.STATE_RUNNING || entity.state == DownloadEntity.STATE_WAIT){
                return true
            }
        }
        return false
    }

    /**
     * Every lifecycle callback except completion routes through updateState, so each one only
     * refreshes the matching row.
     */
    override fun onWait(task: DownloadTask) {
        val data = task.entity
        updateState(data)
        Log.d(TAG, task.taskName+", "+task.state)
    }

    override fun onPre(task: DownloadTask) {
        val data = task.entity
        updateState(data)
        Log.d(TAG, task.taskName+", "+task.state)
    }

    override fun onTaskPre(task: DownloadTask) {
        val data = task.entity
        updateState(data)
        Log.d(TAG, task.taskName+", "+task.state)
    }

    override fun onTaskResume(task: DownloadTask) {
        val data = task.entity
        updateState(data)
        Log.d(TAG, task.taskName+", "+task.state)
    }

    override fun onTaskStart(task: DownloadTask) {
        val data = task.entity
        updateState(data)
        Log.d(TAG, task.taskName+", "+task.state)
    }

    override fun onTaskStop(task: DownloadTask) {
        val data = task.entity
        updateState(data)
        Log.d(TAG, task.taskName+", "+task.state)
    }

    override fun onTaskCancel(task: DownloadTask) {
        val data = task.entity
        updateState(data)
        Log.d(TAG, task.taskName+", "+task.state)
    }

    /**
     * Task may be null here; updateState returns early on a null entity.
     */
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        val data = task?.entity
        updateState(data)
    }

    /**
     * Completion differs from the other callbacks: the row is removed rather than refreshed.
     */
    override fun onTaskComplete(task: DownloadTask) {
        val entity = task.entity
        updateComplete(entity)
        Log.d(TAG, task.taskName+", "+task.state)
    }

    override fun onTaskRunning(task: DownloadTask) {
        val data = task.entity
        updateState(data)
        Log.d(TAG, task.taskName+", "+task.state)
    }

    override fun onNoSupportBreakPoint(task: DownloadTask) {
        val data = task.entity
        updateState(data)
        Log.d(TAG, task.taskName+", "+task.state)
    }

    /**
     * Compares the task key with each detail's fileSrc and updates every matching row, notifying
     * with a payload so only the changed views rebind.
     */
    private fun updateState(entity: DownloadEntity?) {
        if (entity == null){
            return
        }
        val keyStr = entity.key
        dataList.forEachIndexed { index, productDetail ->
            if (keyStr == productDetail.fileSrc){
                productDetail.totalSizeStr= formatSize(entity.fileSize)
                productDetail.downloadSizeStr= formatSize(entity.currentProgress)
                productDetail.percent = entity.percent
                productDetail.status = entity.state
                mAdapter.notifyItemChanged(index,DownloadingAdapter.ITEM_PAYLOAD)
            }
        }
    }

    /**
     * Updates and then removes the matching row from all three lists. If several rows match, the
     * last one wins: matches at 1 and 3 leave deleteIndex at 3.
     */
    private fun updateComplete(entity: DownloadEntity) {
        val keyStr = entity.key
        var deleteIndex = -1
        dataList.forEachIndexed { index, productDetail ->
            if (keyStr == productDetail.fileSrc){
                productDetail.totalSizeStr= formatSize(entity.fileSize)
                productDetail.downloadSizeStr= formatSize(entity.currentProgress)
                productDetail.percent = entity.percent
                productDetail.status = entity.state
                deleteIndex = index
            }
        }
        // A value of -1 means no row matched the key, so nothing is removed.
        if (deleteIndex>=0 && deleteIndex<dataList.size){
            dataList.removeAt(deleteIndex)
            downloadList.removeAt(deleteIndex)
            mAdapter.removeAt(deleteIndex)
        }
    }
}
