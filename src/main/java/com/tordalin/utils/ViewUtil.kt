/*
 * Gives the LayoutInflater bound to a context, for inflating layouts.
 */
package com.tordalin.utils

import android.content.Context
import android.view.LayoutInflater

object ViewUtil {

    fun getInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
}
