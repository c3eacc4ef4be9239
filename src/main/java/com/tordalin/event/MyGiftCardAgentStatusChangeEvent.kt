/*
 * Empty class whose instances differ from one another only by identity.
 */
package com.tordalin.event

class MyGiftCardAgentStatusChangeEvent
