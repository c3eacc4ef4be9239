/*
 * A bottom popup where the user enters an amount for one food or sport item, watches its heat text
 * update live, can toggle a collect flag on the server, and confirms to cache the amount and hand
 * the item back. onCreate binds the layout, seeds the weight from the cached value and wires every
 * listener. The TextWatcher and the direct call in onCreate both go through editChange, which
 * writes the parsed amount into data.weight. The same data instance is mutated in place and then
 * passed to onConfirmListener. saveCollect sends the collect request in the popup's own
 * lifecycleScope and delivers the outcome through two LiveData observers.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.databinding.EatAddSportPopBinding
import com.tordalin.entity.AppTheme
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.loadFit
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.ui.main.home.ThemeUtil
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import unnamed.HttpClient

/**
 * 选择运动和主食弹出窗
 *
 * @property data EatSportItemData
 * @property onConfirmListener Function1<EatSportItemData, Unit>
 */
class EatAddSportPop(
    context: Context,
    val data: EatSportItemData,
    val onConfirmListener: (data: EatSportItemData) -> Unit = { },
    /**
     * 是否是自定义列表
     */
    val isCustomList: Boolean = false
) : BottomPopupView(context) {

    // Assigned only in onCreate; editChange reads it, so it must not run before onCreate has bound
    // the view.
    private lateinit var binding: EatAddSportPopBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from the layout returned by getImplLayoutId, so the binding
        // matches that layout.
        binding = EatAddSportPopBinding.bind(popupImplView)
        ///更新下背景 获取当前皮肤
        val curTheme: AppTheme = ThemeUtil.getCurrentTheme()
        binding.mShapeLin.shapeDrawableBuilder
            .setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            .setSolidGradientColors(curTheme.eatInfoPopBgStartColor, curTheme.eatInfoPopBgEndColor)
            .intoBackground()

        binding.mNameTv.text = data.name
        binding.mContentTv.text = data.heatTitleFormat

        ///获取缓存的权重 默认 0
        val foodWeight = EatWeightSharedPrefUtils.getFoodWeight(context, data.playId)
        // A cached value of 0 is treated as nothing cached, so the item keeps its own weight; a
        // cached 150 becomes data.weight before countStr is read.
        if (foodWeight != 0f) {
            data.weight = foodWeight
        }
        binding.mEditText.setText(data.countStr)
        // Called directly because the TextWatcher is registered further down, so the setText above
        // does not reach it.
        editChange(data.countStr)
        //非自定义列表需要展示收藏按钮
        val collectBtn = binding.mCollectBtn
        collectBtn.showOrHide(!isCustomList)
        binding.mCollectBtn.isSelected = data.isCollect
        binding.mCollectBtn.setOnClickListener {
            // The button state and data.isCollect flip at once, before and regardless of the
            // request's outcome.
            it.isSelected = !it.isSelected
            data.isCollect = it.isSelected //更新一下
            //保存一下
            saveCollect(it.isSelected)
        }
        //加载图片
        binding.mImageView.loadFit(data.picPath)
        binding.mImageView.setOnClickListener {
            EatPopupUtils.showImagePreviewPop(context, data.picPath)
        }

        binding.mCancelBtn.setOnClickListener {
            dismiss()
        }
        // Trimmed input that is empty, unparsable or zero is rejected with the same toast; "  ",
        // "abc", "0" and "0.0" all stop here.
        binding.mConfirmBtn.setOnClickListener {
            //输入框不能为空
            val input = binding.mEditText.text.trim().toString()
            if (input.isEmpty()) {
                toast(R.string.eat_add_pop_empty_toast)
                return@setOnClickListener
            }
            val inputFloatNull = input.toFloatOrNull()
            if (inputFloatNull == null || inputFloatNull == 0f) {
                toast(R.string.eat_add_pop_empty_toast)
                return@setOnClickListener
            }
            //缓存记录
            EatWeightSharedPrefUtils.saveFoodWeight(context, data.playId, inputFloatNull)
            // data.weight already holds the typed amount via editChange, so the callback receives
            // the updated instance.
            onConfirmListener.invoke(data)

            dismiss()
        }
        //清除按钮
        binding.mClearBtn.touchBig()
        binding.mClearBtn.setOnClickListener {
            binding.mEditText.setText("")
        }

        binding.mUnitTv.text = data.unit

        //输入框过滤器
        val filter = EatInputFilter()
        binding.mEditText.filters = arrayOf(filter)

        //输入框监听
        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every edit reparses the trimmed text, keeping data.weight and the heat text in step
            // with the field.
            override fun afterTextChanged(s: Editable) {
                //处理一下输入框的逻辑
                s.trim().toString().let {
                    editChange(it)
                }
            }
        })
        //键盘偏移
        binding.mEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                KeyboardAdjustmentUtils.setKeyboardListenerWithAdjustment(
                    binding.mEditText,
                    popupImplView
                )
            } else {
                KeyboardAdjustmentUtils.clearFocus()
            }

        }

    }

    // Input that does not parse becomes weight 0: "" gives 0f, while "12.5" gives 12.5f, and the
    // heat text is refreshed in both cases.
    private fun editChange(it: String) {
        val weightFloatNull = it.toFloatOrNull()
        if (weightFloatNull != null) {
            data.weight = weightFloatNull
            binding.mContentTv.text = data.heatTitleFormat
        } else {
            data.weight = 0f
            binding.mContentTv.text = data.heatTitleFormat
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun saveCollect(isCollect: Boolean) {
        // The popup is the lifecycle owner, so the observers and the coroutine are bound to its
        // lifecycle.
        val owner: LifecycleOwner = this
        val onSuccess: (String) -> Unit = { msg ->
            sendEvent(data, "eat_sport_collect_change")
            toast(msg)
        }
        val onError: (Throwable) -> Unit = {
            toast(it.getErrorMsg())
        }
        val onFinish: () -> Unit = { }
        val onStart: () -> Unit = { }

        //收藏传 1，取消收藏传 2
        val requestBuilder = HttpClient.postJson("UserFood/PostSaveUserPlayCollection")
        requestBuilder.add("type", if (isCollect) 1 else 2)
        requestBuilder.add("playId", data.playId)
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()

        val successLiveData = MutableLiveData<String>()
        // postValue from the coroutine reaches these observers on the main thread, where the toast
        // and event are issued.
        successLiveData.observe(owner, Observer {
            onSuccess(it)
            onFinish()
        })
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(owner, Observer {
            onError(it)
            onFinish()
        })

        owner.lifecycleScope.launch {
            val callFactory: CallFactory =
                RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
            // The response body is parsed as a String, which becomes the message toasted on
            // success.
            val parser = BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
            val awaitResponse = callFactory.toAwait(parser)
            val result = try {
                Result.success(awaitResponse.await())
            } catch (e: Throwable) {
                // Cancellation is rethrown here so a cancelled coroutine is not posted as an
                // ordinary failure.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // Only one of the two LiveData receives a value, so exactly one of onSuccess or
            // onError runs per request.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }


    // The base popup inflates this layout into popupImplView, which onCreate then binds.
    override fun getImplLayoutId(): Int {
        return R.layout.eat_add_sport_pop
    }
}
