/*
 * Int repeat-mode codes: 0 plays once, 1 to 3 loop or shuffle.
 */
package com.tordalin.constant

object PlayerRepeatMode {

    /**顺序循环*/
    const val CYCLE_LIST_METHOD:Int=1
    /**单曲循环*/
    const val CYCLE_ONE_METHOD:Int=2

    /**随机播放*/
    const val CYCLE_SHUFFLE_METHOD:Int=3

    /**单次播放*/
    const val CYCLE_ONCE:Int=0
}
