package com.tordalin.entity

/**
 * Not Serializable, unlike FeelWhatItem; all-default properties also give a no-argument
 * constructor.
 */
data class FitnessData(
    var Color: String = "",
    var Icon: String = "",
    var Id: String = "",
    var ImageSrc: String = "",
    var ImageSrcSmall: String = "",
    var LastLastModifyType: Int = 0,
    var Name: String = "",
    var ProductId: String = "",
    var ProductName: String = ""
)
