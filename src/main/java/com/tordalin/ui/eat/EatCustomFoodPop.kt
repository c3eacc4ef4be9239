/*
 * Shows a bottom popup where the user enters a custom food's name, weight, heat value, fat,
 * protein, carbohydrate and sugar, can pick a square-cropped picture, and posts it all as JSON to
 * UserFood/PostAddFoodCustom. Text watchers copy parsed values into one shared EatAddFoodData and
 * re-run checkEdit after each edit, which enables the confirm button only while name, weight and
 * heat are non-empty. The heat value is read only at confirm time and scaled by the selected heat
 * tab. The request then runs in the popup's lifecycleScope, and its outcome goes to LiveData
 * observers that close the loading popup and either notify onConfirmListener and dismiss, or show
 * a toast. onCreate must run first, since it binds the views that every other method uses.
 */
package com.tordalin.ui.eat

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.content.Context
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jalsalin.ktx.context.dp2px
import com.tordalin.R
import com.tordalin.databinding.EatCustomFoodPopBinding
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.loadCorner
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.ImageHandleUtils
import com.tordalin.utils.LoadPopUtil
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.core.BottomPopupView
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

/**
 * onConfirmListener runs only after a successful submit, just before the popup dismisses itself.
 */
class EatCustomFoodPop(context: Context, val onConfirmListener: (result: String) -> Unit = {}) : BottomPopupView(context) {

    private lateinit var binding: EatCustomFoodPopBinding
    // 0 selects the first heat tab, whose value is sent as typed; 1 selects the second, whose
    // value addCustomFood divides by 4.184. Only the two tab click listeners change it.
    private var mHeatTabSelectIndex = 0

    // File Uri of the last picked picture; it stays null until the picker returns a result.
    private var mUri: Uri? = null

    // The single request body, filled by the watchers and openPic. Each numeric field keeps its
    // last value that parsed, so text that fails to parse does not clear an earlier number.
    private val mData = EatAddFoodData()

    override fun getImplLayoutId() = R.layout.eat_custom_food_pop

    override fun onCreate() {
        super.onCreate()
        // binding must be assigned before checkEdit or any listener runs, because they all read
        // views through this lateinit field.
        binding = EatCustomFoodPopBinding.bind(popupImplView)
        val theme = ThemeUtil.getCurrentTheme()

        //set Background
        binding.mShapeLin.shapeDrawableBuilder.run {
            // 设置渐变色的方向
            setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            // The gradient runs from the theme's start color at the top to its end color at the
            // bottom.
            setSolidGradientColors(theme.eatInfoPopBgStartColor, theme.eatInfoPopBgEndColor)
            intoBackground()
        }

        binding.mCancelBtn.setOnClickListener {
            dismiss()
        }

        // Runs once before any watcher is attached, so the confirm button starts disabled and
        // dimmed while the fields are empty.
        checkEdit()

        // Each tab click restyles both buttons so that only the chosen one shows the rounded
        // filled background and full-white text, then records the choice. No value is converted
        // until confirm.
        binding.mHeatTabBtn1.setOnClickListener {
            binding.mHeatTabBtn1.shapeDrawableBuilder.run {
                setSolidColor(Color.parseColor("#32FFFFFF"))
                setRadius(13f.dp2px.toFloat())
                intoBackground()
            }
            binding.mHeatTabBtn2.background = null

            binding.mHeatTabBtn1.setTextColor(Color.parseColor("#ffffffff"))
            binding.mHeatTabBtn2.setTextColor(Color.parseColor("#67FFFFFF"))
            mHeatTabSelectIndex = 0
        }

        binding.mHeatTabBtn2.setOnClickListener {
            binding.mHeatTabBtn2.shapeDrawableBuilder.run {
                setSolidColor(Color.parseColor("#32FFFFFF"))
                setRadius(13f.dp2px.toFloat())
                intoBackground()
            }
            binding.mHeatTabBtn1.background = null

            mHeatTabSelectIndex = 1
            binding.mHeatTabBtn2.setTextColor(Color.parseColor("#ffffffff"))
            binding.mHeatTabBtn1.setTextColor(Color.parseColor("#67FFFFFF"))
        }

        // This button can be tapped only while checkEdit has left it enabled.
        binding.mConfirmBtn.setOnClickListener {
            addCustomFood()
        }

        binding.mCameraImg.setOnClickListener {
            openPic()
        }

        binding.mNameEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val trim = editable.toString().trim()
                // The name is stored trimmed, so " Rice " is sent as "Rice", while checkEdit still
                // tests the untrimmed text.
                mData.name = trim
                checkEdit()
            }
        })

        binding.mWeightEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val trim = editable.toString().trim()
                // Text such as "abc" or an emptied field gives null, so defaultQuantity keeps its
                // previous value. For example, clearing the field after typing 150 still leaves
                // 150 in mData.
                val f = trim.toFloatOrNull()
                if (f != null) {
                    mData.defaultQuantity = f
                }
                checkEdit()
            }
        })

        binding.mHeatEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Heat is not stored here; addCustomFood parses it from the field at submit time.
                checkEdit()
            }
        })

        binding.mFatEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val trim = editable.toString().trim()

                val f = trim.toFloatOrNull()

                // Uses the same rule as weight: only text that parses replaces mData.fat. The
                // protein, carbohydrate and sugar watchers below follow the same pattern.
                if (f != null) {
                    mData.fat = f
                }
                checkEdit()
            }
        })

        binding.mProteinEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val trim = editable.toString().trim()

                val f = trim.toFloatOrNull()

                if (f != null) {
                    mData.protein = f
                }
                checkEdit()
            }
        })

        binding.mCarbohydrateEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val trim = editable.toString().trim()

                val f = trim.toFloatOrNull()

                if (f != null) {
                    mData.carbohydrate = f
                }
                checkEdit()
            }
        })

        binding.mSugarEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val trim = editable.toString().trim()

                val f = trim.toFloatOrNull()

                if (f != null) {
                    mData.sugar = f
                }
                checkEdit()
            }
        })

        // 设置所有EditText的键盘监听
        setupEditTextListeners(binding.mNameEt)
        setupEditTextListeners(binding.mWeightEt)
        setupEditTextListeners(binding.mHeatEt)
        setupEditTextListeners(binding.mFatEt)
        setupEditTextListeners(binding.mProteinEt)
        setupEditTextListeners(binding.mCarbohydrateEt)
        setupEditTextListeners(binding.mSugarEt)
        // Registered against the host activity each time onCreate runs. The first callback shows
        // mBottomView and the second hides it.
        KeyboardUtils.setKeyboardListener(activity,
            {
                binding.mBottomView.show()
            },
            {
                binding.mBottomView.hide()
            })
    }

    // Confirm depends only on the raw text of name, weight and heat. Fat, protein, carbohydrate
    // and sugar may stay empty. Because the text is not trimmed, a field holding only spaces
    // counts as filled. A disabled button is drawn at half alpha.
    private fun checkEdit() {
        var canConfirm = true

        if(binding.mNameEt.text.isEmpty()) {
            canConfirm = false
        }

        if(binding.mWeightEt.text.isEmpty()) {
            canConfirm = false
        }

        if(binding.mHeatEt.text.isEmpty()) {
            canConfirm = false
        }

        binding.mConfirmBtn.isEnabled = canConfirm
        binding.mConfirmBtn.alpha = if (canConfirm) {
            1f
        } else {
            0.5F
        }
    }

    // The opt-in is needed for typeOf<String>().javaType, which builds the response parser type
    // below.
    @OptIn(ExperimentalStdlibApi::class)
    private fun addCustomFood() {
        val trim = binding.mHeatEt.text.trim().toString()

        // Unparseable text becomes 0. With tab 1 selected, 418.4 is stored as 100; with tab 0, it
        // is stored as 418.4.
        val heat = trim.toFloatOrNull() ?: 0F
        if (mHeatTabSelectIndex == 1) {
            mData.heat = heat / 4.184f
        } else {
            mData.heat = heat
        }

        // This builder only supplies the url and the params, which addObject fills from mData;
        // both are copied into the RxHttp request below.
        val requestBuilder = HttpClient.postJson("UserFood/PostAddFoodCustom")
        requestBuilder.addObject(mData)
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params.put("", "")
        }

        // 使用LoadPopUtil显示加载弹窗
        LoadPopUtil.showLoadPop(context)

        // The coroutine posts its result into LiveData observed with the popup as lifecycle owner,
        // so the handlers run on the main thread and only while that owner is active.
        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(this) { result ->
            onConfirmListener("")
            // The server's result string is not forwarded to onConfirmListener. The loading popup
            // is hidden after dismiss.
            dismiss()
            LoadPopUtil.hideLoadPop()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        // On failure the popup stays open with its entered values, so the user can submit again
        // after the toast.
        failureLiveData.observe(this) { error ->
            toast(error.getErrorMsg())
            LoadPopUtil.hideLoadPop()
        }

        lifecycleScope.launch {
            // The body is the params map copied from the builder, and the response is read through
            // rxhttp's wrapped parser as a String.
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            // Any error thrown while awaiting, including one from parsing, is turned into a failed
            // Result rather than escaping the coroutine.
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // Exactly one of these two posts runs, since a Result is either a success or holds an
            // exception.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }
    
    /**
     * 为EditText设置焦点监听器，在获得焦点时调整其位置
     */
    private fun setupEditTextListeners(editText: EditText) {
        // 使用KeyboardAdjustmentUtils设置焦点监听
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 获得焦点时，设置键盘监听和调整位置
                KeyboardAdjustmentUtils.setKeyboardListenerWithAdjustment(editText, popupImplView)
            } else {
                // 失去焦点时
                KeyboardAdjustmentUtils.clearFocus()
            }
        }
    }

    // Opens the picker in gallery-only mode with a 1:1 crop, so the stored picture is square.
    private fun openPic() {
        PictureSelectorUtil.pick(
            isCrop = true,
            isCamera = false,
            cropX = 1f,
            cropY = 1f,
            callback = object : PictureSelectorCallback {
                override fun onResult(path: String) {
                    mUri = Uri.fromFile(File(path))
                    // The picked file is decoded to a Bitmap and stored in mData.picPath as a
                    // Base64 string, so the picture travels inside the JSON params. The preview
                    // loads from the same Uri with a corner radius of 12.
                    mUri?.let { uri ->
                        // 更新数据中的图片Base64
                        mData.picPath = ImageHandleUtils.bitmapToStringBase64(
                            context.contentResolver?.openInputStream(mUri!!).use { stream ->
                                BitmapFactory.decodeStream(stream)
                            }
                        )
                        // 显示图片
                        binding.mCameraImg.loadCorner(uri, 12f)
                    }
                }

                // Cancelling leaves mUri, picPath and the preview as they were.
                override fun onCancel() {

                }
            })
    }
}
