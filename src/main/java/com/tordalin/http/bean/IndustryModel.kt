/*
 * Holds a single types string in a data class extending BaseModel.
 */
package com.tordalin.http.bean

data class IndustryModel(val types: String) : BaseModel() {

}
