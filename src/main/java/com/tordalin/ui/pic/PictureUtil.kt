/*
 * Holds two shared MutableLiveData values: the current page's picture detail and the full list of
 * detail items.
 */
package com.tordalin.ui.pic

import androidx.lifecycle.MutableLiveData
import com.tordalin.entity.PictureDetail
import com.tordalin.entity.PictureDetailItem

object PictureUtil {

    val mCurrentPageDataLiveData = MutableLiveData<PictureDetail>()
    val mTotalDataListLiveData = MutableLiveData<List<PictureDetailItem>>()

}
