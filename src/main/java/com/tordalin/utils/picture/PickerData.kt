/*
 * Serializable options for the picker screen: whether to crop or use the camera, plus crop ratios.
 */
package com.tordalin.utils.picture

import java.io.Serializable

class PickerData (

    /**
     * 是否需要裁剪
     */
    var isCrop:Boolean? = null,

    /**
     * 是否使用相机
     */
    var isCamera:Boolean? = null,

    /**
     * 裁剪X轴比例
     */
    var cropX:Float? = null,

    /**
     * 裁剪Y轴比例
     */
    var cropY:Float? = null

): Serializable
