/*
 * Keeps course-playback resume data for app start in two separate stores. Launch fields live only
 * in memory: saveDataLaunch sets the product id, detail id and type, and clearDataLaunch resets
 * them, putting the type back to audio. A persisted id, detail id and position are read and
 * written through getPreferences(), set by saveData and reset by clearData. Nothing copies data
 * between the two stores. Two LiveData objects are also exposed for observers.
 */
package com.tordalin.utils

import androidx.lifecycle.MutableLiveData

//应用启动音视频
object AppLaunchUntil {

    var mPlayCourseLiveData = MutableLiveData<Boolean>()
    var mIsOpenAppLiveData = MutableLiveData<Boolean>()


    private var mProductIdLaunch: String? = null//启动后继续播放
    private var mProductDetailIdLaunch: String? = null//启动后继续播放
    private var mCurrentPositionLaunch: Long = 0//启动后继续播放的位置

    val productIdLaunch: String? get() = mProductIdLaunch
    val productDetailIdLaunch: String? get() = mProductDetailIdLaunch
    val currentPositionLaunch: Long get() = mCurrentPositionLaunch

    val productId: String? get() = getPreferences().playCourseProductId
    val productDetailId: String? get() = getPreferences().playCourseProductDetailId
    val currentPosition: Long get() = getPreferences().playCourseCurrentPosition
    /**
     * This is true only after saveDataLaunch got a non-null product id and clearDataLaunch has not
     * run since. The JvmName keeps the Java getter named getIsLaunch.
     */
    @get:JvmName("getIsLaunch")
    val isLaunch: Boolean get() = mProductIdLaunch != null
    @get:JvmName("getIsAudio")
    val isAudio: Boolean get() = mProductType == PRODUCT_TYPE_AUDIO

    /** 是否可以播放 */
    var isCanPlay: Boolean = true

    private val PRODUCT_TYPE_AUDIO = "1"
    private val PRODUCT_TYPE_VIDEO = "2"
    /**
     * Starts as audio, so isAudio is true until saveDataLaunch passes another type. A null type
     * makes isAudio false.
     */
    private var mProductType: String? = PRODUCT_TYPE_AUDIO

    fun saveDataLaunch(productId: String?, productDetailId: String?, productType:String?){
        mProductIdLaunch = productId
        mProductDetailIdLaunch = productDetailId
        mProductType = productType
    }

    fun saveData(productId: String?, productDetailId: String?, currentPosition: Long?) {
        getPreferences().playCourseProductId = productId
        getPreferences().playCourseProductDetailId = productDetailId
        // A null position is stored as 0.
        getPreferences().playCourseCurrentPosition = currentPosition ?: 0
    }

    fun clearDataLaunch() {
        mProductIdLaunch = null
        mProductDetailIdLaunch = null
        mCurrentPositionLaunch = 0
        mProductType = PRODUCT_TYPE_AUDIO
    }

    fun clearData() {
        getPreferences().playCourseProductId = null
        getPreferences().playCourseProductDetailId = null
        getPreferences().playCourseCurrentPosition = 0
    }
}
