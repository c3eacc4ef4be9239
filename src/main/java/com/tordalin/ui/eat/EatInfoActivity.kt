/*
 * Collects a user's birthday, height, weight and sex, then launches EatInfoQuestionActivity. All
 * values live in the shared EatInfoObject.eatInfoSaveData. Each sex toggle or picker popup writes
 * into that object and then calls changeData, which redraws the fields and enables or disables the
 * confirm button. In edit mode, the saved profile is fetched from the server and replaces
 * eatInfoSaveData, after which the fields are redrawn the same way.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityEatInfoBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.toast
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

class EatInfoActivity : BaseActivity<ActivityEatInfoBinding>
    (ActivityEatInfoBinding::inflate) {

    companion object {
        /**
         * Stores the flag under the "isEdit" key, which onCreate reads back, and returns the same
         * context that was passed in.
         */
        fun start(context: Context, isEdit: Boolean = false): Context {
            val intent = Intent(context, EatInfoActivity::class.java)
            intent.putExtra("isEdit", isEdit)
            context.startActivity(intent)
            return context
        }
    }

    private var isEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isEdit = intent.getBooleanExtra("isEdit", false)

        if (isEdit) {
            binding.mTitleTv1.setText(R.string.eat_info_edit_title1)
            binding.mTitleTv2.setText(R.string.eat_info_edit_title2)
        } else {

            // In add mode the titles and the question list are set only when eatInfoData is
            // non-null; otherwise the titles keep whatever the layout defines.
            EatInfoObject.eatInfoData?.let {
                EatInfoObject.eatInfoSaveData.list = it.list
                binding.mTitleTv1.setText(R.string.eat_info_add_title1)
                binding.mTitleTv2.setText(R.string.eat_info_add_title2)
            }
        }


        binding.mTitleBackImg.setOnClickListener {
            finish()
        }

        // Runs once before any listener fires, so the fields show whatever values the shared
        // object already holds.
        changeData()

        binding.mManLin.setOnClickListener {
            EatInfoObject.eatInfoSaveData.isMan = true
            changeData()
        }

        binding.mWomanLin.setOnClickListener {
            EatInfoObject.eatInfoSaveData.isMan = false
            changeData()
        }

        binding.mConfirmBtn.setOnClickListener {

            //获取问题
            EatInfoObject.eatInfoData?.let {
                EatInfoObject.eatInfoSaveData.list = it.list
            }

            // The question index is reset to 0 before every launch of the question screen.
            EatInfoObject.apply {
                eatInfoQuestionIndex = 0
            }
            EatInfoQuestionActivity.start(this@EatInfoActivity)
        }

        binding.mBirthdayEdt.setOnClickListener {
            showBirthdayPop()
        }

        binding.mHeightEdt.setOnClickListener {
            showHeightPop()
        }

        binding.mWeightEdt.setOnClickListener {
            showWeightPop()
        }

        // Runs after the first changeData call, so the current shared values are shown until the
        // server response overwrites them.
        if(isEdit){
            loadUserInfo()
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadUserInfo(){
        // The result is delivered to these callbacks; onFinish runs after either outcome and
        // currently does nothing.
        val onSuccess: (EatInfoSaveData) -> Unit = { data ->
            EatInfoObject.eatInfoSaveData = data
            changeData()
        }
        val onFailure: (Throwable) -> Unit = {
            toast(it.errorMsg)
        }
        val onFinish: () -> Unit = {

        }

        val requestBuilder = HttpClient.postJson("UserFood/PostGetUserInfo")
        // add a placeholder entry when there are no params
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }

        // Results go through LiveData observed with this activity as lifecycle owner, so the
        // callbacks run on the main thread and only while the activity is active. postValue allows
        // posting from the coroutine.
        val successLiveData = MutableLiveData<EatInfoSaveData>()
        successLiveData.observe(this) {
            onSuccess(it!!)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onFailure(it)
            onFinish()
        }

        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<EatInfoSaveData>(typeOf<EatInfoSaveData>().javaType))
            // throwCancellationCause rethrows when the coroutine itself was cancelled, so a
            // cancelled request is not reported through failureLiveData.
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            if (result.isSuccess) {
                // On success getOrNull returns the parsed value, which the observer above
                // dereferences with !!.
                successLiveData.postValue(result.getOrNull())
            }
            result.exceptionOrNull()?.let {
                failureLiveData.postValue(it)
            }
        }
    }

    /**
     * Example: height 170 shows "170cm". Under the "0.#" pattern, weight 60.0 shows "60kg" and
     * 62.5 shows "62.5kg".
     */
    private fun changeData(){
        binding.mBirthdayEdt.setText(EatInfoObject.eatInfoSaveData.birthday)
        binding.mHeightEdt.setText(EatInfoObject.eatInfoSaveData.height.toString() + "cm")
        val decimalFormat = DecimalFormat("0.#")
        binding.mWeightEdt.setText(decimalFormat.format(EatInfoObject.eatInfoSaveData.weight) + "kg")

        // The confirm button is disabled and half transparent when the birthday is empty, the
        // height is 0 or the weight is 0.
        val anyMissing = EatInfoObject.eatInfoSaveData.birthday.isEmpty() ||
                EatInfoObject.eatInfoSaveData.height == 0 ||
                EatInfoObject.eatInfoSaveData.weight == 0f

        binding.mConfirmBtn.isEnabled = !anyMissing
        binding.mConfirmBtn.alpha = if (anyMissing) 0.5f else 1f

        // The selected sex gets its own background and full opacity; the other option is dimmed to
        // 0.5.
        if (EatInfoObject.eatInfoSaveData.isMan) {
            binding.mManLin.setBackgroundResource(R.mipmap.eat_man_bg)
            binding.mWomanLin.setBackgroundResource(R.mipmap.eat_sex_normal)

            binding.mManChild.alpha = 1f
            binding.mWomanChild.alpha = 0.5f
        } else {
            binding.mManLin.setBackgroundResource(R.mipmap.eat_sex_normal)
            binding.mWomanLin.setBackgroundResource(R.mipmap.eat_woman_bg)

            binding.mManChild.alpha = 0.5f
            binding.mWomanChild.alpha = 1f
        }
    }

    /**
     * The popup is seeded with the current birthday, and its callback stores the pick and redraws.
     * Because of isDestroyOnDismiss, a fresh popup is built on each click.
     */
    private fun showBirthdayPop() {
        val popupView = EatInfoBirthdayPop(
            this,
            EatInfoObject.eatInfoSaveData.birthday
        ) {
            EatInfoObject.apply {
                eatInfoSaveData.birthday = it
            }

            changeData()
        }

        XPopup.Builder(this)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(popupView)
            .show()
    }

    /**
     * The picked value is converted with toInt before it is stored, then the screen is redrawn.
     */
    private fun showHeightPop() {
        val popupView = EatInfoHeightPop(
            this,
            EatInfoObject.eatInfoSaveData.height
        ) {
            EatInfoObject.apply {
                eatInfoSaveData.height = it.toInt()
            }

            changeData()
        }

        XPopup.Builder(this)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(popupView)
            .show()
    }

    /**
     * The picked value is converted with toFloat before it is stored. A nonzero value is what lets
     * changeData enable the confirm button.
     */
    private fun showWeightPop() {
        val popupView = EatInfoWeightPop(
            this,
            EatInfoObject.eatInfoSaveData.weight
        ) {
            EatInfoObject.apply {
                eatInfoSaveData.weight = it.toFloat()
            }

            changeData()
        }

        XPopup.Builder(this)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(popupView)
            .show()
    }
}
