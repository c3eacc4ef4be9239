/*
 * Model with a single apptime string, extending the empty BaseModel.
 */
package com.tordalin.http.bean

data class AppBgModel(
    val apptime: String
) : BaseModel()
