/*
 * Lists free, not yet downloaded course audio items and passes the checked ones on for batch
 * download. initView filters AudioCourseObj.audioList, wires the toolbar, the confirm button, a
 * select-all checkbox and row clicks, then binds the list to ChooseDownloadAdapter. Each item's
 * checked flag is the shared selection state: clicks write it, the adapter reads it, and confirm
 * gathers it for RxBus.
 */
package com.tordalin.ui.offline

import android.view.View
import androidx.navigation.fragment.findNavController
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentBatchCourseBinding
import com.tordalin.entity.ProductDetail
import com.tordalin.event.DownloadDataEvent
import com.tordalin.extensions.toast
import com.tordalin.ui.course.AudioCourseObj
import com.tordalin.utils.RxBus

/**
 * 批量下载
 */
class ChooseDownloadFragment : BaseFragment<FragmentBatchCourseBinding>(FragmentBatchCourseBinding::inflate) {

    private lateinit var audioList: MutableList<ProductDetail>
    private val newAudioList = arrayListOf<ProductDetail>()
    /**
     * True while code sets the select-all checkbox, so that its listener does not overwrite every
     * item's checked flag.
     */
    private var updatingCheckBox = false

    val mAdapter = ChooseDownloadAdapter()
    override fun initView(view: View) {
        // Keeps free, not yet downloaded items whose status is none of 1, 3 or 4.
        audioList = AudioCourseObj.audioList.filter { it.isFree && !it.downloaded && it.status != 1 && it.status != 4 && it.status != 3 } as MutableList<ProductDetail>
        binding.mTitleView.binding.toolbarTitle.setText(R.string.batch_cache)
        binding.mTitleView.binding.tvRightTitle.setText(R.string.downloading)
        binding.mTitleView.binding.toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.tvConfirm.setOnClickListener {
            newAudioList.clear()
            audioList.forEach {
                if (it.checked) {
                    newAudioList.add(it)
                }
            }
            // Checked items are posted and the screen closes; with none checked, only a toast
            // appears.
            if (newAudioList.isNotEmpty()) {
                RxBus.post(DownloadDataEvent(newAudioList))
                findNavController().navigateUp()
            } else {
                toast(R.string.please_select_cache)
            }
        }

        binding.mTitleView.binding.tvRightTitle.setOnClickListener {
            findNavController().navigate(R.id.downloadingFragment)
        }

        // Select-all writes its state into every listed item, then redraws all rows.
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (updatingCheckBox) return@setOnCheckedChangeListener
            audioList.forEach {
                it.checked = isChecked
            }
            mAdapter.notifyDataSetChanged()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            audioList[position].checked = !audioList[position].checked
            mAdapter.notifyDataSetChanged()
            // Any unchecked item clears select-all under the guard. For example, when the last of
            // three items is checked, the loop finds none unchecked, so select-all is set true
            // without the guard and its listener marks every item checked again.
            for (data in audioList) {
                if (!data.checked){
                    updatingCheckBox = true
                    binding.checkBox.isChecked = false
                    updatingCheckBox = false
                    return@setOnItemClickListener
                }
            }
            binding.checkBox.isChecked = true
        }

        // Every row starts unchecked each time the view is built.
        audioList.forEach {
            it.checked = false
            val data = Aria.download(this).getFirstDownloadEntity(it.fileSrc)
            if (data != null && (data.state == DownloadEntity.STATE_OTHER || data.state == DownloadEntity.STATE_FAIL || data.state == DownloadEntity.STATE_STOP || data.state == DownloadEntity.STATE_CANCEL)) {
                newAudioList.add(it)
            }
        }

        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setList(audioList)
    }
}
