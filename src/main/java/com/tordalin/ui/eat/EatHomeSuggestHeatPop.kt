/*
 * Lets the user confirm or edit a heat value in a bottom sheet, then posts it to the server. When
 * it is created the field is filled with systemHeat and the prompt with tiShi.ts1. The confirm
 * button validates the input and calls saveData, which builds a JSON POST and runs it in the
 * popup's own lifecycleScope. The outcome is relayed through two LiveData objects observed by the
 * same popup. On success the caller's onConfirmListener runs and the popup closes; on failure an
 * error toast is shown and the popup stays open for another try.
 */
package com.tordalin.ui.eat

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.tordalin.R
import com.tordalin.databinding.EatHomeSuggestHeatPopBinding
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.toast
import com.tordalin.ui.main.home.ThemeUtil
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient
import unnamed.RequestBuilder

class EatHomeSuggestHeatPop(
    context: Context,
    val systemHeat: Int,
    val tiShi: EatHomePopTiShi,
    val onConfirmListener: () -> Unit = {},
) :
    BottomPopupView(context) {
    private lateinit var binding: EatHomeSuggestHeatPopBinding


    override fun getImplLayoutId() = R.layout.eat_home_suggest_heat_pop

    override fun onCreate() {
        super.onCreate()
        binding = EatHomeSuggestHeatPopBinding.bind(popupImplView)

        val currentTheme = ThemeUtil.getCurrentTheme()

        //设置#顶部 ——》 底部 渐变色#
        binding.mShapeLin.shapeDrawableBuilder
            .setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            .setSolidGradientColors(
                currentTheme.eatInfoPopBgStartColor,
                currentTheme.eatInfoPopBgEndColor
            )
            .intoBackground()

        binding.mCloseBtn.setOnClickListener {
            dismiss()
        }

        // The field starts with systemHeat so the user can confirm it unchanged.
        binding.mEditText.setText(systemHeat.toString())

        binding.mContentTv.text = tiShi.ts1

        binding.mConfirmBtn.setOnClickListener {
            val currentText = binding.mEditText.text.toString()
            val heat = currentText.toIntOrNull()

            // Empty, non-numeric or below-100 input is rejected with a toast and nothing is sent;
            // for example "99" or "abc" stops here, while "100" goes on to saveData.
            if (heat == null || heat < 100) {
                toast(R.string.eat_add_pop_empty_toast)
                return@setOnClickListener
            }

            saveData(heat)
        }
    }

    private fun saveData(
        heat: Int,
    ) {
        // The popup itself is the LifecycleOwner, so both observers and the request coroutine
        // follow its lifecycle.
        val owner: LifecycleOwner = this
        val onSuccess: (String) -> Unit = {
            onConfirmListener()
            dismiss()
        }
        val onFailure: (Throwable) -> Unit = { error ->
            toast(error.getErrorMsg())
        }
        val onFinish: () -> Unit = {}
        val onStart: () -> Unit = {}

        val requestBuilder: RequestBuilder = HttpClient.postJson("UserFood/PostAddUserExerciseAutoHeat")
        requestBuilder.add("heat", heat)
        // a request body is never sent without at least one entry
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()

        // Results go through LiveData rather than being handled inside the coroutine, so onSuccess
        // and onFailure run on the main thread via postValue and reach observers only while the
        // popup is active.
        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(owner) { result ->
            onSuccess(result)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(owner) { error ->
            onFailure(error)
            onFinish()
        }

        owner.lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait<String>()
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // Cancellation of the coroutine is rethrown here instead of being wrapped as a
                // failure, so closing the popup mid-request does not show an error toast.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.onFailure { failureLiveData.postValue(it) }
        }
    }

}
