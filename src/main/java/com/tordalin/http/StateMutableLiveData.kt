/*
 * LiveData of Resource states; each post method uses postValue, so it can be called off the main
 * thread.
 */
package com.tordalin.http

import androidx.lifecycle.MutableLiveData

class StateMutableLiveData<T>: MutableLiveData<Resource<out T>>() {
    fun postSuccess(data: T) {
        this.postValue(Resource.Success(data))
    }

    fun postFailure(exception: Throwable) {
        this.postValue(Resource.Failure(exception))
    }

    fun postLoading() {
        this.postValue(Resource.Loading)
    }
}
