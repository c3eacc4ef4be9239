/*
 * Maps course kinds to string type codes and classifies a nullable code string; each check is
 * plain string equality, so a null or unlisted code returns false.
 */
package com.tordalin.constant

object CourseType {

    /**视频课程*/
    const val COURSE_TYPE_VIDEO_NORMAL = "1"
    /**
     * Second video code with no doc of its own; isVideo treats it the same as
     * COURSE_TYPE_VIDEO_NORMAL.
     */
    const val COURSE_TYPE_VIDEO_NORMAL_CHILD = "10000"

    /**音频课程*/
    const val COURSE_TYPE_AUDIO_NORMAL = "2"

    /**音频课程-八字替身云*/
    const val COURSE_TYPE_AUDIO_SINGLE = "8"

    /**视频课程-八字替身云*/
    const val COURSE_TYPE_VIDEO_SINGLE = "7"

    /**音频课程-八字TFB心法*/
    const val COURSE_TYPE_AUDIO_MIND = "9"

    /**时空语言*/
    const val COURSE_TYPE_TIME_LANG = "10"

    /**音频课程-八字+EMT音乐*/
    const val COURSE_TYPE_AUDIO_EMT = "11"

    /**闹钟*/
    const val COURSE_TYPE_CLOCK = "100"

    /**感情*/
    const val COURSE_TYPE_EMOTION = "200"

    /**五行个性*/
    const val COURSE_TYPE_FIVE = "300"

    /**8个音频送服务*/
    const val COURSE_TYPE_EIGHT_SONG = "6"

    /**Emt音乐*/
    const val COURSE_TYPE_EMT = "400"


    // 判断是否是视频课程
    fun isVideo(type: String?): Boolean {
        // True for exactly three codes, 1, 10000 and 7; audio codes such as 2 or 8 return false.
        return type == CourseType.COURSE_TYPE_VIDEO_NORMAL || type == CourseType.COURSE_TYPE_VIDEO_NORMAL_CHILD
                ||type == CourseType.COURSE_TYPE_VIDEO_SINGLE
    }

    // 判断是否是心法
    fun isAudioMind(type: String?): Boolean {
        return type == CourseType.COURSE_TYPE_AUDIO_MIND
    }

    // 判断是否是平行世界
    fun isEmtPlayer(type: String?): Boolean {
        return type == CourseType.COURSE_TYPE_AUDIO_EMT
    }

}
