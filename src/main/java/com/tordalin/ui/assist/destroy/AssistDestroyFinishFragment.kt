/*
 * Final step of the burden flow: it takes the AssistDestroySaveData passed under "data", has the
 * user write a promise text (capped at EditMaxLength.maxLengthTitle with a live counter) and pick
 * a day in AssistDestroyTimePopup, then saves. loadData checks both inputs, copies them into the
 * save data and posts it as JSON to PersonalAssistant/PostDestroyBurdenSave inside lifecycleScope.
 * On success it broadcasts AssistDestroyChangeEvent and leaves the screen; on failure it shows the
 * error text centred.
 */
package com.tordalin.ui.assist.destroy

import android.text.InputFilter
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentAssistDestroyFinishBinding
import com.tordalin.entity.AssistDestroySaveData
import com.tordalin.event.AssistDestroyChangeEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.toast
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AssistDestroyFinishFragment:BaseFragment<FragmentAssistDestroyFinishBinding>(
    FragmentAssistDestroyFinishBinding::inflate) {

    private lateinit var mSaveData:AssistDestroySaveData

    /**
     * -1 means no day picked yet; showPop hands this to the popup as the current choice and
     * loadData refuses to save while it is below zero.
     */
    private var selectDay = -1

    /**
     * Kept so onDestroy can dismiss a popup still on screen; each showPop call overwrites it.
     */
    private var mSelectPop: BasePopupView?= null

    override fun initView(view: View) {
        super.initView(view)
        mSaveData = requireArguments().getSerializable("data") as AssistDestroySaveData
        binding.run {
            mTitleViewRightTv.setOnClickListener {
                findNavController().navigateUp()
            }

            mFinishView.setOnClickListener {
                showPop()
            }

            mAnimView.setIgnoreDisabledSystemAnimations(true)
            mAnimView.playAnimation()

            mEditCountTv.text = "0/${EditMaxLength.maxLengthTitle}"
            // Assigning the array replaces any filters already set on the field; the callback
            // toasts once the limit is hit and redraws the counter, e.g. "12/max".
            mEditText.filters = arrayOf<InputFilter>(MaxLengthFilter(EditMaxLength.maxLengthTitle,
                object : MaxLengthFilterCallBack {
                    override fun onMaxLength(maxLength: Int) {
                        toast(R.string.words_max_length_format)
                    }

                    override fun afterTextChanged(length: Int) {
                        binding.mEditCountTv.text = "$length/${EditMaxLength.maxLengthTitle}"
                    }
                }))

            mSaveBtn.setOnClickListener {
                loadData()
            }
        }
    }

    private fun showPop(){
        // Back press, outside touches and drag are all disabled, so the popup stays until it is
        // dismissed from code.
        mSelectPop = XPopup.Builder(requireContext()).hasStatusBar(true)
            .enableDrag(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .asCustom(AssistDestroyTimePopup(requireContext(),selectDay,object :
                AssistDestroyTimePopup.OnDateSelectListener{
                override fun onDateChange(day: Int, dayStr: String) {
                    // The day feeds loadData's check, and the popup's text is shown as the chosen
                    // date.
                    selectDay = day
                    binding.mDateTv.text = dayStr
                }
            })).show()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(){
        val txt = binding.mEditText.text.toString().trim()
        // Trimmed first, so input made only of spaces counts as empty.
        if (txt.isEmpty()) {
            toast(R.string.please_edit_content)
            return
        }

        if (selectDay < 0){
            toast(R.string.assistant_destroy_select_promise_time)
            return
        }

        // The argument object is only changed after both checks pass.
        mSaveData.admit = txt
        mSaveData.admintime = selectDay

        // The loading popup is hidden on both the success and the failure branch.
        showLoadPop()
        lifecycleScope.launch {
            RxHttp.postJson("PersonalAssistant/PostDestroyBurdenSave")
                .addAll(mSaveData.toJson())
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                .awaitResult()
                .onSuccess {
                    // 发出数据更新通知
                    EventBus.getDefault().post(AssistDestroyChangeEvent())
                    // The screen is left before the loader is hidden.
                    findNavController().navigateUp()
                    hideLoadPop()
                }
                .onFailure { e ->
                    e.errorMsg?.apply {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(this)
                    }
                    hideLoadPop()
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a still-open popup from outliving the fragment.
        mSelectPop?.dismiss()
    }
}
