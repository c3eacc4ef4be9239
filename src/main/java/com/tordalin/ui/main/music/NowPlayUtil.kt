/*
 * Process-wide LiveData holders for playback state: the current audio, video, audio list, timer
 * values, audio progress and a flag for opening the audio course page. Screens set and observe
 * these fields to share playback state without passing it between them.
 */
package com.tordalin.ui.main.music

import androidx.lifecycle.MutableLiveData
import com.tordalin.entity.PlayerCurrentData
import com.tordalin.entity.ProductDetail
import com.tordalin.entity.VideoItem

/**
 * Being a singleton, every observer shares the same LiveData instances and their last set values.
 */
object NowPlayUtil {

    //当前播放音频
    val currentAudioData = MutableLiveData<ProductDetail>()

    //当前播放视频
    val currentVideoData = MutableLiveData<VideoItem>()

    //当前播放列表
    val currentAudioList = MutableLiveData<MutableList<ProductDetail>?>()

    //当前定时
    val currentTimer = MutableLiveData(0)

    //当前定时开始
    val currentBeginTimer = MutableLiveData<PlayerTimerBegin>()

    //当前音频播放进度
    val currentPosition = MutableLiveData<PlayerCurrentData>()

    /**
     * 控制跳转打开音频课程页面
     */
    val openAudioCourseFragment = MutableLiveData<Boolean>()
}
