/*
 * Declares the callback that receives a picked region as a ResultBean.
 */
package com.tordalin.utils.city

interface MyCallBack {

    fun callBack(resultBean: ResultBean)
}
