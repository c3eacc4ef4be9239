/*
 * Mutable, fully defaulted confirmation data, so it can be built empty and filled later; also Java
 * Serializable.
 */
package com.tordalin.http.bean

import java.io.Serializable

data class ConfirmModel(
    var equipment: String = "1",
    var channel_code: String = "",
    var orderid: String = "",
    var googleid: String = ""
) : BaseModel(), Serializable
