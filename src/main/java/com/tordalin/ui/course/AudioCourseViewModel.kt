/*
 * Fetches an audio course's detail and its paged video list, and sends collection and share
 * actions to the server. Each working method calls loading(), launches a coroutine in
 * viewModelScope, and awaits an RxHttp JSON POST. On success it posts the parsed result to its own
 * LiveData and calls loadSuccess(). On failure it shows any error message as a centred toast and
 * calls loadFail(). postValue lets results be set from whatever thread the request resumes on.
 */
package com.tordalin.ui.course

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.entity.CategoryVideoListInfo2
import com.tordalin.entity.CommentData
import com.tordalin.entity.ProductDataMainInfo
import com.tordalin.entity.ProductMainInfo
import com.tordalin.extensions.errorMsg
import com.tordalin.http.bean.CommentModel
import com.tordalin.http.bean.CommentSpotModel
import com.tordalin.http.bean.SubCommentModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import org.json.JSONObject
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class AudioCourseViewModel : BaseViewModel() {

    val dataLivedata = MutableLiveData<ProductMainInfo>()

    val collectionSuccessData = MutableLiveData<String>()

    val shareSuccessData = MutableLiveData<String>()

    val commentLivedata = MutableLiveData<CommentData>()

    val successLivedata = MutableLiveData<Boolean>()

    /**
     * Receives the whole video list response from loadVideoData, not just an inner field.
     */
    val data = MutableLiveData<CategoryVideoListInfo2>()

    fun refreshDataSource(productId: String?) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("Conch/PostSuperAudioByDetailIdV2")
                .add("productId", productId)
                .toAwait<ProductDataMainInfo>()
                .awaitResult()
                .onSuccess {
                    // Only the data field of the detail response reaches observers of
                    // dataLivedata.
                    dataLivedata.postValue(it.data)
                    loadSuccess()
                }.onFailure {
                    // The toast appears only when the error carries a message; loadFail runs
                    // either way.
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    loadFail()
                }
        }
    }


    fun loadVideoData(productId: String, index: Int) {
        loading()
        viewModelScope.launch {
            // The body is built as a JSON string and passed to addAll, so page_index and productid
            // go in as top-level fields; for example, index 2 and id "7" send page_index 2 and
            // productid "7".
            val info = JSONObject()
            info.put("page_index", index)
            info.put("productid", productId)
            RxHttp.postJson("Product/PostProductDetailShiPinList")
                .addAll(info.toString())
                .toAwait<CategoryVideoListInfo2>()
                .awaitResult()
                .onSuccess { info ->
                    data.postValue(info)
                    loadSuccess()
                }.onFailure {

                    // Here loadFail runs before the toast, unlike refreshDataSource; both happen
                    // on the same failure path.
                    loadFail()

                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }
        }
    }

    fun getComment(commentModel: CommentModel) {

    }

    fun postSaveSpot(commentSpotModel: CommentSpotModel) {

    }

    fun postCancelSpot(commentSpotModel: CommentSpotModel) {

    }

    fun saveComment(commentModel: CommentModel) {

    }

    fun saveSubComment(commentModel: SubCommentModel) {

    }

    fun saveUserDetailCollection(courseid: String, isCollection: Boolean) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("User/PostSaveUserDetailCollection")
                .addAll(JSONObject().apply {
                    put("courseid", courseid)
                    // isCollection true sends type 1 and false sends type 2.
                    put("type", if (isCollection) 1 else 2)
                }.toString())
                .toAwait<String>()
                .awaitResult()
                .onSuccess {

                    // The raw response string is forwarded unchanged, so observers must interpret
                    // it themselves.
                    collectionSuccessData.postValue(it)
                    loadSuccess()
                }.onFailure {
                    loadFail()
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }
        }
    }

    fun addProductDetailShare(productDetailId: String) {
        loading()
        viewModelScope.launch {
            RxHttp.postJson("HomeNew/PostAddProductDetailShare")
                .addAll(JSONObject().apply {
                    put("objectId", productDetailId)
                }.toString())
                .toAwait<String>()
                .awaitResult()
                .onSuccess {
                    // The raw response string goes to shareSuccessData; observers get no other
                    // sign that sharing succeeded.
                    shareSuccessData.postValue(it)
                    loadSuccess()
                }.onFailure {
                    loadFail()
                    it.errorMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                }
        }
    }
}
