/*
 * refreshDataSource posts two fixed strings to a LiveData list, and postValue lets any thread call
 * it.
 */
package com.tordalin.ui.phone

import androidx.lifecycle.MutableLiveData
import com.tordalin.base.BaseViewModel

class ChangePhoneViewModel:BaseViewModel() {
    val dataLivedata = MutableLiveData<List<String>>()

    fun refreshDataSource() {
        dataLivedata.postValue(arrayListOf("45656","sadsa"))
    }

}
