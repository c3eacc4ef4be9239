/*
 * Holds one orderid and implements Serializable, so instances can be stored through Java
 * serialization.
 */
package com.tordalin.http.bean

import java.io.Serializable

data class OrderDetailModel(val orderid : String) : BaseModel(), Serializable {

}
