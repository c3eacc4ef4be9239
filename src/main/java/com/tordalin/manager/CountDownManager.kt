/*
 * Builds a cached list of countdown reminder audio entries and tracks which one the current user
 * has picked. The pick is stored as a URL in ACache under a key that includes the user's id, so
 * each user keeps their own choice. getTimeModel and getSelectItem both build the list on first
 * use. getSelectItem then matches the stored URL against the list, falling back to the first entry
 * when nothing is stored. clearAll drops only the cached list, while clearSelect drops only the
 * stored URL.
 */
package com.tordalin.manager

import com.tordalin.R
import com.tordalin.base.BaseApplication
import com.tordalin.entity.CountDownAudioItemModel
import com.tordalin.entity.CountDownAudioModel
import com.tordalin.utils.ACache

object CountDownManager {

    /**
     * Loaded from the app's assets, not the network; it is the first list entry and so the default
     * pick.
     */
    const val remind1 = "file:///android_asset/audio/remind1.mp3"
    const val remind2 = "http://audio.example/UEDFile_20200519457143449.mp3"
    const val remind3 = "http://audio.example/UEDFile_20200519985670127.mp3"
    const val remind4 = "http://audio.example/UEDFile_2020051994458412.mp3"
    const val remind5 = "http://audio.example/UEDFile_202005191471830119.mp3"
    const val remind6 = "http://audio.example/UEDFile_20200519987709081.mp3"
    private const val remind7 = "http://audio.example/UEDFile_202005191269986529.mp3"

    /**
     * Kept between calls, so a stored URL that matches no entry returns the previous result, or
     * null if nothing was ever resolved.
     */
    private var selectedBgAudio: CountDownAudioItemModel? = null

    /**
     * Built on every call, so the key follows whichever user UserManager returns at that moment.
     */
    private fun getKey() = "count_down_audio_select_url_user=${UserManager.getUser().id}"

    private const val audio1 = "file:///android_asset/audio/time_bg_1.mp3"
    private const val audio2 = "http://media-bucket.example/202101212115281219.mp3"
    private const val audio3 = "http://media-bucket.example/202101212115499813.mp3"
    private const val audio4 = "http://media-bucket.example/202101212116221219.mp3"
    private const val audio5 = "http://media-bucket.example/202101212117242625.mp3"
    private const val audio6 = "http://media-bucket.example/202101212117566688.wav"
    private const val audio7 = "http://media-bucket.example/202101212125344500.mp3"
    private const val audio8 = "http://media-bucket.example/202101212137297625.mp3"
    private const val audio9 = "http://media-bucket.example/202101212137524344.mp3"
    private const val audio10 = "http://media-bucket.example/202101212138162713.mp3"
    private const val audio11 = "http://media-bucket.example/202101212138402000.mp3"
    private const val audio12 = "http://media-bucket.example/202101212139107937.mp3"
    private const val audio13 = "http://media-bucket.example/202101212139360593.mp3"
    private const val audio14 = "http://media-bucket.example/202101212140013718.mp3"
    private const val audio15 = "http://media-bucket.example/202101212140267156.mp3"
    private const val audio16 = "http://media-bucket.example/202101212140493718.mp3"
    private const val audio17 = "http://media-bucket.example/202101212141116687.mp3"
    private const val audio18 = "http://media-bucket.example/202101212141350437.mp3"
    private const val audio19 = "http://media-bucket.example/202101212141571218.mp3"
    private const val audio20 = "http://media-bucket.example/202101212142221219.mp3"
    private const val audio21 = "http://media-bucket.example/202101212142448718.mp3"
    private const val audio22 = "http://media-bucket.example/202101212143122156.mp3"
    private const val audio23 = "http://media-bucket.example/202101212143350593.mp3"
    private const val audio24 = "http://media-bucket.example/202101212143586219.mp3"

    /**
     * Null until first use and again after clearAll; getTimeModel and getSelectItem rebuild it on
     * demand.
     */
    private var model: CountDownAudioModel? = null

    fun getTimeModel(): CountDownAudioModel {
        if (model == null) {
            model = initModel()
        }
        return model!!
    }

    fun getSelectItem(): CountDownAudioItemModel? {
        // Read before the list is built; the key depends on the current user's id.
        val url = ACache.get(BaseApplication.INSTANCE).getAsString(getKey())

        if (model == null) {
            model = initModel()
        }

        // Null or empty stored URL, e.g. after clearSelect or for a new user, selects index 0, the
        // remind1 entry.
        if (url.isNullOrEmpty()) {
            selectedBgAudio = model!!.audioList[0]
        } else {
            // The whole list is scanned, so if two entries shared a URL the later one would win.
            model!!.audioList.forEach {
                if (it.url == url) {
                    selectedBgAudio = it
                }
            }
        }


        return selectedBgAudio
    }

    private fun initModel(): CountDownAudioModel {
        val model = CountDownAudioModel()
        // Only this entry repeats its URL in the first argument; the others pass an empty string
        // there.
        model.audioList.add(CountDownAudioItemModel(remind1, remind1, R.string.local_audio_name_qin))
        model.audioList.add(CountDownAudioItemModel("", remind2, R.string.local_audio_name_zhong))
        model.audioList.add(CountDownAudioItemModel("", remind3, R.string.local_audio_name_yinqin))
        model.audioList.add(CountDownAudioItemModel("", remind4, R.string.local_audio_name_bo))
        model.audioList.add(CountDownAudioItemModel("", remind5, R.string.local_audio_name_muyu))
        model.audioList.add(CountDownAudioItemModel("", remind6, R.string.local_audio_name_niao))

        return model
    }

    /**
     * getSelectItem finds an entry only if this URL equals one of the list's url values exactly.
     */
    fun saveSelect(url: String) {
        ACache.get(BaseApplication.INSTANCE).put(getKey(), url)
    }

    /**
     * After this, getSelectItem falls back to the first entry.
     */
    fun clearSelect() {
        ACache.get(BaseApplication.INSTANCE).remove(getKey())
    }

    /**
     * Leaves the stored pick and selectedBgAudio untouched; the next getTimeModel or getSelectItem
     * rebuilds a new list.
     */
    fun clearAll() {
        model = null
    }
}
