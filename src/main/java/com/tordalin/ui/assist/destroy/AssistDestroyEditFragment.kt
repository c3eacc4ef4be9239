/*
 * Edits one destroy-burden entry. It loads the entry's detail from the server, then restores a
 * local draft from the database or creates a new one, and rewrites that draft on every text
 * change. The user can pick a promise period, save, share or delete. Status 0 makes the entry
 * editable and savable, while 1 and 2 lock it. Leaving always discards the local draft, first
 * asking in a popup when the editable text differs from the server's admit value. A successful
 * save or delete posts AssistDestroyChangeEvent and navigates up.
 */
package com.tordalin.ui.assist.destroy

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentAssistDestroyEditBinding
import com.tordalin.db.AssistDestroyDaoUtil
import com.tordalin.db.AssistDestroyEdit
import com.tordalin.entity.AssistDestroyDetail
import com.tordalin.entity.AssistDestroyItem
import com.tordalin.entity.AssistDestroySaveData
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.event.AssistDestroyChangeEvent
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.MaxLengthUtil
import com.tordalin.utils.toJson
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

/**
 * The opt-in covers the typeOf<...>().javaType calls that build the RxHttp response parsers.
 */
@OptIn(ExperimentalStdlibApi::class)
class AssistDestroyEditFragment :
    BaseFragment<FragmentAssistDestroyEditBinding>(FragmentAssistDestroyEditBinding::inflate) {

    /**
     * 传进来
     */
    private lateinit var mItemData: AssistDestroyItem

    /**
     * Passed in under "assist_home_item". It is only forwarded unchanged to the share screen.
     */
    private lateinit var mData: AssistHomeListItem

    /**
     * Stays null until loadDetail succeeds. While null, loadData does nothing and back() skips the
     * unsaved-changes popup.
     */
    private var mDetailData: AssistDestroyDetail? = null

    /**
     * The local draft record. While it is null, as before loading or after a failed load, text
     * changes are not persisted.
     */
    private var mDbData: AssistDestroyEdit? = null

    /**
     * Built on the first back() that needs it, then reused.
     */
    private var mBackPop: BasePopupView? = null

    /**
     * Rebuilt on every showPop call; kept only so onDestroy can dismiss it.
     */
    private var mSelectPop: BasePopupView? = null

    /**
     * Index into dayStrList, with -1 meaning no period chosen. loadData refuses to save while it
     * is negative.
     */
    private var selectDay = -1

    private var mSaveData = AssistDestroySaveData()

    /**
     * Holds 13 labels. Indices 0 to 5 and 6 to 11 carry the same six values (10 to 500), and index
     * 12 is 1000.
     */
    private val dayStrList = mutableListOf<String>()

    /**
     * Lets onResume skip the first call, because the first length filter is installed by
     * loadDetail instead.
     */
    private var isFirstEnter = true

    override fun initView(view: View) {
        super.initView(view)
        //10,50,100,150,300,500,1000

        dayStrList.add("10${getString(R.string.destroy_days)}")
        dayStrList.add("50${getString(R.string.destroy_days)}")
        dayStrList.add("100${getString(R.string.destroy_days)}")
        dayStrList.add("150${getString(R.string.destroy_days)}")
        dayStrList.add("300${getString(R.string.destroy_days)}")
        dayStrList.add("500${getString(R.string.destroy_days)}")

        dayStrList.add("10${getString(R.string.destroy_days)}")
        dayStrList.add("50${getString(R.string.destroy_days)}")
        dayStrList.add("100${getString(R.string.destroy_days)}")
        dayStrList.add("150${getString(R.string.destroy_days)}")
        dayStrList.add("300${getString(R.string.destroy_days)}")
        dayStrList.add("500${getString(R.string.destroy_days)}")
        dayStrList.add("1000${getString(R.string.destroy_days)}")

        // Both arguments are required. A missing one makes requireArguments or the cast throw.
        mItemData = requireArguments().getSerializable("item") as AssistDestroyItem

        mData = requireArguments().getSerializable("assist_home_item") as AssistHomeListItem

        binding.apply {

            mEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Once mDbData exists, every edit is written to the database, including the
                // setText in loadDetail. So a newly created draft is stored as soon as the detail
                // arrives.
                override fun afterTextChanged(p0: Editable?) {
                    val content = p0.toString()
                    mDbData?.let {
                        it.content = content
                        AssistDestroyDaoUtil.insertOrUpdate(it)
                    }
                }
            })

            mTimeTv.text = mItemData.dateToDate

            // Any status outside 0 to 2 matches no branch and leaves the views in their layout
            // defaults.
            when (mItemData.status) {
                0 -> {
                    //未编写
                    mEditText.isEnabled = true

                    // The period picker can only be opened for status 0 entries.
                    mFinishView.setOnClickListener {
                        showPop()
                    }
                    mRightImg.show()
                    mSaveBtn.setText(R.string.save)
                    mSaveBtn.setOnClickListener {
                        loadData()
                    }
                }
                1 -> {
                    //已编写
                    mEditText.isEnabled = false
                    mRightImg.hide()
                    mSaveBtn.hide()
                }
                2 -> {
                    //失效
                    mEditText.isEnabled = false
                    mRightImg.hide()
                    mSaveBtn.hide()
                }
            }


            mTitleViewRightTv.touchBig()
            mTitleViewRightImg.touchBig()


            // Sharing requires non-blank text, but it shares the entry passed in rather than the
            // current draft.
            mTitleViewRightTv.setOnClickListener {
                val content = mEditText.text.toString().trim()
                if (content.isEmpty()) {
                    toast(R.string.please_edit_content)
                } else {
                    //分享
                    findNavController().navigate(
                        R.id.assistDestroyShareFragment, Bundle().apply {
                            putSerializable("item", mItemData)
                            putSerializable("assist_home_item", mData)
                        }
                    )
                }
            }

            mTitleViewRightImg.setOnClickListener {
                //删除
                XPopup.Builder(requireContext())
                    .hasStatusBar(true)
                    .asConfirm(getString(R.string.is_confirm_delete), null) {
                        deleteData()
                    }
                    .show()
            }
            mTitleViewBackImg.setOnClickListener {
                back()
            }

            // Registered with this fragment as owner, so it is only active while the fragment is
            // started. Both system back and the title back button go through back().
            requireActivity().onBackPressedDispatcher.addCallback(
                this@AssistDestroyEditFragment,
                true
            ) {
                //返回
                back()
            }

            // Returning false lets the EditText still handle the touch. The parent is only kept
            // from intercepting while the text itself can scroll, and it is released again on
            // ACTION_UP.
            mEditText.setOnTouchListener { v, event ->
                if (mEditText.canScrollVertically(1) || mEditText.canScrollVertically(-1)) {
                    //在竖直方向还要滚动的
                    // 通知父布局不要拦截触摸事件
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        // 手指抬起时，允许父布局拦截事件
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return@setOnTouchListener false
            }
        }


        loadDetail()
    }


    /**
     * From the second resume on, this reinstalls the filter that onPause removed.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstEnter) {
            isFirstEnter = false
        } else {
            setFilter()
        }
    }

    override fun onPause() {
        super.onPause()
        removeFilter()
    }

    private fun removeFilter() {
        binding.mEditText.filters = arrayOf()
    }

    /**
     * Replaces any existing filters with a single MaxLengthFilter. Its callbacks show a toast at
     * the limit and refresh the "length/max" counter.
     */
    private fun setFilter() {
        binding.mEditText.setFilters(
            arrayOf(
                MaxLengthFilter(
                    EditMaxLength.maxLengthContentBig, object : MaxLengthFilterCallBack {
                        override fun onMaxLength(maxLength: Int) {
                            toast(R.string.words_max_length_format)
                        }

                        override fun afterTextChanged(length: Int) {
                            binding.mEditTextLength2.text =
                                "$length/${EditMaxLength.maxLengthContentBig}"
                        }
                    })
            )
        )

    }

    /**
     * The popup appears only when the field is editable, the detail has loaded, and the trimmed
     * text differs from admit. In every other case the draft is deleted and the screen closes at
     * once.
     */
    private fun back() {
        val content = binding.mEditText.text.toString().trim()

        if (binding.mEditText.isEnabled && mDetailData != null && mDetailData!!.admit != content) {

            if (mBackPop == null) {
                mBackPop = XPopup.Builder(requireContext())
                    .hasStatusBar(true)
                    .asConfirm(null, getString(R.string.edit_empty_remind),
                        getString(R.string.edit_empty_remind_save),
                        getString(R.string.edit_empty_remind_not_save), {
                            // This callback discards the local draft and leaves. The other one
                            // saves through loadData, which also leaves, but only if the save
                            // succeeds.
                            AssistDestroyDaoUtil.delete(mItemData.id)
                            findNavController().navigateUp()
                        }, {
                            //保存
                            loadData()
                        }, false
                    )
            }

            mBackPop?.show()
        } else {
            AssistDestroyDaoUtil.delete(mItemData.id)
            findNavController().navigateUp()
        }
    }


    private fun loadDetail() {
        showLoadDialog()
        lifecycleScope.launch {

            RxHttp.postJson("PersonalAssistant/PostDestroyBurden")
                .add("id", mItemData.id)
                .toAwait<AssistDestroyDetail>(
                    BaseRxHttp.wrapResponseParser(typeOf<AssistDestroyDetail>().javaType)
                )
                .awaitResult()
                .onSuccess {
                    mDetailData = it

                    //取数据库数据
                    var dbData = AssistDestroyDaoUtil.query(mItemData.id)
                    if (dbData == null) {
                        dbData = AssistDestroyEdit(0, mDetailData!!.id, "", mDetailData!!.admit)
                    }
                    mDbData = dbData

                    binding.apply {
                        // The text is set before setFilter, so the restored draft is not passed
                        // through the length filter or its toast.
                        mEditText.setText(mDbData!!.content)
                        mEditTextLength2.text = "${
                            MaxLengthUtil.getLength(mDbData!!.content)
                        }/${EditMaxLength.maxLengthContentBig}"
                        setFilter()

                        // Server values below 6 are shifted into the second block of labels. For
                        // example, admintime 2 becomes index 8, which is the "100" label. Values
                        // of 6 or more are used as they are, so anything above 12 falls outside
                        // the list.
                        if (it.admintime < 6) {
                            selectDay = it.admintime + 6
                        } else {
                            selectDay = it.admintime
                        }
                        mDateTv.text = dayStrList[selectDay]
                    }

                    hideLoadDialog()
                }
                .onFailure {
                    val errMsg = it.getErrorMsg()
                    errMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    // Even when loading fails, the counter reads zero and the filter is installed.
                    // mDetailData stays null, so saving and the back popup remain disabled.
                    binding.apply {
                        mEditTextLength2.text = "0/${EditMaxLength.maxLengthContentBig}"
                        setFilter()
                    }
                    hideLoadDialog()
                }
        }
    }


    private fun showPop() {
        mSelectPop = XPopup.Builder(requireContext())
            .hasStatusBar(true)
            .enableDrag(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .asCustom(
                AssistDestroyTimePopup(requireContext(), selectDay,
                    object : AssistDestroyTimePopup.OnDateSelectListener {
                        override fun onDateChange(selectId: Int, str: String) {
                            selectDay = selectId
                            binding.mDateTv.text = str
                        }
                    })
            ).show()
    }


    /**
     * The checks run in order: blank text, text over maxLengthContentBig as counted by
     * MaxLengthUtil, then a missing period. Each failure shows a toast and sends nothing.
     */
    fun loadData() {
        if (mDetailData != null) {

            val content = binding.mEditText.text.toString().trim()

            if (content.isEmpty()) {
                toast(R.string.please_edit_content)
                return
            }

            if (MaxLengthUtil.getLength(content) > EditMaxLength.maxLengthContentBig) {
                toast(R.string.word_limit_content)
                return
            }

            if (selectDay < 0) {
                toast(R.string.assistant_destroy_select_promise_time)
                return
            }

            // admit carries the user's text and admintime carries the chosen list index. content
            // is copied unchanged from the loaded detail.
            mSaveData.id = mItemData.id
            mSaveData.admit = content
            mSaveData.admintime = selectDay
            mSaveData.content = mDetailData!!.content

            showLoadPop()

            lifecycleScope.launch {
                RxHttp.postJson("PersonalAssistant/PostDestroyBurdenSave")
                    .addAll(mSaveData.toJson())
                    .toAwait<String>(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
                    .awaitResult()
                    .onSuccess {

                        // The draft is cleared only after the server accepts the save. On failure
                        // the draft stays in the database for the next visit.
                        AssistDestroyDaoUtil.delete(mItemData.id)
                        EventBus.getDefault().post(AssistDestroyChangeEvent())

                        findNavController().navigateUp()

                        hideLoadPop()
                    }
                    .onFailure {
                        val errMsg = it.getErrorMsg()
                        errMsg?.let { msg ->
                            Toaster.setGravity(Gravity.CENTER, 0, 0)
                            Toaster.show(msg)
                        }
                        hideLoadPop()
                    }
            }
        }
    }


    private fun deleteData() {
        showLoadPop()
        lifecycleScope.launch {
            RxHttp.postJson("PersonalAssistant/PostDestroyBurdenDelete")
                .add("id", mItemData.id)
                .toAwait<String>(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
                .awaitResult()
                .onSuccess {
                    // Deleting on the server also clears the local draft. Listeners are notified
                    // before the screen closes.
                    AssistDestroyDaoUtil.delete(mItemData.id)
                    hideLoadPop()

                    EventBus.getDefault().post(AssistDestroyChangeEvent())
                    findNavController().navigateUp()
                }
                .onFailure {
                    val errMsg = it.getErrorMsg()
                    errMsg?.let { msg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(msg)
                    }
                    hideLoadPop()
                }
        }
    }

    /**
     * Dismisses any popup still showing so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBackPop?.dismiss()
        mSelectPop?.dismiss()
    }
}
