/*
 * Gson maps the capitalized JSON keys Status, Message and Data onto this generic envelope.
 */
package com.tordalin.base

import com.google.gson.annotations.SerializedName

class Response<T>{
    @SerializedName("Status") var status = 0
    @SerializedName("Message") var message: String? = null
    @SerializedName("Data") var data: T? = null
}
