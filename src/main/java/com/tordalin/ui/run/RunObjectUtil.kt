/*
 * Builds and holds the fixed option lists for the running screens: goal values for time, distance,
 * heat and steps, reminder choices, interval-run programs and step-audio entries, plus LiveData
 * for music, volumes and the day's target. Each list starts empty and is filled only by init(), so
 * init() must run before the lookup methods. Every init step clears its list first, so calling
 * init() again rebuilds the lists rather than appending to them. The lookup methods check the
 * selection saved in RunCacheUtil against these lists. If the saved value is out of range or
 * matches nothing, they fall back to the first entry and save that back.
 */
package com.tordalin.ui.run

import androidx.lifecycle.MutableLiveData
import com.tordalin.R
import com.tordalin.base.BaseApplication

object RunObjectUtil {
    /**
     * Filled only by initStep, with the inclusive range 50, 60, … 300 (26 values); it stays empty
     * until init() runs.
     */
    val stepList = mutableListOf<Int>()
    /**
     * These calls do not depend on each other's results. Only initAudio reads outside state: a
     * string array from the application resources.
     */
    fun init() {
        initStep()
        initAudio()
        initTime()
        initDistance()
        initHeat()
        initSetRemindTime()
        initSetRemindDistance()
        initSetRemindHeat()
        initChangeStepList()
    }

    /**
     * The saved selection is a totalDuration() value, not an index, so reordering changeStepList
     * keeps the user's choice. forEach does not stop at a match, so if two items share a total,
     * the last one wins. When nothing matches, item 0 is chosen and its total is written back.
     * This needs init() first, because on an empty list changeStepList[0] throws.
     */
    fun getCurrentRunChangeItem(): RunChangeStep {
        var changeIndex = -1
        var index = 0
        changeStepList.forEach {
            if (RunCacheUtil.runChangeStepSelectItem == it.totalDuration()) {
                changeIndex = index
            }
            index++
        }
        if (changeIndex == -1) {
            changeIndex = 0
            RunCacheUtil.runChangeStepSelectItem = changeStepList[changeIndex].totalDuration()
        }
        return changeStepList[changeIndex]
    }

    /**
     * Uses the same scan and fallback as getCurrentRunChangeItem but returns the position. Both
     * write the same repaired value, so either can be called first.
     */
    fun getCurrentRunChangeItemIndex(): Int {
        var changeIndex = -1
        var index = 0
        changeStepList.forEach {
            if (RunCacheUtil.runChangeStepSelectItem == it.totalDuration()) {
                changeIndex = index
            }
            index++
        }
        if (changeIndex == -1) {
            changeIndex = 0
            RunCacheUtil.runChangeStepSelectItem = changeStepList[changeIndex].totalDuration()
        }
        return changeIndex
    }


    /**
     * 间歇跑数据
     */
    val changeStepList = mutableListOf<RunChangeStep>()
    /**
     * Four interval programs, each made of a pair of title strings and RunChangeStepItem entries
     * in insertion order. If an edit here means a saved value no longer equals any item's
     * totalDuration(), the lookups fall back to the first program.
     */
    private fun initChangeStepList() {
        changeStepList.clear()
        var item = RunChangeStep(R.string.run_change_car_leve1_title1, R.string.run_change_car_leve1_title2)
        item.list.add(RunChangeStepItem(2, 150))
        item.list.add(RunChangeStepItem(2, 160))
        item.list.add(RunChangeStepItem(2, 180))
        item.list.add(RunChangeStepItem(2, 160))
        item.list.add(RunChangeStepItem(2, 150))
        changeStepList.add(item)

        item = RunChangeStep(R.string.run_change_car_leve2_title1, R.string.run_change_car_leve2_title2)
        item.list.add(RunChangeStepItem(5, 160))
        item.list.add(RunChangeStepItem(5, 170))
        item.list.add(RunChangeStepItem(5, 180))
        item.list.add(RunChangeStepItem(5, 190))
        changeStepList.add(item)

        item = RunChangeStep(R.string.run_change_car_leve3_title1, R.string.run_change_car_leve3_title2)
        item.list.add(RunChangeStepItem(5, 170))
        item.list.add(RunChangeStepItem(5, 180))
        item.list.add(RunChangeStepItem(20, 190))
        item.list.add(RunChangeStepItem(10, 210))
        changeStepList.add(item)

        item = RunChangeStep(R.string.run_change_car_leve4_title1, R.string.run_change_car_leve4_title2)
        item.list.add(RunChangeStepItem(5, 180))
        item.list.add(RunChangeStepItem(5, 190))
        item.list.add(RunChangeStepItem(20, 200))
        item.list.add(RunChangeStepItem(15, 210))
        item.list.add(RunChangeStepItem(15, 220))
        changeStepList.add(item)
    }

    /**
     * 设置-提醒设置-按时间提醒数据
     */
    val targetSetRemindTimeList = mutableListOf<Int>()
    private fun initSetRemindTime() {
        targetSetRemindTimeList.clear()
        // 5..30 step 5 gives 5, 10, 15, 20, 25 and 30. Adding 45 and 60 makes eight entries.
        for (i in 5..30 step 5) {
            targetSetRemindTimeList.add(i)
        }
        targetSetRemindTimeList.add(45)
        targetSetRemindTimeList.add(60)
    }

    /**
     * 设置-提醒设置-按距离提醒数据
     */
    val targetSetRemindDistanceList = mutableListOf<Float>()
    private fun initSetRemindDistance() {
        targetSetRemindDistanceList.clear()
        targetSetRemindDistanceList.add(0.5f)
        targetSetRemindDistanceList.add(1f)
        targetSetRemindDistanceList.add(2f)
        targetSetRemindDistanceList.add(5f)
    }

    /**
     * 设置-提醒设置-按热量提醒数据
     */
    val targetSetRemindHeatList = mutableListOf<Int>()
    private fun initSetRemindHeat() {
        targetSetRemindHeatList.clear()
        targetSetRemindHeatList.add(50)
        targetSetRemindHeatList.add(100)
        targetSetRemindHeatList.add(200)
        targetSetRemindHeatList.add(500)
    }

    /**
     * 时间目标数据
     */
    val targetTimeList = mutableListOf<Int>()
    private fun initTime() {
        targetTimeList.clear()
        // 5..60 step 5 gives 12 values. Adding 120 and 180 makes 14.
        for (i in 5..60 step 5) {
            targetTimeList.add(i)
        }
        targetTimeList.add(120)
        targetTimeList.add(180)
    }

    /**
     * 距离目标数据
     */
    val targetDistanceList = mutableListOf<Float>()
    private fun initDistance() {
        targetDistanceList.clear()
        // Entries keep insertion order, so 5.2 comes after 10 rather than in sorted position.
        targetDistanceList.add(3f)
        targetDistanceList.add(5f)
        targetDistanceList.add(10f)
        targetDistanceList.add(5.2f)
        targetDistanceList.add(21.0975f)//21.0975
        targetDistanceList.add(42.195f)//42.195
    }

    /**
     * 热量目标数据
     */
    val targetHeatList = mutableListOf<Float>()
    private fun initHeat() {
        targetHeatList.clear()
        targetHeatList.add(150f)
        targetHeatList.add(300f)
        targetHeatList.add(350f)
        targetHeatList.add(400f)
        targetHeatList.add(500f)
        targetHeatList.add(700f)
    }


    /**
     * 步数目标数据
     */
    private fun initStep() {
        stepList.clear()
        for (i in 50..300 step 10) {
            stepList.add(i)
        }
    }

    val runAudioList = mutableListOf<RunAudio>()
    /**
     * Prefix for step-audio asset paths. Entry i gets url + i + "_a.wav" and url + i + "_b.wav",
     * for example audio/run_step/0_a.wav.
     */
    val url = "audio/run_step/"
    val urlMusic = "file:///android_asset/audio/run_music_bg.mp3"
    private fun initAudio() {
        runAudioList.clear()
        val nameArray =
            BaseApplication.INSTANCE.applicationContext.resources.getStringArray(R.array.run_set_music_audio_list)
        // Builds exactly two entries, for indices 0 and 1. The resource array needs at least two
        // names, or nameArray[i] throws.
        for (i in 0..1) {
            val item = RunAudio()
            val list = mutableListOf<String>()
            list.add(url + i + "_a.wav")
            list.add(url + i + "_b.wav")
            item.filePathList = list
            item.name = nameArray[i]
            runAudioList.add(item)
        }
    }

    fun getCurrentRunAudioItem(): RunAudio {
        // The saved value is a position in runAudioList, so reordering the entries in initAudio
        // changes which one a saved choice points to. A negative or too-large index resets to 0
        // and is saved back.
        var musicIndex = RunCacheUtil.normalSelectMusicIndex
        if (musicIndex < 0 || musicIndex >= runAudioList.size) {
            musicIndex = 0
            RunCacheUtil.normalSelectMusicIndex = musicIndex
        }
        return runAudioList[musicIndex]
    }

    //----------------------------------跑步音频----------------------------------------
    val musicList = MutableLiveData<List<RunSetMusicListItem>>()
    val runPlayVolumeLiveData = MutableLiveData<Float>()
    val runPlayMusicVolumeLiveData = MutableLiveData<Float>()

    //-------------------------------------------------------------------------
    var todayTargetLiveData = MutableLiveData<RunDayWeek>()

    /**
     * Runs after the property initializers above it, in declaration order, so musicList already
     * exists. Observers get an empty list instead of null. LiveData.setValue must be called on the
     * main thread, so the first access to this object must happen there.
     */
    init {
        musicList.value = mutableListOf()
    }

}
