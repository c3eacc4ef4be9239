/*
 * Item type codes that tie each payment option to its row layout.
 */
package com.tordalin.ui.pay

object PayPageType {
    /**超级会员*/
    const val PAY_TYPE_SUPER_VIP = 0

    /**会员*/
    const val PAY_TYPE_VIP = 1

     /**课程*/
    const val PAY_TYPE_COURSE =2

    /**全部超级会员*/
    const val PAY_TYPE_SUPER_VIP_TOTAL = 3

}
