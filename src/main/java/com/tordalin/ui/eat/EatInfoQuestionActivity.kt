/*
 * Shows one yes/no question from the shared EatInfoObject state and walks the questionnaire by
 * stacking one activity per question. A yes or no answer is written into the shared item. next()
 * then either advances the shared index and opens a fresh instance or, on the last question, posts
 * the answers to the server. Back lowers the index and closes this screen, which returns to the
 * previous question's instance.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.tordalin.base.BaseActivity
import com.tordalin.base.BaseApplication
import com.tordalin.databinding.ActivityEatInfoQuestionBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.toast
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class EatInfoQuestionActivity :
    BaseActivity<ActivityEatInfoQuestionBinding>(ActivityEatInfoQuestionBinding::inflate) {
    companion object {
        fun start(context: Context): Context {
            context.startActivity(Intent(context, EatInfoQuestionActivity::class.java))
            return context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The item is fixed when the screen is created, so each instance edits only the question
        // at the index current at that moment; eatInfoSaveData.list must be non-null.
        val item = EatInfoObject.eatInfoSaveData.list!![EatInfoObject.eatInfoQuestionIndex]

        binding.mTitleBackImg.setOnClickListener {
            back()
        }

        binding.mNoBtn.setOnClickListener {
            item.value = false
            next()
        }

        binding.mYesBtn.setOnClickListener {
            item.value = true
            next()
        }
        binding.mTextView.text = item.question

        onBackPressedDispatcher.addCallback(this) {
            back()
        }
    }

    /**
     * Decrements the shared index, never below 0, so the instance underneath, which holds the
     * previous question, matches it again.
     */
    private fun back() {
        if (EatInfoObject.eatInfoQuestionIndex > 0) {
            EatInfoObject.eatInfoQuestionIndex -= 1
        }
        finish()
    }

    /**
     * With 5 questions, indices 0 to 3 advance and open a new screen, while index 4 submits the
     * answers instead; eatInfoData must be non-null here.
     */
    private fun next() {
        if (EatInfoObject.eatInfoQuestionIndex < EatInfoObject.eatInfoData!!.list.size - 1) {
            EatInfoObject.eatInfoQuestionIndex += 1
            start(this)
        } else {
            saveUserInfo()
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun saveUserInfo() {
        // The builder only gathers the URL and the saved data as parameters; the request that is
        // actually sent is rebuilt from them below.
        val requestBuilder = HttpClient.postJson("UserFood/PostAddUserInfo")
        requestBuilder.addObject(EatInfoObject.eatInfoSaveData)
        // The request always carries at least one parameter
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        val successLiveData = MutableLiveData<String>()
        // Results are handed over through LiveData, so the UI work runs on the main thread and
        // only while this activity is active.
        successLiveData.observe(this) {
            // On success, every open question screen and EatInfoActivity are closed before the
            // home screen opens, so Back cannot return into the questionnaire.
            BaseApplication.INSTANCE.allActivity.forEach {
                if (it is EatInfoQuestionActivity || it is EatInfoActivity) {
                    it.finish()
                }
            }

            EatHomeActivity.start(this)
        }

        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            it.errorMsg.toast()
        }

        // The response body is parsed as a String, and errors are caught into a Result.
        // throwCancellationCause lets a cancellation of this coroutine propagate instead of being
        // reported as a failure.
        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure<String>(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }
}
