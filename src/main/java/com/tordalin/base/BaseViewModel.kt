/*
 * Holds one observable LoadState; subclasses call loading, loadSuccess or loadFail to publish
 * progress.
 */
package com.tordalin.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val loadState: MutableLiveData<LoadState> = MutableLiveData()
    fun loading() {
        // Setting value requires the main thread, and each call creates a fresh state object.
        loadState.value = LoadState.Loading()
    }

    fun loadSuccess() {
        loadState.value = LoadState.Success()
    }

    fun loadFail() {
        loadState.value = LoadState.Fail()
    }
}
