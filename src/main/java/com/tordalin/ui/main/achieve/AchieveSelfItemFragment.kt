/*
 * Shows an achievement summary for the category given by the "type" argument: a count, the longest
 * streak, total time, and four activity rows, each with its time, name, progress and color.
 * initView reads type, subscribes to the view model's LiveData and then requests the first load.
 * Pull-to-refresh repeats the request with the same type. Results reach loadData, which fills
 * every view. Load-state updates stop the refresh spinner once loading has ended.
 */
package com.tordalin.ui.main.achieve

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAchieveSelfItemBinding
import com.tordalin.entity.AchieveSelfItemData
import com.tordalin.extensions.observe
import com.tordalin.utils.AchieveUtil

class AchieveSelfItemFragment : BaseFragment<FragmentAchieveSelfItemBinding>(FragmentAchieveSelfItemBinding::inflate) {

    private val mViewModel: AchieveViewModel by viewModels()

    private var mData: AchieveSelfItemData? = null

    /**
     * Defaults to 0 when the argument is absent; reused for refresh and for the history screen so
     * both show the same category.
     */
    private var type: Int = 0

    override fun initView(view: View) {
        type = requireArguments().getInt("type", 0)

        // Observers are registered before loadSelfItem is called, so the first result is routed to
        // loadData.
        observe(mViewModel.selfItemLiveData, ::loadData)
        observe(mViewModel.loadState, ::changeLoadState)
        mViewModel.loadSelfItem(type)

        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.loadSelfItem(type)
        }
        binding.mCardHis.setOnClickListener {
            // Passes the current type on under the same "type" key that this fragment reads.
            findNavController().navigate(
                R.id.achieveSelfHisFragment,
                Bundle().also { it.putInt("type", type) })
        }

        binding.mAchieveTimeTv.setTextSize(30f)
    }

    fun loadData(data: AchieveSelfItemData) {
        this.mData = data

        binding.mRecordTv.text = data.count
        binding.mCountFeelTv.text = data.maxcontinuity.toString()
        binding.mAchieveTimeTv.setTime(data.sumhour,data.summinute)


        binding.mTimeMusicTv.text =
            AchieveUtil.hourMinToShortStr(requireContext(), data.music.hour, data.music.minute)
        binding.mNameMusicTv.text = data.music.name
        binding.mProgressMusic.setProgress(data.music.percentage.toFloat())
        // Color.parseColor throws IllegalArgumentException when the server color string is not a
        // recognized format such as "#RRGGBB".
        binding.mProgressMusic.setProgressColor(Color.parseColor(data.music.color))

        binding.mTimeNightTv.text =
            AchieveUtil.hourMinToShortStr(requireContext(), data.nighttalk.hour, data.nighttalk.minute)
        binding.mNameNightTv.text = data.nighttalk.name
        binding.mProgressNight.setProgress(data.nighttalk.percentage.toFloat())
        binding.mProgressNight.setProgressColor(Color.parseColor(data.nighttalk.color))

        binding.mTimeRunTv.text =
            AchieveUtil.hourMinToShortStr(requireContext(), data.play.hour, data.play.minute)
        binding.mNameRunTv.text = data.play.name
        binding.mProgressRun.setProgress(data.play.percentage.toFloat())
        binding.mProgressRun.setProgressColor(Color.parseColor(data.play.color))

        binding.mTimeYogaTv.text =
            AchieveUtil.hourMinToShortStr(requireContext(), data.yoga.hour, data.yoga.minute)
        binding.mNameYogaTv.text = data.yoga.name
        binding.mProgressYoga.setProgress(data.yoga.percentage.toFloat())
        binding.mProgressYoga.setProgressColor(Color.parseColor(data.yoga.color))
    }

    fun changeLoadState(loadState: LoadState) {
        // Any state other than Loading, whether success or error, ends the refresh animation, so a
        // failed load does not leave the spinner running.
        if(loadState !is LoadState.Loading)
            binding.mRefreshLayout.finishRefresh()
    }
}
