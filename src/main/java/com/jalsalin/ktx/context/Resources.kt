package com.jalsalin.ktx.context

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ArrayRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

fun Context.getStringArray(@ArrayRes id: Int): Array<String> = resources.getStringArray(id)

fun Fragment.getStringArray(@ArrayRes id: Int): Array<String> = resources.getStringArray(id)

/**
 * Inflates the layout with this fragment's context; with a root it is attached to it.
 */
fun Fragment.inflate(@LayoutRes id: Int, root: ViewGroup? = null): View =
    LayoutInflater.from(requireContext()).inflate(id, root)
