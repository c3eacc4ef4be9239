/*
 * Exposes app settings and login values as typed properties stored in the default
 * SharedPreferences. Each property's get and set go through a delegate built by one of the private
 * factory methods at the bottom, which all hand the delegate the same preferences object and a
 * default value. objectPreference also passes gson and a TypeToken built from the reified T, so
 * RunCacheData keeps its real generic type for Gson instead of an erased T. These factories run as
 * property initializers in declaration order, so gson has to be declared above every delegated
 * property. One shared instance is reached through the top-level lazy preferences value, created
 * on first access.
 */
package com.tordalin.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordalin.base.BaseApplication
import com.tordalin.ui.run.RunCacheData

/**
 * SharedPreferences通用工具类
 */
class SharedPreferencesUtils {

    /**
     * 获取 SharedPreferences 实例
     */
    private val preferences: SharedPreferences by lazy {
        // Every factory reads this property while the class's initializers run, so this lazy block
        // actually executes during construction; BaseApplication.INSTANCE therefore has to be
        // usable by the time the first SharedPreferencesUtils is built.
        PreferenceManager.getDefaultSharedPreferences(BaseApplication.INSTANCE)
    }

    /**
     * Gson实例用于对象序列化，需在各属性代理之前初始化
     */
    private val gson = Gson()


    //****************下载配置*********************

    /**
     * 下载开关
     */
    var downloadWifiSwitch: Int by intPreference()


    //****************其他配置*********************
    /**
     * 定时器小时索引
     * */
    var timerHourIndex: Int by intPreference()

    /**
     * 定时器分钟索引
     * */
    var timerMinuteIndex: Int by intPreference()

    /**
     * 播放循环方式
     * */
    var audioCycleMethod: Int by intPreference(1)

    /**
     * 歌词字体大小
     * */
    var lrcFontSize: Int by intPreference(1)

    /**
     * 播放循环方式
     * */
    var audioCycleMethodMind: Int by intPreference(1)

    /**
     * 播放状态
     * */
    var playState: Int by intPreference()

    /**
     * 上次记录的版本号
     * */
    var lastVersionCode: Int by intPreference()

    /**
     * 判断是否第一次进入应用
     * */
    var isFirstOpen: Boolean by booleanPreference(true)

    /**
     * 判断是否第一次进入计数页面
     * true是第一次进入，false不是第一次进入
     * */
    var isFirstOpenCountPage: Boolean by booleanPreference(true)


    /**
     * 倒计时开始的时间
     * */
    var countDownStartTime: Long by longPreference()

    /**
     * 倒计时剩余时间
     * */
    var countDownLeftTime: Int by intPreference()

    /**
     * 倒计时状态
     * */
    var countDownStatus: Int by intPreference()

    /**
     * 倒计时选择的时间
     * */
    var countDownSelectMin: Int by intPreference(1)

    /**
     * 正在播放课程的产品id
     * */
    var playCourseProductId: String? by stringPreference()

    /**
     * 正在播放课程的产品详情id
     * */
    var playCourseProductDetailId: String? by stringPreference()

    //音频断点
    var playCourseCurrentPosition: Long by longPreference()

    /**
     *
     * 登录用户accessToken
     * */
    var accessToken: String? by stringPreference()

    /**
     * 登录用户手机号代码
     * */
    var loginUserPhoneCode: String? by stringPreference()

    /**
     * 登录用户手机号
     * */
    var loginUserPhone: String? by stringPreference()

    /**
     * 登录用户手机号 密码: no longer saved; login writes null here, clearing a password an older
     * version kept in plain text
     * */
    var loginUserPasswordPhone: String? by stringPreference()

    /**
     * 登录用户邮箱
     * */
    var loginUserEmail: String? by stringPreference()

    /**
     * 登录用户邮箱 密码: no longer saved; login writes null here, clearing a password an older
     * version kept in plain text
     * */
    var loginUserPasswordEmail: String? by stringPreference()


    /**
     * Like the other stringPreference properties, this has a null default, so reading it before
     * any write gives null.
     */
    var emtPlayId: String? by  stringPreference()

    /**
     * 是否显示服务
     * */
    var isShowService: Boolean by  booleanPreference(false)


    //********************跑步*********************
    /**
     * 跑步播放音量
     * */
    var runPlayVolume: Float by floatPreference(1F)

    /**
     * 跑步音乐音量
     * */
    var runPlayMusicVolume: Float by floatPreference(1F)

    /**
     * 设置是否开启提示音
     * 默认开启
     * */
    var runProgressVoiceOpen: Boolean by booleanPreference(true)

    /**
     * 设置是否开启开始倒计时语音
     * 默认开启
     * */
    var runGoCountdownOpen: Boolean by booleanPreference(true)

    /**
     * 设置是否开启结束语音
     * 默认开启
     * */
    var runEndVoiceOpen: Boolean by booleanPreference(true)

    /**
     * 跑步音乐播放方式
     * */
    var runMusicMethod: Int by intPreference(1)

    /**
     * Unlike the properties around it, this is a plain in-memory field: it is never written to
     * SharedPreferences and starts as false in each new instance.
     */
    var runPlayOutdoor: Boolean = false

    /**
     * 跑步缓存数据
     */
    var runCacheData: RunCacheData by objectPreference(RunCacheData())


    /**
     * 抽卡结果标题索引
     * */
    var luckResultTitleChangeIndex: Int by intPreference(4)


    //****************************************************************************************************
    //****************************************************************************************************
    // 以下定义基础的存取方法
    //****************************************************************************************************
    //****************************************************************************************************

    /**
     * SharedPreferences Int类型属性代理
     */
    private fun intPreference(defaultValue: Int = 0) =
        IntPreference(preferences, defaultValue)

    /**
     * SharedPreferences Long类型属性代理
     */
    private fun longPreference(defaultValue: Long = 0L) =
        LongPreference(preferences, defaultValue)

    /**
     * SharedPreferences Boolean类型属性代理
     */
    private fun booleanPreference(defaultValue: Boolean = false) =
        BooleanPreference(preferences, defaultValue)

    /**
     * SharedPreferences Float类型属性代理
     */
    private fun floatPreference(defaultValue: Float = 0f) =
        FloatPreference(preferences, defaultValue)

    /**
     * SharedPreferences String类型属性代理
     */
    private fun stringPreference(defaultValue: String? = null) =
        StringPreference(preferences, defaultValue)

    /**
     * SharedPreferences 对象类型属性代理
     */
    private inline fun <reified T>objectPreference(defaultValue: T) = ObjectPreference(
        preferences,
        defaultValue,
        gson,
        object : TypeToken<T>() {}.type
    )


}

// Shared, lazily created preferences helper
val preferences: SharedPreferencesUtils by lazy { SharedPreferencesUtils() }
