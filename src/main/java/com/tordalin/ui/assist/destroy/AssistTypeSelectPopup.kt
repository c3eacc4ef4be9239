/*
 * Shows a bottom popup that loads a list of selectable tags from the server and lets the user
 * toggle any number of them before confirming. Selection state lives in mMap, keyed by item id. It
 * is seeded from mSelectIdList when the list arrives and updated by item clicks. The adapter reads
 * it to choose each row's icon and text colour, and sizeChange summarizes it in the reminder text.
 * The finish button hands mMap to the listener and dismisses, while cancel only dismisses. The
 * network result travels from a coroutine back to the UI through LiveData observed with the popup
 * as lifecycle owner.
 */
package com.tordalin.ui.assist.destroy

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.AssistTypeAddPopupBinding
import com.tordalin.entity.AssistTagSelectList
import com.tordalin.entity.AssistTagSelectListItem
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.load
import com.tordalin.extensions.touchBig
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.widget.BaseBottomPopupView
import com.hjq.toast.Toaster
import com.lxj.xpopup.util.XPopupUtils
import com.qmuiteam.qmui.kotlin.dip
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import unnamed.HttpClient
import unnamed.RequestBuilder

class AssistTypeSelectPopup(
    context: Context,
    private val mSelectIdList: ArrayList<String>,
    val listener: SelectListener
) : BaseBottomPopupView(context) {
    private val mAdapter = InnerAdapter()
    /**
     * Holds the selected items, keyed by id. The listener receives this same map instance, not a
     * snapshot, so later changes to it would be visible to the receiver.
     */
    private val mMap = HashMap<String, AssistTagSelectListItem>()

    private lateinit var binding: AssistTypeAddPopupBinding

    interface SelectListener {
        fun onSelect(map: HashMap<String, AssistTagSelectListItem>)
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must be assigned before initView runs, because every step in initView goes
        // through it.
        binding = AssistTypeAddPopupBinding.bind(popupImplView)

        initView()
    }

    private fun initView() {
        binding.mCancelBtn.run {
            touchBig()
            setOnClickListener { dismiss() }
        }

        binding.mFinishBtn.run {
            touchBig()
            setOnClickListener {
                listener.onSelect(mMap)
                dismiss()
            }
        }

        binding.mRecyclerView.run {
            adapter = mAdapter
            addItemDecoration(SpaceItemDecoration(dip(16), mAdapter.headerLayoutCount, false, 1))
        }

        // Each click toggles membership: a present id is removed, and an absent one is added with
        // its item. The whole list is then refreshed because convert reads mMap for every row.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            if (mMap.containsKey(data.id)) {
                mMap.remove(data.id)
            } else {
                mMap[data.id] = data
            }

            sizeChange()
            mAdapter.notifyDataSetChanged()
        }

        loadList()
    }

    private fun sizeChange() {
        if (mMap.size > 0) {
            val stringBuffer = StringBuffer()
            stringBuffer.append(context.getString(R.string.assistant_future_select_type_have))
            // Names are joined with commas after the prefix string. For example, selecting A and B
            // gives the prefix followed by "A,B". The order follows HashMap iteration, not click
            // order.
            for ((i, item) in mMap.entries.withIndex()) {
                if (i == 0) {
                    stringBuffer.append(item.value.name)
                } else {
                    stringBuffer.append("," + item.value.name)
                }
            }

            binding.mRemindTv.text = stringBuffer
        } else {
            binding.mRemindTv.setText(R.string.assistant_future_select_type)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadList() {
        // The popup itself serves as the LifecycleOwner, so both the observers and the coroutine
        // scope are tied to its lifecycle.
        val owner: LifecycleOwner = this
        // Only ids present both in the response and in mSelectIdList become preselected. A
        // duplicate id in mSelectIdList just rewrites the same key. The reminder text is updated
        // after the list is set.
        val success: (AssistTagSelectList) -> Unit = {
            it.forEach { item ->
                mSelectIdList.forEach { select ->
                    if (item.id == select) {
                        mMap[item.id] = item
                    }
                }
            }

            mAdapter.setList(it)

            sizeChange()
        }
        // A failure whose errorMsg is null shows nothing to the user.
        val error: (Throwable) -> Unit = {
            it.errorMsg?.let { msg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(msg)
            }
        }
        val finish: () -> Unit = {}
        val start: () -> Unit = {}

        val requestBuilder: RequestBuilder = HttpClient.postJson("PersonalAssistant/PostDestroyTypeList")
        // send a placeholder parameter when none is set
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        start()

        val successLiveData = MutableLiveData<AssistTagSelectList>()
        // The observers are registered before the request launches. The coroutine delivers its
        // result with postValue, and these callbacks then run through LiveData on the main thread.
        successLiveData.observe(owner) {
            success(it!!)
            finish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(owner) {
            error(it)
            finish()
        }

        owner.lifecycleScope.launch {
            val await: Await<AssistTagSelectList> = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<AssistTagSelectList>(typeOf<AssistTagSelectList>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 70% of the screen height; for example, a 2000 px screen gives 1400.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.assist_type_add_popup
    }

    inner class InnerAdapter : BaseQuickAdapter<AssistTagSelectListItem, BaseViewHolder>(
        R.layout.item_assist_type
    ) {
        override fun convert(holder: BaseViewHolder, item: AssistTagSelectListItem) {
            val imageView = holder.getView<ImageView>(R.id.mImageView)
            val nameView = holder.getView<TextView>(R.id.mNameTv)

            // A row's appearance depends only on whether its id is in mMap. A selected row shows
            // selectIconPath with black text, and an unselected row shows iconPath with white
            // text.
            val contain = mMap.containsKey(item.id)

            if (contain) {
                imageView.load(item.selectIconPath)
                nameView.setTextColor(Color.parseColor("#FF000000"))
            } else {
                imageView.load(item.iconPath)
                nameView.setTextColor(Color.parseColor("#ffffffff"))
            }

            nameView.text = item.name
        }
    }
}
