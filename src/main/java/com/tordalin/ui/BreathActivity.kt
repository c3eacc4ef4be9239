/*
 * Screen that, on creation, posts two EventBus events: one to pause the mini player and a
 * ChangeBgAudioStartPauseEvent with false. Its start helper launches it from any Context.
 */
package com.tordalin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityBreathBinding
import com.tordalin.event.ChangeBgAudioStartPauseEvent
import com.tordalin.event.PauseMiniPlayerEvent
import org.greenrobot.eventbus.EventBus

class BreathActivity : BaseActivity<ActivityBreathBinding>(ActivityBreathBinding::inflate) {

    companion object {
        fun start(context: Context) = context.apply {
            startActivity(Intent(context, BreathActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().post(PauseMiniPlayerEvent())
        EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(false))
    }
}
