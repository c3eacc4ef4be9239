/*
 * Serializable picker outcome: a success flag and the chosen path.
 */
package com.tordalin.utils.picture

import java.io.Serializable

class PickerResult (

    /**
    * 是否选择成功
    */
    var isSuccess:Boolean,

    /**
     * 返回路径
     */
    var path:String

):Serializable
