package com.tordalin.extensions

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Function form of View.lifecycleScope: null while the view has no LifecycleOwner.
 */
fun View.getLifecycleScope(): CoroutineScope? = lifecycleScope
