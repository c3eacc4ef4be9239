/*
 * Holds one Gson-parsed page of food items; PageSize maps by its field name, the others by their
 * annotated keys.
 */
package com.tordalin.ui.eat

import com.google.gson.annotations.SerializedName

data class EatFoodData(
        @SerializedName("PageIndex") var pageIndex:Int = 0,
        var PageSize:Int = 0,
        @SerializedName("Count") var count:Int = 0,
        @SerializedName("Data") var data:List<EatFoodItemData>
)
