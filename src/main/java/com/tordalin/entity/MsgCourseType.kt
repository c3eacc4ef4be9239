package com.tordalin.entity

/**
 * Course type codes are strings, so compare them as strings, not as numbers.
 */
object MsgCourseType {
    // 课程类型 音频课
    const val MSG_COURSE_TYPE_AUDIO = "1"

    // 课程类型 视频课
    const val MSG_COURSE_TYPE_VIDEO = "2"

    // 课程类型
    const val MSG_COURSE_TYPE_CONCH = "3"
}
