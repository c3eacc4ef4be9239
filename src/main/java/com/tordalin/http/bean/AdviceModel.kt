/*
 * Data class of three strings: loginid, advise and image.
 */
package com.tordalin.http.bean

data class AdviceModel(val loginid:String,val advise:String,val image:String){

}
