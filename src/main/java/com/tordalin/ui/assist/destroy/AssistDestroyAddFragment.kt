/*
 * Lets the user compose an entry, pick one or more types and submit it to the server, while
 * keeping an unsent draft in the local database. The edit box writes every text change to the
 * draft row, which is stored under an empty-string key. The type popup fills mSaveData.type and
 * mSelectIdList. loadData posts mSaveData and, on success, replaces this screen with the result
 * screen. back() decides whether that draft is kept or deleted.
 */
package com.tordalin.ui.assist.destroy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentAssistDestroyAddBinding
import com.tordalin.db.AssistDestroyDaoUtil
import com.tordalin.db.AssistDestroyEdit
import com.tordalin.entity.AssistDestroySaveData
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.entity.AssistTagSelectListItem
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

class AssistDestroyAddFragment :
    BaseFragment<FragmentAssistDestroyAddBinding>(FragmentAssistDestroyAddBinding::inflate) {
    /**
     * Ids chosen in the type popup. The list is handed to the popup so it can show the current
     * selection, and it is rebuilt on each confirmation.
     */
    private val mSelectIdList = arrayListOf<String>()
    /**
     * Request body that is built up over time: type comes from the popup, content from loadData,
     * and id from the server reply.
     */
    private val mSaveData = AssistDestroySaveData()
    private lateinit var mData: AssistHomeListItem
    private var mBackPop: BasePopupView? = null
    private var mSelectPop: BasePopupView? = null
    /**
     * Local draft row; reads, writes and deletes all use the empty-string key.
     */
    private lateinit var mDbData: AssistDestroyEdit

    override fun initView(view: View) {
        super.initView(view)
        // Only the name of this argument is used, as the screen title.
        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem
        binding.mTitleTv.text = mData.name
        binding.mTitleViewRightTv.touchBig()
        binding.mTitleViewRightTv.setOnClickListener { loadData() }
        binding.mTitleViewBackImg.setOnClickListener { back() }
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            back()
        }
        binding.mTypeView.setOnClickListener {
            showPop()
        }
        KeyboardUtils.showSoftInput(binding.mEditText)
        // A new row with id 0 and empty content is used when no draft exists yet.
        mDbData = AssistDestroyDaoUtil.query("") ?: AssistDestroyEdit(0, "")
        binding.mEditTextLength2.text = "0/${EditMaxLength.maxLengthContentBig}"
        // The filter is set before the draft text is loaded, so the loaded text also passes
        // through the length limit.
        binding.mEditText.filters = arrayOf(
            MaxLengthFilter(
                EditMaxLength.maxLengthContentBig,
                object : MaxLengthFilterCallBack {
                    override fun onMaxLength(maxLength: Int) {
                        toast(R.string.words_max_length_format)
                    }

                    override fun afterTextChanged(length: Int) {
                        binding.mEditTextLength2.text = "$length/${EditMaxLength.maxLengthContentBig}"
                    }
                }
            )
        )
        binding.mEditText.setText(mDbData.content)
        // The watcher is added after setText, so loading the draft does not write it back. Every
        // later keystroke saves the full text.
        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val text = p0.toString()
                mDbData.content = text
                AssistDestroyDaoUtil.insertOrUpdate(mDbData)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
    }

    private fun showPop() {
        mSelectPop = XPopup.Builder(context)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .asCustom(
                AssistTypeSelectPopup(
                    requireContext(),
                    mSelectIdList,
                    object : AssistTypeSelectPopup.SelectListener {
                        // Builds comma-joined names and ids from the map values, in the map's
                        // iteration order. For example, {id "3", name "A"} and {id "7", name "B"}
                        // give the names "A,B" and the type "3,7".
                        override fun onSelect(map: HashMap<String, AssistTagSelectListItem>) {
                            val names = StringBuffer()
                            val ids = StringBuffer()
                            mSelectIdList.clear()
                            mSaveData.type = ""
                            var i = 0
                            map.forEach { (_, value) ->
                                if (i == 0) {
                                    names.append(value.name)
                                    ids.append(value.id)
                                } else {
                                    names.append("," + value.name)
                                    ids.append("," + value.id)
                                }
                                mSelectIdList.add(value.id)
                                i++
                            }
                            // An empty selection shows the placeholder text and leaves type as the
                            // empty string.
                            if (map.size == 0) {
                                binding.mContentTv.setText(R.string.un_select)
                            } else {
                                binding.mContentTv.text = names
                            }
                            mSaveData.type = ids.toString()
                        }
                    })
            ).show()
    }

    /**
     * If the text has non-blank content, the user is asked before leaving. The confirm action
     * discards the stored draft, and the cancel action leaves but keeps it. Blank text discards
     * the draft without asking.
     */
    private fun back() {
        if (binding.mEditText.text.toString().trim().isNotEmpty()) {
            // The dialog is built once and then reused on later back presses.
            if (mBackPop == null) {
                mBackPop =
                    XPopup.Builder(requireContext()).hasStatusBar(true).asConfirm(
                        null, getString(R.string.edit_empty_remind),
                        getString(R.string.edit_empty_remind_save),
                        getString(R.string.edit_empty_remind_not_save),
                        {
                            AssistDestroyDaoUtil.delete("")
                            findNavController().navigateUp()
                        },
                        { findNavController().navigateUp() },
                        false
                    )
            }
            mBackPop?.show()
        } else {
            AssistDestroyDaoUtil.delete("")
            findNavController().navigateUp()
        }
    }

    /**
     * Dismisses any popup that is still open so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBackPop?.dismiss()
        mSelectPop?.dismiss()
    }

    /**
     * Submits the trimmed text. Blank input stops here with a toast, and no request is sent.
     */
    fun loadData() {
        val content = binding.mEditText.text.toString().trim()
        if (content.isEmpty()) {
            toast(R.string.please_edit_content)
            return
        }
        mSaveData.content = content
        showLoadPop()
        lifecycleScope.launch {
            kotlin.runCatching {
                // The reply body is read as a String and stored as the record id.
                RxHttp.postJson("PersonalAssistant/PostDestroyBurdenSave")
                    .addAll(mSaveData.toJson())
                    .toAwait<String>().await()
            }.onFailure {
                // cancellation of the coroutine is rethrown instead of being handled as an error
                it.throwCancellationCause(coroutineContext)
            }.onSuccess { id ->
                AssistDestroyDaoUtil.delete("")
                // The draft is removed first. Then this screen is popped and the result screen is
                // opened with the filled mSaveData, so Back does not return here.
                mSaveData.id = id
                findNavController().navigateUp()
                val bundle = Bundle().apply {
                    putSerializable("data", mSaveData)
                }
                findNavController().navigate(R.id.assistDestroyIngFragment, bundle)
                hideLoadPop()
            }.onFailure {
                // The failure message is shown centered only when errorMsg is non-null. The
                // loading popup is hidden in either case.
                it.errorMsg?.apply {
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(this)
                }
                hideLoadPop()
            }
        }
    }
}
