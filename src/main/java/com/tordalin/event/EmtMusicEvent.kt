/*
 * Fieldless class whose type is the only thing receivers can act on.
 */
package com.tordalin.event

class EmtMusicEvent
