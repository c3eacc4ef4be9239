/*
 * Collects a fortune-reading profile (sex, name, birth date and hour) through buttons and popups,
 * keeping everything in one mutable LuckUserInfo that setData, the popup listeners and saveData
 * all read and write. Pickers write straight into that object, and setData/handleDateSelection
 * redraw the labels from it. On confirm, saveData validates name, birthday and hour in that order.
 * It then posts the object as JSON and, on success, opens LuckResultActivity with the returned
 * LuckResult and notifies onConfirmListener.
 */
package com.tordalin.ui.luck

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tordalin.R
import com.tordalin.databinding.LuckTopViewBinding
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.lifecycleScope
import com.tordalin.utils.LoadPopUtil
import com.tordalin.utils.LunarSolarUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import unnamed.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LuckTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: LuckTopViewBinding = LuckTopViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Default state: sex 1 selects the man button, timeHourSort -1 means no hour picked (saveData
     * rejects it), and an empty mytalenId makes saveData use the first URL.
     */
    private var mLuckUserInfo = LuckUserInfo(1,-1,"","",false,"")
    private var mSelectPop: BasePopupView? = null
    var onConfirmListener: (() -> Unit)? = null

    init {
        binding.mSexManBtn.setOnClickListener { sexChange(1) }
        binding.mSexWomanBtn.setOnClickListener { sexChange(0) }
        binding.mBirthTv.setOnClickListener { showDatePickerDialog() }
        binding.mTimeTv.setOnClickListener { showTimePickerDialog() }
        binding.mConfirmBtn.clickDelay { saveData() }

        // Runs the defaults through setData so the buttons and labels match the model as soon as
        // the view is inflated.
        setData(mLuckUserInfo)
    }

    fun setData(luckUserInfo: LuckUserInfo){
        // Keeps the caller's instance rather than a copy, so later picker and save edits mutate
        // that same object.
        mLuckUserInfo =  luckUserInfo
        sexChange(mLuckUserInfo.sex)
        binding.mNameEt.setText(mLuckUserInfo.name)
        // When getCurrentItem yields null for the stored index, the fixed prompt text is shown
        // instead of an hour name.
        binding.mTimeTv.text =   LuckTimeUtil.getCurrentItem(mLuckUserInfo.timeHourSort)?.name ?: "选择时辰"
        handleDateSelection(mLuckUserInfo.birthday, mLuckUserInfo.isLunar)
    }

    /**
     * Assigns a fresh default object, so the instance handed in through setData is no longer
     * touched.
     */
    fun resetPage(){
        mLuckUserInfo = LuckUserInfo(1,-1,"","",false,"")
        setData(mLuckUserInfo)
    }

    /**
     * The opt-in is needed for typeOf<LuckResult>().javaType used when building the response
     * parser.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun saveData(){
        mLuckUserInfo.name = binding.mNameEt.text.toString()
        // Blank also covers whitespace, so a name of "   " is rejected like an empty one.
        if (mLuckUserInfo.name.isNullOrBlank()){
            // 提示用户输入
            Toaster.setGravity(Gravity.CENTER, 0, 0)
            Toaster.show("请输入姓名")
            return
        }

        if (mLuckUserInfo.birthday.isNullOrBlank()){
            // 提示用户输入
            Toaster.setGravity(Gravity.CENTER, 0, 0)
            Toaster.show("请输入出生日期")
            return
        }

        if (mLuckUserInfo.timeHourSort==-1){
            // 提示用户输入
            Toaster.setGravity(Gravity.CENTER, 0, 0)
            Toaster.show("请选择时辰")
            return
        }
        // An empty mytalenId selects the first endpoint; any other value selects the second.
        val url = if(mLuckUserInfo.mytalenId=="") "EightCharacters/PostcalculationMytalentV2"  else "EightCharacters/PostUpdateMyUserInfo"

        val requestBuilder = HttpClient.postJson(url)
        requestBuilder.addObject(mLuckUserInfo)
        // 参数为空时补一个空键值对
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        // If lifecycleScope is null, no request is sent and nothing is shown.
        lifecycleScope?.launch {
            val factory: CallFactory = RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
            val await = factory.toAwait(BaseRxHttp.wrapResponseParser<LuckResult>(typeOf<LuckResult>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // Every Throwable is caught, so the coroutine context is first handed to the
                // rxhttp cancellation helper before the error becomes a failure result.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                LuckResultActivity.start(context,it)
                // Only a record without mytalenId clears the form after success; with an id the
                // entered values stay on screen.
                if (mLuckUserInfo.mytalenId=="") {
                    resetPage()
                }
                // The loading popup is hidden on both the success and the failure path.
                LoadPopUtil.hideLoadPop()
                onConfirmListener?.invoke()
            }.onFailure {
                val errorMsg = it.errorMsg
                // A failure without a message closes the loading popup silently.
                if(errorMsg != null){
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(errorMsg)
                }
                LoadPopUtil.hideLoadPop()
            }
        }
    }

    private fun showDatePickerDialog() {
        // The popup gets the live mLuckUserInfo, and its confirm callback writes birthday and
        // isLunar back before redrawing the label.
        mSelectPop =XPopup.Builder(context)
            .hasStatusBar(true)
            .enableDrag(false)
            .dismissOnBackPressed(false) //点击返回键是否关闭弹窗
            .moveUpToKeyboard(false)
            .asCustom(LuckBirthPopup(getContext(),mLuckUserInfo,object :
                LuckBirthPopup.OnTimeSelectListener {
                override fun onConfirm(formattedDate: String, isLunar: Boolean) {
                    mLuckUserInfo.birthday = formattedDate
                    mLuckUserInfo.isLunar = isLunar
                    handleDateSelection(formattedDate, isLunar)
                }
            }))
            .show()
    }

    private fun showTimePickerDialog() {
        mSelectPop =XPopup.Builder(context)
            .hasStatusBar(true)
            .enableDrag(false)
            .dismissOnBackPressed(false) //点击返回键是否关闭弹窗
            .moveUpToKeyboard(false)
            .asCustom(LuckTimePopup(getContext(),object : LuckTimePopup.OnTimeSelectListener{
                override fun onConfirm(index: Int, luckTime: LuckTime) {
                    // Any index stored here replaces -1, so the hour check in saveData passes
                    // afterwards.
                    mLuckUserInfo.timeHourSort = index
                    binding.mTimeTv.text =  LuckTimeUtil.getCurrentItem(mLuckUserInfo.timeHourSort)!!.name
                }
            })).show()
    }

    // 处理日期选择结果
    private fun handleDateSelection(formattedDate: String, isLunar: Boolean) {
        // Whatever the formatters throw, the catch shows the raw string, so an empty birthday from
        // the defaults still leaves the label set.
        try {
            val displayText = if (isLunar) {
                // 如果是农历，格式化为农历显示
                LunarSolarUtils.formatLunarDisplayFromString(formattedDate)
            } else {
                // 如果是公历，格式化为公历显示
                LunarSolarUtils.formatSolarDisplayFromString(formattedDate)
            }
            binding.mBirthTv.setText(displayText)
        } catch (e: Exception) {
            // 如果格式化失败，直接显示原始字符串
            binding.mBirthTv.setText(formattedDate)
        }
    }

    private fun sexChange(sex: Int) {
        mLuckUserInfo.sex = sex
        updateGenderButtonAlpha()
    }

    private fun updateGenderButtonAlpha() {
        // Only 0 highlights the woman button; every other value, such as 1 or 2, highlights the
        // man button.
        if (mLuckUserInfo.sex == 0) {
            binding.mSexManBtn.background = null
            binding.mSexWomanBtn.setBackgroundResource(R.mipmap.luck_home_sex)
        } else {
            binding.mSexManBtn.setBackgroundResource(R.mipmap.luck_home_sex)
            binding.mSexWomanBtn.background = null
        }
    }

    /**
     * Same effect as assigning onConfirmListener directly; a later call replaces the earlier
     * listener.
     */
    fun setConfirmListener(listener: () -> Unit) {
        this.onConfirmListener = listener
    }
}
