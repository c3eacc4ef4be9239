/*
 * Data class holding a single objectId, extending BaseModel.
 */
package com.tordalin.http.bean

data class ViewCountModel(val objectId:String):BaseModel()
