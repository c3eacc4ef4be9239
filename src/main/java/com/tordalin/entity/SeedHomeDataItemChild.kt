/*
 * One detail entry inside a home module's UserModuleDetails list; it is Serializable, so it can be
 * written out with Java serialization.
 */
package com.tordalin.entity

import java.io.Serializable

data class SeedHomeDataItemChild(
    var DetailContent: String = "",
    var DetailIconPath: String = "",
    var DetailIconShadowPath: String = "",
    var DetailName: String = "",
    var DetailStatus: Boolean = false,
    var UserModuleDetailId: String = "",
    var UserModuleId: String = "",
    var popTiTle:String = "",
): Serializable
