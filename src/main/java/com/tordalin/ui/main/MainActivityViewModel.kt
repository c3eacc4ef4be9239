/*
 * Stores video, audio and EmtTime records in the local database and uploads them in batches as
 * JSON POSTs. Rows are deleted only after the server returns a reply. Every public submit method
 * first calls clearRequest, so starting any upload cancels whichever ones are still running, and
 * then launches a new coroutine in viewModelScope. The finish upload reports progress through
 * loading, loadSuccess and loadFail, and hands the parsed EmtFinish to mEmtThisFinishLiveData.
 * submitAllHis runs the video, audio and all-EmtTime uploads one after another and posts true to
 * mAllSubmitLiveData if any of them got a reply.
 */
package com.tordalin.ui.main

import android.util.Log
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordalin.base.BaseViewModel
import com.tordalin.db.AudioTime
import com.tordalin.db.AudioTimeListData
import com.tordalin.db.DatabaseManager
import com.tordalin.db.EmtTime
import com.tordalin.db.EmtTimeListData
import com.tordalin.db.VideoTime
import com.tordalin.db.VideoTimeListData
import com.tordalin.entity.EmtFinish
import com.tordalin.extensions.errorMsg
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.tryAwait
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class MainActivityViewModel : BaseViewModel() {

    /**
     * There is one Job handle per upload kind, kept only so clearRequest can cancel it; each
     * launch of that kind overwrites it.
     */
    private var videoJob:Job? = null
    private var audioJob:Job? = null
    private var emtThisJob:Job? = null
    private var emtAllJob:Job? = null
    private var emtOtherJob:Job? = null
    private var emtFinishJob:Job? = null
    private var submitAllJob:Job? = null

    /**
     * Only submitAllHis sets this, only to true, and only when at least one of its three uploads
     * returned a non-null reply; false is never posted.
     */
    val mAllSubmitLiveData : MutableLiveData<Boolean> = MutableLiveData()

    fun insertVideo(time: VideoTime){
        Log.e("======His=====:","插入视频一条"+time.toJson())
        // The DAO insert is called directly here, outside any coroutine.
        DatabaseManager.getInstance().videoDao.insert(time)
    }

    /**
     * 视频
     */
    fun submitVideoHis(actionType:String){
        // Any earlier upload, including a running submitAllHis or the finish upload, is cancelled
        // before this one starts.
        clearRequest()
        videoJob = viewModelScope.launch {
            submitVideo(actionType)
        }
    }

    private suspend fun submitVideo(actionType:String):String?{
        // This snapshot is what gets deleted later, so rows inserted while the request is in
        // flight survive until the next upload.
        val allVideo = DatabaseManager.getInstance().videoDao.getAll()
        if(allVideo.isNullOrEmpty()){
            return null
        }

        val videoList = VideoTimeListData(allVideo,actionType)
        val submitMsg = "提交视频：${allVideo.size}条"
        Log.e("======His=====:", submitMsg)
        // tryAwait yields null instead of throwing when the request fails, so a failed POST leaves
        // the rows in the database for a later retry.
        val await = RxHttp
            .postJson("StaticalTool/PostStaticalMusicListAndroid")
            .addAll(videoList.toJson())
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .tryAwait()
        if(await != null){
            val msg = "清除视频：${allVideo.size}条"
            Log.e("======His=====:", msg)
            // The exact list that was sent is deleted; for example, 5 rows read and posted means
            // those 5 rows are removed.
            DatabaseManager.getInstance().videoDao.delete(*allVideo.toTypedArray())
        }
        // Null means either there was nothing to send or the request failed; submitAllHis treats
        // both cases the same way.
        return await
    }

    /**
     * 音频
     */
    fun insertAudio(time: AudioTime){
        Log.e("======His=====:","插入音频一条"+time.toJson())
        DatabaseManager.getInstance().audioDao.insert(time)
    }
    fun submitAudioHis(actionType:String){
        clearRequest()
        audioJob = viewModelScope.launch {
            submitAudio(actionType)
        }
    }
    private suspend fun submitAudio(actionType:String):String?{
        val allAudio = DatabaseManager.getInstance().audioDao.getAll()
        if(allAudio.isNullOrEmpty()){
            return null
        }

        val audioList = AudioTimeListData(allAudio,actionType)
        val submitMsg = "提交音乐：${allAudio.size}条"
        Log.e("======His=====:", submitMsg)
        // This uses the same endpoint path as the video upload; only the payload built by
        // AudioTimeListData differs.
        val await = RxHttp
            .postJson("StaticalTool/PostStaticalMusicListAndroid")
            .addAll(audioList.toJson())
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .tryAwait()
        if(await != null){
            val msg = "清除音乐：${allAudio.size}条"
            Log.e("======His=====:", msg)
            DatabaseManager.getInstance().audioDao.delete(*allAudio.toTypedArray())
        }
        return await
    }
    /**
     * 情绪大师历史
     */
    fun insertEmt(time: EmtTime){
        Log.e("======His=====:","插入情绪大师一条"+time.toJson())
        DatabaseManager.getInstance().emtDao.insert(time)
    }
    fun submitEmtThisHis(id:String){
        clearRequest()
        emtThisJob = viewModelScope.launch {
            submitThisThisEmt(id)
        }
    }
    private suspend fun submitThisThisEmt(id:String):String?{
        // Unlike the video, audio and all-EmtTime paths, no actionType is passed to
        // EmtTimeListData here.
        val allEmt = DatabaseManager.getInstance().emtDao.allThis(id)
        if(allEmt.isNullOrEmpty()){
            return null
        }

        val emtDtoList = EmtTimeListData(allEmt)
        val submitMsg = "提交情绪大师：${allEmt.size}条"
        Log.e("======His=====:", submitMsg)
        val await = RxHttp
            .postJson("StaticalTool/PostStaticalEmotionMasterListAndroid")
            .addAll(emtDtoList.toJson())
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .tryAwait()
        if(await != null){
            val msg = "清除情绪大师：${allEmt.size}条"
            Log.e("======His=====:", msg)
            DatabaseManager.getInstance().emtDao.delete(*allEmt.toTypedArray())
        }
        return await
    }

    /**
     * Receives the EmtFinish parsed from the reply of submitEmtThisFinishHis.
     */
    val mEmtThisFinishLiveData = MutableLiveData<EmtFinish>()

    /**
     * 提交情绪大师结束
     */
    fun submitEmtThisFinishHis(id:String){
        clearRequest()
        // loading is paired with exactly one loadSuccess or loadFail: the coroutine calls one of
        // them on every exit, and clearRequest calls loadFail if it cancels this job while it is
        // still active.
        loading()
        emtFinishJob = viewModelScope.launch {
            val allEmt = DatabaseManager.getInstance().emtDao.allThis(id)
            if(allEmt.isNullOrEmpty()){
                loadFail()
                return@launch
            }

            val emtDtoList = EmtTimeListData(allEmt)
            val submitMsg = "提交情绪大师：${allEmt.size}条"
            Log.e("======His=====:", submitMsg)
            // A different endpoint is used here, and the reply is parsed as EmtFinish. It is
            // awaited with await plus try/catch instead of tryAwait, so the Throwable is kept for
            // its error message.
            val await = RxHttp
                .postJson("StaticalTool/PostStaticalEmotionMasterAddAndroid")
                .addAll(emtDtoList.toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<EmtFinish>(typeOf<EmtFinish>().javaType))
            // Cancellation is rethrown; any other error becomes a failed result
            val result: Result<EmtFinish> = try {
                Result.success(await.await())
            } catch (t: Throwable) {
                // Without this rethrow, a job cancelled by clearRequest would fall into onFailure
                // and call loadFail a second time after clearRequest already did.
                t.throwCancellationCause(coroutineContext)
                Result.failure(t)
            }
            result
                .onSuccess { e->
                    mEmtThisFinishLiveData.postValue(e)
                    // The deleted rows are the snapshot read at the start of this coroutine, and
                    // they are removed only after the value is posted.
                    DatabaseManager.getInstance().emtDao.delete(*allEmt.toTypedArray())
                    val msg = "清除情绪大师：${allEmt.size}条"
                    Log.e("======His=====:", msg)
                    loadSuccess()
                }.onFailure {
                    // When errorMsg is null, no toast is shown, but loadFail still ends the
                    // loading state.
                    val errorMsg = it.errorMsg
                    if(errorMsg != null){
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(errorMsg)
                    }
                    loadFail()
                }
        }
    }

    fun submitEmtOtherHis(id:String){
        clearRequest()
        emtOtherJob = viewModelScope.launch {
            submitOtherEmt(id)
        }
    }

    private suspend fun submitOtherEmt(id:String):String?{
        // allOthers(id) supplies the rows here. They go to the same list endpoint as
        // submitThisThisEmt, also without an actionType.
        val allEmt = DatabaseManager.getInstance().emtDao.allOthers(id)
        if(allEmt.isNullOrEmpty()){
            return null
        }

        val emtDtoList = EmtTimeListData(allEmt)
        val submitMsg = "提交情绪大师：${allEmt.size}条"
        Log.e("======His=====:", submitMsg)
        val await = RxHttp
            .postJson("StaticalTool/PostStaticalEmotionMasterListAndroid")
            .addAll(emtDtoList.toJson())
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .tryAwait()
        if(await != null){
            val msg = "清除情绪大师：${allEmt.size}条"
            Log.e("======His=====:", msg)
            DatabaseManager.getInstance().emtDao.delete(*allEmt.toTypedArray())
        }
        return await
    }

    fun submitEmtAllHis(actionType:String){
        clearRequest()
        emtAllJob = viewModelScope.launch {
            submitAllEmt(actionType)
        }
    }

    private suspend fun submitAllEmt(actionType:String):String?{
        // all() reads every EmtTime row regardless of id. Only this path passes actionType and
        // posts to the Back endpoint.
        val allEmt = DatabaseManager.getInstance().emtDao.all()
        if(allEmt.isNullOrEmpty()){
            return null
        }

        val emtDtoList = EmtTimeListData(allEmt,actionType)
        val submitMsg = "提交情绪大师：${allEmt.size}条"
        Log.e("======His=====:", submitMsg)
        val await = RxHttp
            .postJson("StaticalTool/PostStaticalEmotionMasterBackAndroid")
            .addAll(emtDtoList.toJson())
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .tryAwait()
        if(await != null){
            val msg = "清除情绪大师：${allEmt.size}条"
            Log.e("======His=====:", msg)
            DatabaseManager.getInstance().emtDao.delete(*allEmt.toTypedArray())
        }
        return await
    }
    /**
     * 提交本地所有音视频
     */
    fun submitAllHis(){
        clearRequest()
        submitAllJob = viewModelScope.launch {
            // The three uploads run in sequence inside one coroutine, and a null from one does not
            // stop the next. For example, if video fails, audio gets a reply and there are no
            // EmtTime rows, the results are null, a reply and null, so true is posted.
            val videoReply = submitVideo("统一传输")
            val audioReply = submitAudio("统一传输")
            val emtReply = submitAllEmt("统一传输")
            if(videoReply != null || audioReply != null || emtReply != null){
                mAllSubmitLiveData.postValue(true)
            }
        }
    }



    /**
     * This also cancels submitAllJob, so calling any submit method during submitAllHis aborts the
     * steps that have not finished yet; rows already deleted by earlier steps stay deleted.
     */
    fun clearRequest(){
        videoJob?.cancel()
        audioJob?.cancel()
        emtThisJob?.cancel()
        emtOtherJob?.cancel()
        emtAllJob?.cancel()
        // isActive has to be checked before cancel, because once cancelled the finish coroutine
        // never reaches its own loadSuccess or loadFail, and the loading state would otherwise
        // stay open.
        if(emtFinishJob?.isActive == true){
            loadFail()
        }
        emtFinishJob?.cancel()
        submitAllJob?.cancel()
    }
}
