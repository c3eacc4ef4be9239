/*
 * Holds the Music item to play as observable LiveData owned by this view model.
 */
package com.tordalin.ui.emt

import androidx.lifecycle.MutableLiveData
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.Music

class EmtActivityViewModel : BaseViewModel() {
    // 音乐播放
    val mMusicLiveData = MutableLiveData<Music>()
}
