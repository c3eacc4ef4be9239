package com.tordalin.entity

import java.io.Serializable

/**
 * Serializing this needs each item serializable; the list defaults to empty.
 */
data class CountDownAudioModel(
    var audioList: List<CountDownAudioItemModel> = arrayListOf(),
) : Serializable
