/*
 * Shows a bottom popup where the user enters a custom sport entry (name, quantity, heat and an
 * optional photo) and posts it as JSON. onCreate styles the popup and wires every listener. Text
 * watchers copy the name and quantity into mData and call checkEdit, which enables the confirm
 * button only when all three fields have text. Confirming runs addCustomFood: it converts the heat
 * using mHeatTabSelectIndex, which the two tab handlers set, then sends mData from lifecycleScope
 * and returns the result through LiveData. openPic can add a base64 image to mData before that.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jalsalin.ktx.context.dp2px
import com.tordalin.R
import com.tordalin.databinding.EatCustomSportPopBinding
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
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient
import java.io.File

/**
 * @Desc 添加自定义运动相关的弹窗
 */
class EatCustomSportPop(context: Context,val onConfirmListener: (String) -> Unit={}) : BottomPopupView(context) {

    // Request body for the post. The name watcher, the quantity watcher and openPic fill it field
    // by field, and addObject serializes all of it when the user confirms.
    private val mData :EatAddSportData= EatAddSportData()

    private lateinit var binding: EatCustomSportPopBinding

    override fun onCreate() {
        super.onCreate()
        // Must be assigned first, because checkEdit and every listener below read binding.
        binding = EatCustomSportPopBinding.bind(getPopupImplView())
        val theme = ThemeUtil.getCurrentTheme()

        binding.mShapeLin.shapeDrawableBuilder.apply {
            setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            setSolidGradientColors(theme.eatInfoPopBgStartColor, theme.eatInfoPopBgEndColor)
        }.intoBackground()

        binding.mCancelBtn.setOnClickListener {
            dismiss()
        }

        // Sets the confirm button from the fields' current text before the user types anything.
        checkEdit()

        // The two heat tabs behave like radio buttons. A click gives the chosen tab the rounded
        // fill and full-opacity text, removes the other tab's background and dims its text, and
        // records the index that addCustomFood reads later.
        binding.mHeatTabBtn1.setOnClickListener {
            binding.mHeatTabBtn1.shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#32FFFFFF"))
                setRadius(13f.dp2px.toFloat())
            }.intoBackground()

            binding.mHeatTabBtn2.background = null

            mHeatTabSelectIndex = 0
            binding.mHeatTabBtn1.setTextColor(Color.parseColor("#ffffffff"))
            binding.mHeatTabBtn2.setTextColor(Color.parseColor("#67FFFFFF"))
        }
        binding.mHeatTabBtn2.setOnClickListener {
            binding.mHeatTabBtn2.shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#32FFFFFF"))
                setRadius(13f.dp2px.toFloat())
            }.intoBackground()

            binding.mHeatTabBtn1.background = null

            mHeatTabSelectIndex = 1
            binding.mHeatTabBtn2.setTextColor(Color.parseColor("#ffffffff"))
            binding.mHeatTabBtn1.setTextColor(Color.parseColor("#67FFFFFF"))
        }

        binding.mConfirmBtn.setOnClickListener {
            addCustomFood()
        }

        binding.mCameraImg.setOnClickListener {
            openPic()
        }

        binding.mNameEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                val text = editable.trim().toString()
                mData.name=text
                checkEdit()
            }
        })
        binding.mWeightEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Text that does not parse, such as "" or ".", gives null, so defaultQuantity
                // keeps its previous value; checkEdit still runs.
                val text = editable.trim().toString().toFloatOrNull()
                text?.let {
                    mData.defaultQuantity=it
                }
                checkEdit()
            }
        })
        binding.mHeatEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            // Heat is not stored here; addCustomFood reads it only when the user confirms.
            override fun afterTextChanged(editable: Editable) {

                checkEdit()
            }
        })

        setupEditTextListeners(binding.mNameEt)
        setupEditTextListeners(binding.mWeightEt)
        setupEditTextListeners(binding.mHeatEt)

        // Shows or hides mBottomView from the two keyboard callbacks.
        KeyboardUtils.setKeyboardListener(getActivity(), {
            binding.mBottomView.show()
        }) {
            binding.mBottomView.hide()
        }

    }

    // 名称、重量、热量都填写后才允许确认
    private fun checkEdit(){
        // Checks the raw, untrimmed text, so a field that holds only spaces counts as filled.
        var canConfirm = binding.mNameEt.text.isNotEmpty()
        val hasWeight = binding.mWeightEt.text.isNotEmpty()
        val hasHeat = binding.mHeatEt.text.isNotEmpty()

        if (!hasWeight){
            canConfirm=false
        }
        if (!hasHeat){
            canConfirm=false
        }

        binding.mConfirmBtn.isEnabled=canConfirm
        binding.mConfirmBtn.alpha=if (canConfirm){
            1f
        }else{
            0.5f
        }
    }

    // 1 means the heat was entered in kilojoules; 0 and any other value keep the number as
    // entered.
    private var mHeatTabSelectIndex = 0
    private fun addCustomFood() {
        val heatStr = binding.mHeatEt.text
        // Text that does not parse falls back to 0f.
        val heatInt = heatStr.trim().toString().toFloatOrNull() ?:0f

        when (mHeatTabSelectIndex) {
            1 -> {//千焦
                // Converts kilojoules, for example 418.4 / 4.184 = 100.
                mData.calory=heatInt/4.184f
            }
            else -> {
                mData.calory=heatInt
            }
        }

        // The popup is its own LifecycleOwner, so the observers and the coroutine below follow the
        // popup's lifecycle.
        val owner: LifecycleOwner = this
        val onSuccess: (String) -> Unit = {
            onConfirmListener.invoke("")
            dismiss()
        }
        val onError: (Throwable) -> Unit = {
            toast(it.getErrorMsg())
        }
        val onFinish: () -> Unit = { LoadPopUtil.hideLoadPop() }
        val onStart: () -> Unit = {
            LoadPopUtil.showLoadPop(context)
        }

        // The builder only gathers the url and params from mData; RxHttp sends the actual request
        // below.
        val builder = HttpClient.postJson("UserFood/PostAddPlayCustom")
        builder.addObject(mData)
        // 参数为空时补一个空键值对
        if (builder.params.isEmpty()) {
            builder.params[""] = ""
        }
        // Shows the loading popup before launching; onFinish hides it in both the success and the
        // failure observer.
        onStart()

        // 请求结果经 LiveData 回到界面生命周期内处理
        val successLiveData = MutableLiveData<String>()
        // The coroutine posts with postValue, and observe delivers on the main thread only while
        // the owner is active.
        successLiveData.observe(owner) {
            onSuccess(it!!)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(owner) {
            onError(it)
            onFinish()
        }
        owner.lifecycleScope.launch {
            val result = try {
                Result.success(
                    RxHttp.postJson(builder.url)
                        .addAll(builder.params)
                        .toAwait<String>()
                        .await()
                )
            } catch (e: Throwable) {
                // Called before wrapping the error, so cancellation of the scope can propagate
                // instead of being posted as a failure.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // Exactly one of the two LiveData objects receives a value.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    private fun setupEditTextListeners(editText: EditText) {
        // The keyboard adjustment listener is attached only while this field has focus and is
        // cleared when focus leaves.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // EditText 获得焦点时设置监听器
                KeyboardAdjustmentUtils.setKeyboardListenerWithAdjustment(editText, popupImplView)
            } else {
                // EditText 失去焦点时清除监听器
                KeyboardAdjustmentUtils.clearFocus()
            }
        }
    }

    private var mUri: Uri? = null
    private fun openPic() {
        PictureSelectorUtil.pick(true, false, 1f, 1f, object : PictureSelectorCallback {
            override fun onResult(result: String) {
                // Treats the selector result as a file path.
                mUri = Uri.fromFile(File(result))
                mUri?.let {

                    // Decodes the picked file through the content resolver and stores the whole
                    // bitmap as base64 in picPath; use closes the stream.
                    mData.picPath = ImageHandleUtils.bitmapToStringBase64(
                        context.contentResolver?.openInputStream(
                            mUri!!
                        ).use { BitmapFactory.decodeStream(it) }
                    )

                    // Preview of the picked image with a corner radius of 12.
                    binding.mCameraImg.loadCorner(it, 12f)
                }
            }

            override fun onCancel() {

            }
        })
    }

    // BottomPopupView inflates this layout, and onCreate binds it.
    override fun getImplLayoutId(): Int {
        return R.layout.eat_custom_sport_pop
    }
}
