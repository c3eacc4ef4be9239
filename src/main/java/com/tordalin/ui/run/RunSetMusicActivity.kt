/*
 * Lets the user choose the sound used as the run tracker and hear a short preview of it. The
 * choice is stored as a list index in RunCacheUtil, and the adapter highlights the row at that
 * index. The activity is its own main-thread coroutine scope, and the preview runs as one job kept
 * in mJob. A new tap cancels the previous preview, and onDestroy cancels it too. When the locale
 * is not English, a row of two entries is shown that open RunSettingTogetherActivity with
 * different arguments.
 */
package com.tordalin.ui.run

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunSetMusicBinding
import com.tordalin.extensions.showOrHide
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.tordalin.utils.language.LocaleUtils
import com.fenvalia.audio.AudioPlayer
import com.fenvalia.audio.PlayerControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RunSetMusicActivity : BaseActivity<ActivityRunSetMusicBinding>(
    ActivityRunSetMusicBinding::inflate
),CoroutineScope by MainScope() {
    companion object {
        fun start(context: Context): Context {
            context.startActivity(Intent(context, RunSetMusicActivity::class.java))
            return context
        }
    }

    /**
     * Assigned in onCreate before the click listener is set, so the listener can always use it.
     */
    lateinit var mPlayer: SoundPoolUtil
    private val mAdapter = InnerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mTitleView.leftImg.setOnClickListener {
            finish()
        }
        binding.mRunSetVolumeView.isMusic(false)
        mPlayer = SoundPoolUtil(this)
        binding.mTitleView.setTitle(R.string.run_set_music_tracker)
        binding.mRecyclerView.setHasFixedSize(true)
        binding.mRecyclerView.adapter = mAdapter
        val spaceItemDecoration = GridSpacingItemDecoration(13f, 9f, false)
        binding.mRecyclerView.addItemDecoration(spaceItemDecoration)


        // The row is hidden only when LocaleUtils reports an English locale.
        binding.mTeaLin.showOrHide(!LocaleUtils.isEnglishLocale(this))
        binding.mTea1.setOnClickListener {
           RunSettingTogetherActivity.start(this,false)
        }
        binding.mTea2.setOnClickListener {
            RunSettingTogetherActivity.start(this,false,1)
        }
        mAdapter.setList(RunObjectUtil.runAudioList)
        // Sets the repeat mode on the shared AudioPlayer instance once, when the screen is
        // created.
        AudioPlayer.with().setRepeatMode(PlayerControl.REPEAT_MODE_ONE, false)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            RunCacheUtil.normalSelectMusicIndex = position
            adapter.notifyDataSetChanged()
            // Pauses any music AudioPlayer is playing before a preview can start.
            AudioPlayer.with().pauseMusic()
            val runAudio = RunObjectUtil.runAudioList[position]
            // The earlier preview is cancelled before the running check, so a tap during a run
            // still stops a preview that is already playing.
            mJob?.cancel()
            if(RunActivity.isRunning()){
                return@setOnItemClickListener
            }
            // Preview the selected track: alternate its two sounds
            mJob = launch {
                mPlayer.playSound(runAudio.filePathList[0])
                delay(300)
                mPlayer.playSound(runAudio.filePathList[1])
                delay(300)
                mPlayer.playSound(runAudio.filePathList[0])
                delay(300)
                mPlayer.playSound(runAudio.filePathList[1])
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        mJob?.cancel()
    }
    /**
     * The most recent preview job; it stays null until the first tap.
     */
    private var mJob: Job? = null
    inner class InnerAdapter :
        BaseQuickAdapter<RunAudio, BaseViewHolder>(R.layout.item_run_set_music_audio) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: RunAudio) {
            val innerView = holder.getView<ViewGroup>(R.id.innerView)
            val mName = holder.getView<TextView>(R.id.mName)
            // Compares by row position, so the highlight follows the stored index and not the item
            // itself.
            if (RunCacheUtil.normalSelectMusicIndex == holder.layoutPosition) {
                innerView.setBackgroundColor(Color.parseColor("#FFBAD868"))
            } else {
                innerView.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
            }
            mName.text = item.name
        }
    }
}
