/*
 * Keeps a process-wide, in-memory map of code requests, keyed by area code followed by phone
 * number, so a running countdown can be looked up. Expired entries are not removed on a timer;
 * they are dropped only when they are read.
 */
package com.tordalin.ui.login

import java.util.Date
import java.util.HashMap

/**
 *
 * 验证码倒计时管理
 */
object MessageCodeManager {
    //60000为标准倒计时时间
    const val COUNT_TIME :Long = 60000


    private val mCodeMap :HashMap<String, MessageCodeData> = hashMapOf()



    fun getCodeCountdownData(areaCode :String,phone:String): MessageCodeData? {
        val existData = mCodeMap[areaCode+phone] //已有的数据
        if (existData != null){
            val elapsedTime = Date().time - existData.startTime.time
            // The valid window is 0 to 60000 ms inclusive; a negative elapsed time, such as after
            // the clock is set back, also discards the entry.
            return if (0<=elapsedTime && elapsedTime < COUNT_TIME+1){ //倒计时时间内有效
                existData
            }else{//已失效 去除
                removeMessageCodeData(areaCode,phone)
                null
            }
        }
        return null
    }

    fun addMessageCodeData(areaCode: String,phone :String){
        // Replaces any existing entry for the pair, which restarts its countdown from now.
        mCodeMap[areaCode+phone] = MessageCodeData(areaCode,phone)
    }

    private fun removeMessageCodeData(areaCode: String,phone: String){
        mCodeMap.remove(areaCode+phone)
    }
}
