/*
 * Integer codes for the MessageType field: 0 for normal messages and 1 for open course.
 */
package com.tordalin.entity

object MsgType {
    const val MSG_TYPE_NORMAL = 0
    const val MSG_TYPE_OPEN_COURSE = 1
}
