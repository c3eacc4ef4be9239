/*
 * Hosts the run section and keeps other app audio quiet while it is open. onCreate clears the
 * launch-play flag, posts events that pause the mini player and background audio, closes the
 * StarrySky notification, sets up a three-graph bottom navigation, applies the saved run volume
 * and registers finished downloads as player caches. Every onResume reloads the music list and
 * today's clock-in data, which is handed to RunObjectUtil.todayTargetLiveData. onDestroy reverses
 * those flags and events and stops location updates.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.tordalin.R
import com.tordalin.audioplayer.AudioPlayerCache
import com.tordalin.audioplayer.CacheInterceptorAudioPlayer
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunBinding
import com.tordalin.event.ChangeBgAudioStartPauseEvent
import com.tordalin.event.PauseMiniPlayerEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.setupWithNavController
import com.tordalin.ui.MainActivity
import com.tordalin.utils.AppLaunchUntil
import com.tordalin.utils.preferences
import com.hjq.toast.Toaster
import com.lzx.starrysky.StarrySky
import com.fenvalia.audio.AudioPlayer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import unnamed.HttpClient
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.recorder.RxDownloadRecorder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RunActivity: BaseActivity<ActivityRunBinding>(ActivityRunBinding::inflate) {

    val mViewModel by viewModels<RunSetMusicViewModel>()

    companion object {
        // Returns the same context it was given, so a caller can chain on it.
        fun start(context: Context):Context {
            context.startActivity(Intent(context, RunActivity::class.java))
            return context
        }
        // The run screens read and set this as running, isRunning() and setRunning(); the JVM
        // accessor names stay clear of the two functions.
        @get:JvmName("running") @set:JvmName("running")
        var running = false
        fun isRunning() = running
        fun setRunning(isRunning: Boolean) { running = isRunning }

        // Lives in the companion, so it outlives any single activity and is shared by every screen
        // that posts to it; a value set before this activity observes it is delivered once the
        // observer becomes active.
        val runHomeLockLiveData = MutableLiveData<RunHomeLock>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate runs; onDestroy sets it back to true.
        AppLaunchUntil.isCanPlay = false
        super.onCreate(savedInstanceState)
        MainActivity.isOpenPageCloseThemeBgAudio = true
        RunObjectUtil.init()
        EventBus.getDefault().post(PauseMiniPlayerEvent())
        EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(false))
        StarrySky.closeNotification()
        setupBottomNavigationBar()
        AudioPlayer.with().setVolume(preferences.runPlayMusicVolume)
        // When an unlock is needed, the bottom bar is hidden so the user cannot switch tabs.
        RunActivity.runHomeLockLiveData.observe(this) {
            if (it.isNeedUnLock){
                binding.mBottomNav.hide()
            }else{
                binding.mBottomNav.show()
            }
        }
        initData()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode){
            // Back finishes the activity and returns false, reporting the key as unhandled; every
            // other key goes to the default handling.
            KeyEvent.KEYCODE_BACK -> {
                finish()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadRunData(){
        val calendar = Calendar.getInstance()
        val date = formatDate(calendar)
        val requestBuilder = HttpClient.postJson("UserExercise/PostGetMyClockInDay")
        requestBuilder.add("date", date)
        // the request never goes out with an empty parameter map
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        // Each call creates a fresh pair of LiveData observed with this lifecycle, so every resume
        // adds another pair; all of them are dropped when the activity is destroyed.
        val successLiveData = MutableLiveData<RunDayWeek>()
        successLiveData.observe(this) {
            RunObjectUtil.todayTargetLiveData.value = it
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            it.errorMsg?.apply {
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(this)
            }
        }
        // The launched coroutine is cancelled with the activity. throwCancellationCause rethrows
        // when the coroutine has been cancelled, so a cancellation does not surface as an error
        // toast.
        lifecycleScope.launch {
            val callFactory: CallFactory = RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
            // The response is parsed into RunDayWeek, with the target type taken from typeOf at
            // runtime.
            val await = callFactory.toAwait(BaseRxHttp.wrapResponseParser<RunDayWeek>(typeOf<RunDayWeek>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // postValue hands the value to the main thread; a success fills the observer at 108,
            // and a failure shows a centered toast only when errorMsg is non-null.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    private fun formatDate(calendar: Calendar): String{
        // The fixed locale keeps the yyyy-MM-dd digits and format the same on any device language.
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
    }

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, not just the first, so data refreshes when the user
        // comes back.
        mViewModel.loadMusicList()
        loadRunData()
    }

    fun initData(){
        // Only tasks whose status is Completed are registered: each task's URL is paired with its
        // downloaded file path, so the player can use the local copy for that URL.
        RxDownloadRecorder.getAllTask()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onSuccess = {
                    it.forEach {
                        if (it.status is Completed){
                            val cache = AudioPlayerCache(it.task.url, it.task.file().absolutePath)
                            CacheInterceptorAudioPlayer.addAudioPlayerCache(cache)
                        }
                    }
                }
            )
    }

    private fun setupBottomNavigationBar(){
        // The order of the graphs sets the tab order, and init(0) starts on the first, run_home.
        val navGraphIds = listOf(R.navigation.run_home, R.navigation.run_day, R.navigation.run_circle)
        binding.mBottomNav.init(0)
        val controller = binding.mBottomNav.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )
        controller.observe(this) { navController ->
            navController.addOnDestinationChangedListener { controller, destination, arguments ->

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RunLocationUtil.stopLocation()
        MainActivity.isOpenPageCloseThemeBgAudio = false
        AppLaunchUntil.isCanPlay = true
        // The notification is reopened only when playback is paused.
        if (StarrySky.with().isPaused()){
            StarrySky.openNotification()
        }
        EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(true))
    }
}
