/*
 * Carries a single course id as request data, extending BaseModel.
 */
package com.tordalin.http.bean

data class CollectionModel(
    val courseid: String
) : BaseModel()
