/*
 * Holds a single equipmentId string in a data class extending BaseModel.
 */
package com.tordalin.http.bean

data class LoginVisitorModel(val equipmentId : String) : BaseModel() {

}
