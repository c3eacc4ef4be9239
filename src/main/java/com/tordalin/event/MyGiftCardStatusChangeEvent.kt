/*
 * Fieldless signal class, a distinct type from the agent status variant beside it.
 */
package com.tordalin.event

class MyGiftCardStatusChangeEvent
