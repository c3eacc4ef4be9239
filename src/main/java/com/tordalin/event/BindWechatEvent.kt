/*
 * Carries a single read-only Boolean that callers must always supply.
 */
package com.tordalin.event

class BindWechatEvent (val binded : Boolean)
