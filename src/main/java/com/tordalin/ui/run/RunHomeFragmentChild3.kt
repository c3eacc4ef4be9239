/*
 * A run home page lets the user switch from outdoor to indoor mode, open music, target and
 * settings screens, and start a countdown popup. The left and right arrows cycle
 * RunCacheUtil.targetTypeMusic, and showOne redraws the target texts from RunCacheUtil. On each
 * resume, loadData posts to the server and publishes the RunHomeLock result to
 * RunActivity.runHomeLockLiveData. The observer registered in initView uses that value to toggle
 * the trial banner and the button row.
 */
package com.tordalin.ui.run

import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentRunHome3Binding
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.invisible
import com.tordalin.extensions.secToHourMinute
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrInvisible
import com.tordalin.extensions.toast
import com.tordalin.ui.vip.OpenVipTypeActivity
import com.tordalin.utils.preferences
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

class RunHomeFragmentChild3 : BaseFragment<FragmentRunHome3Binding>(FragmentRunHome3Binding::inflate) , RunFragmentInterface{
    override fun initView(view: View) {

        binding.mChangeBtn.setOnClickListener {
            // This only switches from outdoor to indoor, so a tap while indoor does nothing.
            // onPageVisible restores the label from the preference on resume.
            if (preferences.runPlayOutdoor){
                preferences.runPlayOutdoor = false
                binding.mChangeBtn.setText(R.string.run_indoor)
                toast(R.string.run_indoor_toast)
            }
        }

        binding.mMusicSetBtn.setOnClickListener {
            RunSetMusicListActivity.start(requireContext())
        }

        binding.mGoBtn.setOnClickListener {
            // The count passed to the popup depends on the mode: 4 when outdoor and 3 when indoor.
            if (preferences.runPlayOutdoor){
                RunPopUtil.showCountDownPop(requireActivity() , 4)
            }else{
                RunPopUtil.showCountDownPop(requireActivity() , 3)
            }
        }

        binding.mSettingBtn.setOnClickListener {
            RunSettingActivity.start(requireContext() ,true)
        }

        binding.mSettingLayout.setOnClickListener{
            RunSetTargetMusicActivity.start(requireContext())
        }

        binding.mTypeTv.setOnClickListener {
            RunSetTargetMusicActivity.start(requireContext())
        }

        // The target type cycles through 0..2 (time, distance, heat)
        binding.mArrowLeft.setOnClickListener {
            // The index wraps below zero, so 0 becomes -1 and then 2, before showOne redraws.
            RunCacheUtil.targetTypeMusic--
            if (RunCacheUtil.targetTypeMusic < 0){
                RunCacheUtil.targetTypeMusic = 2
            }
            showOne()
        }

        binding.mArrowRight.setOnClickListener {
            // The index wraps above two, so 2 becomes 3 and then 0.
            RunCacheUtil.targetTypeMusic++
            if (RunCacheUtil.targetTypeMusic > 2){
                RunCacheUtil.targetTypeMusic = 0
            }
            showOne()
        }

        // The fragment is the lifecycle owner, and values arrive from loadData's postValue.
        RunActivity.runHomeLockLiveData.observe(this){
            // Status 1 shows the trial banner with the freeTrial text. Any other status makes it
            // invisible, which keeps its space in the layout.
            if (it.isTry()){
                binding.mVipLayout1.show()
                binding.mVipLayout1.setOnClickListener {
                    OpenVipTypeActivity.start(requireContext() , "4")
                }
                binding.mLeftRemindTv.text = it.freeTrial
            }else{
                binding.mVipLayout1.invisible()
            }

            // The button row is made invisible only for status 2.
            binding.mBtnLin.showOrInvisible(!it.isNeedUnLock)

        }
    }

    /**
     * Only indexes 0..2 are handled, and any other value leaves the texts as they were.
     */
    private fun showOne(){
        when (RunCacheUtil.targetTypeMusic) {
            0 -> {
                // The stored time is multiplied by 60 before secToHourMinute, so 30 becomes 1800.
                binding.mTimeTv.text = (RunCacheUtil.targetTimeMusic*60).secToHourMinute().toString()
                binding.mTimeTv2.setText(R.string.run_click_set_time)
                binding.mTypeTv.text = getString(R.string.run_set_time)
            }
            1 -> {
                binding.mTimeTv.text = formatFloat(RunCacheUtil.targetDistanceMusic)
                binding.mTimeTv2.setText(R.string.run_click_set_distance)
                binding.mTypeTv.text = getString(R.string.run_set_distance)
            }
            2 -> {
                // toInt truncates the heat value, so 120.7 shows as "120".
                binding.mTimeTv.text = RunCacheUtil.targetHeatMusic.toInt().toString()
                binding.mTimeTv2.setText(R.string.run_click_set_heat)
                binding.mTypeTv.text = getString(R.string.run_set_heat)
            }
        }
    }

    /**
     * The value is padded to two decimals only when its string has fewer than two fractional
     * digits. For example, 5.0 gives "5.00", 3.25 stays "3.25" and 3.256 stays "3.256".
     */
    private fun formatFloat(f: Float): String {
        if (f.toString().contains('.')) {
            val s = f.toString()
            val split = s.split(".")
            if (split[1].length < 2) {
                return "%.2f".format(f)
            }
        } else {
            return "%.2f".format(f)
        }
        return f.toString()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadData() {
        // The coroutine is tied to lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            // Fetches the lock state and publishes it to the shared live data
            RxHttp.postJson("UserExercise/PostUnlockUserExercise")
                .add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<RunHomeLock>(typeOf<RunHomeLock>().javaType))
                .awaitResult()
                .onSuccess { runHomeLock ->
                    RunActivity.runHomeLockLiveData.postValue(runHomeLock)
                }
                .onFailure {
                    // A toast appears only when getErrorMsg returns non-null, and it is centered
                    // before being shown.
                    it.getErrorMsg()?.apply {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(this)
                    }
                }
        }
    }
    
    override fun onResume() {
        super.onResume()
        // showOne overwrites this text again when the target type is 0.
        binding.mTimeTv.text = (RunCacheUtil.targetTimeMusic*60).secToHourMinute().toString()
        // The lock state is fetched again each time the page resumes.
        loadData()
        showOne()
        onPageVisible()
    }

    override fun onPageVisible() {
        binding.mChangeBtn.setText(
            if (preferences.runPlayOutdoor) R.string.run_outdoor else R.string.run_indoor
        )
    }
}
