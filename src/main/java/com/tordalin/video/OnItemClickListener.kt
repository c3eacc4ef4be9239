/*
 * Callback taking the adapter position of a clicked item.
 */
package com.tordalin.video

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
