/*
 * Models one home module and its list of detail entries, and reports its type field as the
 * adapter's item type.
 */
package com.tordalin.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SeedHomeDataItem(
    var DiaryDate: String = "",
    var ModuleSortNum: String = "",
    var UserModuleDetails: ArrayList<SeedHomeDataItemChild> = arrayListOf(),
    var UserModuleIconPath: String = "",
    var UserModuleId: String = "",
    var ModuleId: String = "",
    var UserModuleName: String = "",
    var UserModuleStatus: Boolean = false,
    var UserModuleTitle: String = "",
    var type:Int = 0,
    var popTiTle:String = "",
)  : MultiItemEntity {
    /**
     * This is a getter, so it follows later changes to type; the default of 0 equals
     * SeedHomeType.TYPE_Normal.
     */
    override val itemType: Int get() {
        return type
    }
}
