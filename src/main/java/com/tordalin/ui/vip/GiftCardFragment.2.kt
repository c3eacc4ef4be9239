package com.tordalin.ui.vip

/**
 * Key paired with one of the GIFT_CARD_KEY_* type values below.
 */
const val GIFT_CARD_KEY = "gift_card_key"
const val GIFT_CARD_KEY_VIP = "1"//礼品卡类型是wgz的vip年卡
const val GIFT_CARD_KEY_SHITANG = "2"//礼品卡类型是食堂的年卡
