package com.tordalin.event

/**
 * Carries the remark just saved for an agent gift card, so the detail screens can show it.
 */
class MyGiftCardAgentRemarkEvent(val content: String)
