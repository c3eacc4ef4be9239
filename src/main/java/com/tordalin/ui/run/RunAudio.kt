/*
 * Serializable holder pairing a name with a list of file path strings.
 */
package com.tordalin.ui.run

import java.io.Serializable

data class RunAudio(var filePathList: List<String> = mutableListOf(), var name: String = "") :
    Serializable {}
