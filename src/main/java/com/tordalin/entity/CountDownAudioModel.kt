/*
 * Serializable wrapper around a mutable list of audio items, empty by default.
 */
package com.tordalin.entity

import java.io.Serializable

data class CountDownAudioModel(
    var audioList: MutableList<CountDownAudioItemModel> = arrayListOf(),
) : Serializable
