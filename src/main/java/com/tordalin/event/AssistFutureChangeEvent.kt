/*
 * Fieldless class, so receivers can react only to its type and never to any data.
 */
package com.tordalin.event

class AssistFutureChangeEvent
