package com.tordalin.ui.giftcard

/**
 * These equal the "type" argument each item page receives: tab position plus one.
 */
const val mMyGiftCardTypeWait = 1
const val mMyGiftCardTypeGive = 2
const val mMyGiftCardTypeReceive = 3
