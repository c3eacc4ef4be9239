package com.tordalin.entity

/**
 * What is sent to a DLNA renderer: the media url plus an id and a title for the renderer to show.
 */
class CastObject private constructor(val url: String, val id: String, val name: String) {
    companion object {
        fun newInstance(url: String, id: String, name: String): CastObject {
            return CastObject(url, id, name)
        }
    }
}
