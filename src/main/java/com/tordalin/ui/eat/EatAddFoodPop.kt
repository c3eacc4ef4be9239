/*
 * Shows a bottom popup where the user enters a weight for one food item. As the weight changes, it
 * redraws the heat text and a four-part nutrient bar, and it can also toggle the item's collect
 * state on the server. onCreate binds the layout, restores any saved weight into data, fills the
 * edit text and then wires the listeners. Every text edit goes through editChange, which writes
 * data.weight and redraws. Confirm checks the input, saves the weight under foodId and hands the
 * same changed data object to onConfirmListener. saveCollect sends its request in lifecycleScope
 * and reports the result through LiveData observed by this popup.
 */
package com.tordalin.ui.eat

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.drake.channel.sendEvent
import com.tordalin.R
import com.tordalin.databinding.EatAddFoodPopBinding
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
import unnamed.HttpClient

/**
 * data is changed in place (weight on every edit, isCollect on toggle), so the caller's object
 * keeps those changes even when the popup is cancelled; isCustomList only hides the collect
 * button.
 */
@SuppressLint("ViewConstructor", "SetTextI18n")
class EatAddFoodPop(
    context: Context,
    val data: EatFoodItemData,
    val onConfirmListener: (EatFoodItemData) -> Unit = {},
    val isCustomList: Boolean = false
) : BottomPopupView(context) {
    // Set in onCreate; editChange reads it, so editChange must not run before onCreate.
    private lateinit var binding: EatAddFoodPopBinding

    override fun onCreate() {
        super.onCreate()
        binding = EatAddFoodPopBinding.bind(popupImplView)

        val theme = ThemeUtil.getCurrentTheme()

        binding.mShapeLin.shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            .setSolidGradientColors(
                theme.eatInfoPopBgStartColor,
                theme.eatInfoPopBgEndColor
            ).intoBackground()

        binding.mNameTv.text = data.name
        binding.mContentTv.text = data.heatTitleFormat

        // 优先使用持久化的用户输入
        val savedWeight = EatWeightSharedPrefUtils.getFoodWeight(context, data.foodId)
        // 0f is treated as nothing saved; confirm never saves 0, because it rejects a zero weight.
        if (savedWeight != 0f) {
            data.weight = savedWeight
        }
        binding.mEditText.setText(data.countStr)
        // Called by hand because the TextWatcher is only attached further down, so the setText
        // above does not reach editChange.
        editChange(data.countStr)

        binding.mCollectBtn.showOrHide(!isCustomList)
        binding.mCollectBtn.isSelected = data.isCollect
        binding.mCollectBtn.setOnClickListener {
            // The selected state flips at once, before the request finishes; a failed request only
            // shows a toast and leaves the new state in place.
            binding.mCollectBtn.isSelected = !binding.mCollectBtn.isSelected
            data.isCollect = binding.mCollectBtn.isSelected
            saveCollect(binding.mCollectBtn.isSelected)
        }
        binding.mImageView.loadFit(data.picPath)
        binding.mImageView.setOnClickListener {
            EatPopupUtils.showImagePreviewPop(context, data.picPath)
        }

        binding.mCancelBtn.setOnClickListener {
            dismiss()
        }

        binding.mConfirmBtn.setOnClickListener {
            // Blank text, text that does not parse, and zero (such as "0" or "0.00") all show the
            // same toast, and the popup stays open.
            val count = binding.mEditText.text.trim().toString()
            if (count.isEmpty()) {
                toast(R.string.eat_add_pop_empty_toast)
                return@setOnClickListener
            }

            val countFloat = count.toFloatOrNull()
            if (countFloat == null || countFloat == 0f) {
                toast(R.string.eat_add_pop_empty_toast)
                return@setOnClickListener
            }

            // 持久化用户输入的重量
            EatWeightSharedPrefUtils.saveFoodWeight(context, data.foodId, countFloat)

            // data.weight was already set by editChange from this same text, so the listener sees
            // the confirmed weight.
            onConfirmListener(data)
            dismiss()
        }

        binding.mClearBtn.touchBig()
        binding.mClearBtn.setOnClickListener {
            // Setting empty text fires afterTextChanged, which resets the weight and the bar
            // through editChange.
            binding.mEditText.text = Editable.Factory.getInstance().newEditable("")
        }

        binding.mHowToMeasure.setOnClickListener {
            EatEstimateActivity.start(context)
        }

        // 显示单位
        binding.mUnitTv.text = data.unit

        // 设置输入过滤器
        val inputFilter = EatInputFilter()
        // Assigning filters replaces any filters the EditText already had, including ones from the
        // layout.
        binding.mEditText.filters = arrayOf(inputFilter)

        // 添加文本变化监听器，确保View始终同步更新
        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val countStr = s.trim().toString()
                editChange(countStr)
            }
        })

        binding.mEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                KeyboardAdjustmentUtils.setKeyboardListenerWithAdjustment(binding.mEditText, popupImplView)
            } else {
                KeyboardAdjustmentUtils.clearFocus()
            }
        }
    }

    // Scales each nutrient by input over defaultQuantity; for example, defaultQuantity 100 and
    // input 150 give 1.5, so 10 sugar becomes 15.
    private fun editChange(count: String) {
        val countFloat = count.toFloatOrNull()
        if (countFloat != null) {
            data.weight = countFloat
            binding.mContentTv.text = data.heatTitleAddFormat

            val percentage = countFloat / data.defaultQuantity
            val dataList = listOf(
                data.sugar * percentage,
                data.carbohydrate * percentage,
                data.protein * percentage,
                data.fat * percentage
            )
            binding.mProgressBar.setPercentages(
                dataList[0],
                dataList[1],
                dataList[2],
                dataList[3]
            )
            return
        }

        // Text that does not parse, such as "" or ".", zeroes the weight and empties the bar
        // instead of keeping the last value.
        data.weight = 0f
        binding.mContentTv.text = data.heatTitleAddFormat
        binding.mProgressBar.setPercentages(0f, 0f, 0f, 0f)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun saveCollect(isCollect: Boolean) {
        val requestBuilder = HttpClient.postJson("UserFood/PostSaveUserFoodCollection")
        requestBuilder.add("type", if (isCollect) 1 else 2)
        requestBuilder.add("foodId", data.foodId)
        // 参数为空时补一个占位键
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        // The observers use this popup as the lifecycle owner, and postValue moves the coroutine's
        // result onto the main thread before they run.
        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(this) { result ->
            sendEvent(data, "eat_food_collect_change")
            toast(result)
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) { error ->
            toast(error.getErrorMsg())
        }

        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // Lets a coroutine cancellation propagate instead of being reported to the user as
                // a failed request.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // Exactly one of the two LiveData gets a value for each request.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    // XPopup inflates this layout into popupImplView, which onCreate then binds.
    override fun getImplLayoutId(): Int {
        return R.layout.eat_add_food_pop
    }
}
