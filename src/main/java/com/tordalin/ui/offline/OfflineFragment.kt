/*
 * Shows completed Aria download tasks grouped into albums, and lets the user open or delete an
 * album. On every resume, handleData reloads the finished tasks and keeps the raw entities in
 * taskList for later deletion. It also parses each task's str JSON into a ProductDetail and groups
 * the details by productId, giving one adapter row per group. A tap posts that product id to the
 * server and then navigates to the download screen. A long press asks for confirmation, cancels
 * every task whose parsed productId matches the row, and removes the row.
 */
package com.tordalin.ui.offline

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentOfflineBinding
import com.tordalin.entity.ProductDataMainInfo
import com.tordalin.entity.ProductDetail
import com.tordalin.extensions.show
import com.tordalin.extensions.touchBig
import com.tordalin.widget.ImageEmptyView
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.dip
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import zlc.season.rxdownload4.utils.safeDispose
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class OfflineFragment : BaseFragment<FragmentOfflineBinding>(FragmentOfflineBinding::inflate) {

    private var downloadDisposable: Disposable? = null
    private val audioList = arrayListOf<ProductDetail>()

    // 将JSON字符串转为我们需要的实体类
    private val mGson = Gson()

    // 列表显示所有已下载的课程专辑(这里注意分组显示)
    private val mAdapter = AlbumAdapter()

    // 删除任务用
    private val taskList = mutableListOf<DownloadEntity>()

    /**
     * Wires the toolbar so that back and the title both navigate up, and the right icon, shown at
     * 40dp square, opens the downloading screen.
     */
    override fun initView(view: View) {
        binding.mTitleView.binding.apply {
            toolbarTitle.setText(R.string.my_download)
            toolbarBack.setOnClickListener { findNavController().navigateUp() }
            toolbarTitle.setOnClickListener { findNavController().navigateUp() }
            toolbarRightImg.setOnClickListener {
                findNavController().navigate(R.id.downloadingFragment)
            }
            toolbarRightImg.apply {
                show()
                touchBig()
            }
            binding.mTitleView.binding.toolbarRightImg.layoutParams.apply {
                width = dip(40)
            }
            binding.mTitleView.binding.toolbarRightImg.layoutParams.apply {
                height = dip(40)
            }
            binding.mTitleView.binding.toolbarRightImg.setImageResource(R.mipmap.ic_white_download)
        }
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setEmptyView(
            ImageEmptyView(requireContext()).apply {
                setRemind(R.mipmap.empty_audio, R.string.empty_cache)
            }
        )
        // Each row is a list of details that share one productId, so its first element is enough
        // to supply the id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            loadCourse(mAdapter.data[position][0].productId) // 根据id获取专辑信息，然后跳转
        }
        // Returning true consumes the long press.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            showDeleteDialog(position)
            true
        }
    }

    private fun loadCourse(id: String) {
        showLoadDialog()
        lifecycleScope.launch {
            RxHttp.postJson("Conch/PostSuperAudioByDetailIdV2")
                .add("productId", id)
                .toAwait(BaseRxHttp.wrapResponseParser<ProductDataMainInfo>(typeOf<ProductDataMainInfo>().javaType))
                .awaitResult()
                .onSuccess { info ->
                    arrayListOf<Any?>().addAll(info.data.audioList)
                    // Both outcomes navigate and close the loading dialog, so the download screen
                    // opens even when the album request fails.
                    jumpToDetail(id)
                    hideLoadDialog()
                }
                .onFailure {
                    jumpToDetail(id)
                    hideLoadDialog()
                }
        }
    }

    fun jumpToDetail(id: String) {
        findNavController().navigate(R.id.downloadFragment, Bundle().apply {
            putString("extra_product_id", id)
        })
    }

    private fun showDeleteDialog(position: Int) {
        XPopup.Builder(context)
            .hasStatusBar(true)
            .asConfirm(getString(R.string.is_delete), null) {
                // Tasks are cancelled before the row is removed because deleteTasks reads
                // mAdapter.data at position. Removing the row first would shift the data and match
                // the next album instead.
                deleteTasks(position)
                mAdapter.removeAt(position)
            }
            .show()
    }

    private fun deleteTasks(position: Int) { // 根据id删除对应任务
        val d = mAdapter.data[position]
        // A missing or empty group has no productId to compare, so nothing is cancelled.
        if (d.isNullOrEmpty()) return
        d[0].let { detail ->
            taskList.iterator().apply {
                while (hasNext()) {
                    next().apply {
                        if (mGson.fromJson(str, ProductDetail::class.java).productId == detail.productId) {
                            remove()
                            // Passing true to cancel asks Aria to delete the downloaded file as
                            // well as the task.
                            Aria.download(context).load(id).ignoreCheckPermissions().cancel(true)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 从数据库中查询已完成的下载任务
        handleData(Aria.download(this).allCompleteTask)
    }

    private fun handleData(list: MutableList<DownloadEntity>?) {
        // Both lists are cleared first so that each resume replaces the previous contents rather
        // than appending to them. A null list leaves the adapter with no groups.
        audioList.clear()
        taskList.clear()
        list?.let { taskList.apply { addAll(list.toMutableList()) } }
        list?.forEach { t -> // 将数据库查询结果转化为实体，productDetailId不为空时才添加
            mGson.fromJson<ProductDetail>(t.str, ProductDetail::class.java).apply {
                // Only details with a non-empty productDetailId become entries, while taskList
                // still holds every task.
                if (productDetailId.isNotEmpty())
                    audioList.add(this)
            }
        }
        // For example, three finished tracks of album A and two of album B become two rows,
        // holding three and two details.
        audioList.groupBy { product ->
            product.productId
        }.values.toMutableList().apply groups@{
            mAdapter.apply {
                // Removing the footer before adding it keeps exactly one footer, even though this
                // runs on every resume.
                removeFooterView(mFooter) // 添加footer前先删除
                setList(this@groups)
                addFooterView(mFooter)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the download subscription, if one is held, when the fragment is destroyed.
        downloadDisposable.safeDispose()
    }
}
