/*
 * Callback taking the adapter position of an item whose child was clicked.
 */
package com.tordalin.video

interface OnItemChildClickListener {
    fun onItemChildClick(position: Int)
}
