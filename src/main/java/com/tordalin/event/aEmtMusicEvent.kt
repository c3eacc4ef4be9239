/*
 * Carries two mutable string ids, both required and neither with a default.
 */
package com.tordalin.event

class aEmtMusicEvent (var musicId: String, var goldenId: String)
