/*
 * Centered popup that lets the user resume, finish or discard the run cached in
 * RunCacheUtil.runPlayFinishData. onCreate picks music or plain backgrounds from the cached type
 * and wires three buttons, each dismissing the popup first.
 */
package com.tordalin.ui.run

import android.content.Context

import com.tordalin.R
import com.tordalin.databinding.RunHisPopBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class RunHisPopup(context: Context) : CenterPopupView(context), CoroutineScope by MainScope() {

    private lateinit var binding: RunHisPopBinding

    override fun getImplLayoutId(): Int = R.layout.run_his_pop

    /**
     * For example, an app width of 1080 px caps the popup at 972 px.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * .9f).toInt()

    override fun onCreate() {
        super.onCreate()

        // The binding must exist before the branches below, and runPlayFinishData must already be
        // set or the !! throws.
        binding = RunHisPopBinding.bind(popupImplView)

        // Types 3 and 4 are the music play modes
        when(RunCacheUtil.runPlayFinishData!!.type){
            3, 4 -> {
                binding.mCardView.setBackgroundResource(R.drawable.run_play_his_pop_music_bg)
                binding.mContinueBtn.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
            }
            else ->{
                binding.mCardView.setBackgroundResource(R.drawable.run_play_his_pop_bg)
                binding.mContinueBtn.setBackgroundResource(R.drawable.run_play_common_card_bg)
            }
        }

        binding.mContinueBtn.setOnClickListener {
            dismiss()
            // The type is read again at click time, so a type outside 1 to 6 only dismisses.
            when(RunCacheUtil.runPlayFinishData!!.type){
                1 -> RunPlayChangeActivity.start(context)
                2 -> RunPlayChangeMapActivity.start(context)
                3 -> RunPlayMusicActivity.start(context)
                4 -> RunPlayMusicMapActivity.start(context)
                5 -> RunPlayActivity.start(context)
                6 -> RunPlayMapActivity.start(context)
            }
        }

        binding.mEndBtn.setOnClickListener {
            dismiss()
            RunPlayFinishActivity.start(context)
        }

        binding.mCancelBtn.setOnClickListener {
            // Only this button clears the cached data, so later reads of it see null.
            RunCacheUtil.runPlayFinishData = null
            dismiss()
        }
    }
}
