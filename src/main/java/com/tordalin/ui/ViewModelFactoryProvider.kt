/*
 * Returns a lambda that reads defaultViewModelProviderFactory on each call, not once.
 */
package com.tordalin.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun ComponentActivity.viewModelFactoryProvider(): () -> ViewModelProvider.Factory =
    { defaultViewModelProviderFactory }
