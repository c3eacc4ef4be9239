/*
 * A process-wide facade over RunCacheData that loads it once from preferences and writes the whole
 * object back on every property change. Each property reads straight from the in-memory data, and
 * its setter mutates the field and then calls save, so every assignment causes one full write.
 * Changes made directly on data, not through these properties, are persisted only when save is
 * called later. All callers share the same state through the single object instance.
 */
package com.tordalin.ui.run

import android.util.Log
import com.tordalin.utils.getPreferences

object RunCacheUtil {
    /**
     * Backing field for data; the !! in the getter throws if this is still null when data is read.
     */
    private var _runCacheData: RunCacheData? = null
    var data: RunCacheData
        get() = _runCacheData!!
        set(value) {
            _runCacheData = value
        }
    const val KEY = "run_key"
    /**
     * Runs when the object is first accessed, so the preference read happens once per process.
     */
    init {
        data = getPreferences().runCacheData
    }

    /**
     * Writes the entire current object, not only the changed field; assigning a replacement to
     * data does not call this by itself.
     */
    fun save() {
        getPreferences().runCacheData = data
    }
    /**
     * Every property below follows the same pattern: reads come from data, and a set updates the
     * field and then saves at once.
     */
    var targetTypeNormal: Int
        get() = data.targetTypeNormal
        set(value) {
            data.targetTypeNormal = value
            save()
        }
    var targetTimeNormal: Int
        get() {
            // Every read of this property logs its value at error level.
            Log.e("targetTimeNormal", data.targetTimeNormal.toString())
            return data.targetTimeNormal
        }
        set(value) {
            data.targetTimeNormal = value
            save()
        }
    var targetDistanceNormal: Float
        get() = data.targetDistanceNormal
        set(value) {
            data.targetDistanceNormal = value
            save()
        }
    var targetHeatNormal: Float
        get() = data.targetHeatNormal
        set(value) {
            data.targetHeatNormal = value
            save()
        }
    var targetTypeMusic: Int
        get() = data.targetTypeMusic
        set(value) {
            data.targetTypeMusic = value
            save()
        }
    var targetTimeMusic: Int
        get() = data.targetTimeMusic
        set(value) {
            data.targetTimeMusic = value
            save()
        }
    var targetDistanceMusic: Float
        get() = data.targetDistanceMusic
        set(value) {
            data.targetDistanceMusic = value
            save()
        }
    var targetHeatMusic: Float
        get() = data.targetHeatMusic
        set(value) {
            data.targetHeatMusic = value
            save()
        }
    var step: Int
        get() = data.step
        set(value) {
            data.step = value
            save()
        }
    var targetTypeToday: Int
        get() = data.targetTypeToday
        set(value) {
            data.targetTypeToday = value
            save()
        }
    var targetTimeToday: Int
        get() = data.targetTimeToday
        set(value) {
            data.targetTimeToday = value
            save()
        }
    var targetDistanceToday: Float
        get() = data.targetDistanceToday
        set(value) {
            data.targetDistanceToday = value
            save()
        }
    var targetHeatToday: Float
        get() = data.targetHeatToday
        set(value) {
            data.targetHeatToday = value
            save()
        }
    var targetTypeSetRemind: Int
        get() = data.targetTypeSetRemind
        set(value) {
            data.targetTypeSetRemind = value
            save()
        }
    var targetTimeSetRemind: Int
        get() = data.targetTimeSetRemind
        set(value) {
            data.targetTimeSetRemind = value
            save()
        }
    var targetDistanceSetRemind: Float
        get() = data.targetDistanceSetRemind
        set(value) {
            data.targetDistanceSetRemind = value
            save()
        }
    var targetHeatSetRemind: Int
        get() = data.targetHeatSetRemind
        set(value) {
            data.targetHeatSetRemind = value
            save()
        }
    /**
     * Exposed under a different name than its stored field musicSelectUrl; assigning null clears
     * the selection and is saved as well.
     */
    var musicSelect: RunSetMusicListItem?
        get() = data.musicSelectUrl
        set(value) {
            data.musicSelectUrl = value
            save()
        }
    var normalSelectMusicIndex: Int
        get() = data.normalSelectMusicIndex
        set(value) {
            data.normalSelectMusicIndex = value
            save()
        }

    /**
     * Replacing this value saves the full cache, but mutating the returned object in place is not
     * saved until another setter or save runs.
     */
    var runPlayFinishData: RunPlayFinishData?
        get() = data.runPlayFinishData
        set(value) {
            data.runPlayFinishData = value
            save()
        }

    var runChangeStepSelectItem: Int
        get() = data.runChangeStepSelectItem
        set(value) {
            data.runChangeStepSelectItem = value
            save()
        }
}
