/*
 * Bundle keys used to pass phone-binding data between screens.
 */
package com.tordalin.ui.phone

const val IS_BIND_WECHAT = "isBindWechat"

const val AREA_CODE = "area_code"

const val PHONE_NUM = "phone_num"
