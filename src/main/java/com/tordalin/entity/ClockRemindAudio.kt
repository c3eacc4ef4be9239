/*
 * A named list type holding ClockRemindAudioItem entries, usable as an ordinary ArrayList.
 */
package com.tordalin.entity

import java.util.ArrayList

class ClockRemindAudio:ArrayList<ClockRemindAudioItem>()
