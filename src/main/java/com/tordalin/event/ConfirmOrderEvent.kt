/*
 * Both fields have defaults, an empty product id and false, so it can be built with no arguments.
 */
package com.tordalin.event

class ConfirmOrderEvent (val productId : String = "", val isOpenVip : Boolean = false)
