/*
 * Shows an achievement summary screen: it asks AchieveViewModel for home data, then fills totals,
 * a weekly ranking card and per-activity time cards from the result, and routes card taps to other
 * destinations. Data flows from mViewModel.homeLiveData into loadData, while mViewModel.loadState
 * drives a loading dialog and ends the pull-to-refresh. Each resume asks the activity-scoped
 * MainActivityViewModel to submit all history and also reloads. When that submission reports back
 * through mAllSubmitLiveData, the data is fetched again, so one resume can lead to two fetches.
 * mData keeps the last loaded result so the share button can pass it on.
 */
package com.tordalin.ui.main.achieve

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalsalin.ktx.ui.spanner.Spanner
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentAchieveBinding
import com.tordalin.entity.AchieveHomeData
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.ui.main.MainActivityViewModel
import com.tordalin.utils.AchieveUtil

class AchieveFragment : BaseFragment<FragmentAchieveBinding>(FragmentAchieveBinding::inflate) {
    private val mViewModel by viewModels<AchieveViewModel>()
    private val mActivityViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * Holds the last result given to loadData; it stays null until the first load arrives, and
     * while it is null the share button does nothing.
     */
    private var mData: AchieveHomeData? = null

    override fun initView(view: View) {
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }

        observe(this, mViewModel.homeLiveData, ::loadData)
        observe(this, mViewModel.loadState, ::changeLoadState)

        // A manual pull asks for the same home data that onResume requests; the spinner is stopped
        // in changeLoadState once a non-Loading state arrives.
        binding.mRefreshLayout.setOnRefreshListener {
            mViewModel.homeData()
        }

        binding.mCardWeek.setOnClickListener {
            findNavController().navigate(R.id.rankFragment)
        }

        binding.mCardBaby.setOnClickListener {
            findNavController().navigate(R.id.achieveCornerFragment)
        }

        binding.mCardBreath.setOnClickListener {
            findNavController().navigate(R.id.achieveBreathFragment)
        }

        binding.mCardEmt.setOnClickListener {
            findNavController().navigate(R.id.achieveEmtFragment)
        }

        binding.mCardSelf.setOnClickListener {
            findNavController().navigate(R.id.achieveSelfFragment)
        }

        binding.mShareBtn.setOnClickListener {
            // The loaded data travels to the share screen as a Serializable under the key "data",
            // so AchieveHomeData must stay serializable.
            mData?.let {
                findNavController().navigate(R.id.achieveShareFragment, Bundle().apply {
                    putSerializable("data", it)
                })
            }
        }

        // Completion of the activity-wide history submission triggers a fresh fetch, so the totals
        // can pick up the newly submitted records.
        observe(this, mActivityViewModel.mAllSubmitLiveData, ::hisSubmitFinish)
    }

    private fun hisSubmitFinish(success: Boolean) {
        // Reloads whether or not the submission succeeded.
        mViewModel.homeData()
    }

    override fun onResume() {
        super.onResume()
        // Both calls are made on every resume, including the first one after initView.
        mActivityViewModel.submitAllHis()
        mViewModel.homeData()
    }

    private fun loadData(achieveHomeData: AchieveHomeData) {
        mData = achieveHomeData
        binding.mTotalDayTv.text = String.format(getString(R.string.achieve_total_day_format), achieveHomeData.title.days)
        binding.mTotalTimeTv.text = String.format(getString(R.string.achieve_total_min_format), achieveHomeData.title.summinute)
        binding.mTodayTimeTv.text = String.format(getString(R.string.achieve_today_min_format), achieveHomeData.title.todayminute)

        binding.mBangNameTv.text = achieveHomeData.weeklist.name
        binding.mBangImg.load(achieveHomeData.weeklist.icon)
        // For a rank of 3, the formatted text contains "3", and Spanner styles the first
        // occurrence of that substring white at size 20.
        if(achieveHomeData.weeklist.isRankingList) {
            val rankTxt = String.format(getString(R.string.achieve_rank_format), achieveHomeData.weeklist.rank.toString())
            binding.mBangNumTv.text = Spanner.from(rankTxt)
                .first(achieveHomeData.weeklist.rank.toString())
                .textColor(Color.WHITE)
                .size(20)
        } else {
            // When the user is not on the ranking list, a fixed string replaces the rank line.
            binding.mBangNumTv.setText(R.string.score_un_get_rank)
        }

        // AchieveUtil turns the weekly hour and minute values into a short text for this card.
        binding.mBangTimeTv.text = AchieveUtil.hourMinToShortStr(requireContext(), achieveHomeData.weeklist.hour, achieveHomeData.weeklist.minute)
        binding.mBabyTv.text = String.format(getString(R.string.achieve_feel_record_count_format), achieveHomeData.feelwhat.count)
        binding.mBabyImg.load(achieveHomeData.feelwhat.icon)
        binding.mBabyName.text = achieveHomeData.feelwhat.name
        binding.mEmtTv.text = String.format(getString(R.string.achieve_emt_today_min_format), achieveHomeData.emotion.minute)
        binding.mEmtImg.load(achieveHomeData.emotion.icon)
        binding.mEmtNameTv.text = achieveHomeData.emotion.name

        // Every time-card view gets its text size set before setTime, and this is repeated on each
        // load for all five cards.
        binding.mBreathTv.setTextSize(20f)
        binding.mBreathTv.setTime(achieveHomeData.breath.hour, achieveHomeData.breath.minute)
        binding.mBreathNameTv.text = achieveHomeData.breath.name
        binding.mBreathImg.load(achieveHomeData.breath.icon)

        binding.mMusicTv.setTextSize(20f)
        binding.mMusicTv.setTime(achieveHomeData.music.hour, achieveHomeData.music.minute)
        binding.mMusicImg.load(achieveHomeData.music.icon)
        binding.mMusicNameTv.text = achieveHomeData.music.name

        binding.mNightTv.setTextSize(20f)
        binding.mNightTv.setTime(achieveHomeData.night.hour, achieveHomeData.night.minute)
        binding.mNightImg.load(achieveHomeData.night.icon)
        binding.mNightNameTv.text = achieveHomeData.night.name

        binding.mRunTv.setTextSize(20f)
        binding.mRunTv.setTime(achieveHomeData.userExercise.hour, achieveHomeData.userExercise.minute)
        binding.mRunImg.load(achieveHomeData.userExercise.icon)
        binding.mRunNameTv.text = achieveHomeData.userExercise.name

        binding.mYogaTv.setTextSize(20f)
        binding.mYogaTv.setTime(achieveHomeData.yoga.hour, achieveHomeData.yoga.minute)
        binding.mYogaImg.load(achieveHomeData.yoga.icon)
        binding.mYogaNameTv.text = achieveHomeData.yoga.name
    }

    private fun changeLoadState(loadState: LoadState) {
        // Every state other than Loading, success or failure, stops the refresh animation and
        // closes the dialog.
        if (loadState is LoadState.Loading) {
            showLoadDialog()
        } else {
            binding.mRefreshLayout.finishRefresh()
            hideLoadDialog()
        }
    }

}
