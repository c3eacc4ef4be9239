/*
 * Holds one cache entry: a lookup key in url and a local filePath.
 */
package com.tordalin.audioplayer

data class AudioPlayerCache(var url: String, var filePath: String)
