/*
 * Shows a list of luck entries fetched from a server, with a man/woman toggle that picks which of
 * two lists fills the grid, and the selected entry's content text shown below it. loadData posts a
 * JSON request inside lifecycleScope and posts the parsed LuckTen to a LiveData. That LiveData's
 * observer stores it in mLuckTen and calls sexChange with the current isMan, which refills
 * mDataList and the adapter. Failures go to a second LiveData that shows the error message as a
 * centred toast. The click listener, sexChange and the adapter all share mSelectIndex, and the
 * adapter draws the selected row from a different image set.
 */
package com.tordalin.ui.luck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityLuckResultTenBinding
import com.tordalin.extensions.getErrorMsg
import com.tordalin.ui.decoration.GridSpacingItemDecoration
import com.tordalin.utils.parseColor
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LuckResultTenActivity: BaseActivity<ActivityLuckResultTenBinding>(ActivityLuckResultTenBinding::inflate) {

    companion object {
        /**
         * Starts the screen and returns the context it was given, so a caller can keep using it in
         * the same expression.
         */
        fun start(context: Context): Context {
            context.startActivity(
                Intent(context, LuckResultTenActivity::class.java)
            )
            return context
        }
    }

    /**
     * Position of the highlighted entry in mDataList; it is not reset on a toggle, so switching
     * lists keeps the same position selected.
     */
    private var mSelectIndex = 0

    /**
     * Holds the same items as the adapter's list; the click listener and sexChange read the
     * description from it at mSelectIndex.
     */
    private val mDataList = mutableListOf<LuckTenItem>()

    /**
     * Read when the response arrives, so a toggle tapped before loading finished still decides
     * which list is shown.
     */
    private var isMan = true

    /**
     * Assigned only by the success observer, which is why sexChange checks isInitialized before
     * reading it.
     */
    private lateinit var mLuckTen: LuckTen

    private val mAdapter = InnerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.mTitleViewBackImg.setOnClickListener {
            finish()
        }

        binding.mManLin.setOnClickListener {
            sexChange(true)
        }
        binding.mWomanLin.setOnClickListener {
            sexChange(false)
        }

        val itemDecoration = GridSpacingItemDecoration(0f, 21f)
        binding.mRecyclerView.addItemDecoration(itemDecoration)

        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mSelectIndex = position
            // A full refresh is used because both the previously selected row and the new one must
            // rebind to swap their images.
            adapter.notifyDataSetChanged()

            val item = mDataList[mSelectIndex]
            binding.mDesc.text = item.content
        }

        loadData()
    }

    /**
     * Updates the toggle visuals first so they react even before data exists, then replaces the
     * shown list.
     */
    private fun sexChange(man: Boolean) {
        isMan = man
        binding.mShadowMan.isVisible = man
        binding.mShadowWoman.isVisible = !man

        binding.mManImg.setImageResource(if(man) R.mipmap.luck_man_small else R.mipmap.luck_man_small_gray)
        binding.mManTv.setTextColor(if(man) "#ffffffff".parseColor() else "#FF999999".parseColor())

        binding.mWomanImg.setImageResource(if(man) R.mipmap.luck_woman_small_gray else R.mipmap.luck_woman_small)
        binding.mWomanTv.setTextColor(if(man) "#FF999999".parseColor() else "#ffffffff".parseColor())

        // Before the response arrives only the visuals change; the list is filled when the
        // observer calls this method again.
        if (!::mLuckTen.isInitialized) return
        mDataList.clear()
        val list = if(man) {
            mLuckTen.listMan
        } else {
            mLuckTen.listWoMan
        }
        mDataList.addAll(list)

        mAdapter.setList(list)
        mAdapter.notifyDataSetChanged()

        // Keeps the old index on the new list, e.g. index 3 selected on the man list stays index 3
        // on the woman list.
        val item = mDataList[mSelectIndex]
        binding.mDesc.text = item.content
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadData() {
        val url = "EightCharacters/PostDayStemRecordList"
        val client = HttpClient.postJson(url).apply {
            // the request needs a non-empty JSON body
            if (params.isEmpty()) {
                params[""] = ""
            }
        }

        val successLiveData = MutableLiveData<LuckTen>()
        // Observed with the activity as owner, so views are updated only while it is at least
        // started.
        successLiveData.observe(this) {
            mLuckTen = it
            sexChange(isMan)
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            it.getErrorMsg()?.let { errorMsg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(errorMsg)
            }
        }

        lifecycleScope.launch {
            // Rebuilds the request with RxHttp from the URL and params gathered on the HttpClient
            // builder.
            val param = RxHttp.postJson(client.url).addAll(client.params)
            // Parser unwraps the server's response into a LuckTen, using its Java type obtained
            // through typeOf.
            val parser = BaseRxHttp.wrapResponseParser<LuckTen>(typeOf<LuckTen>().javaType)
            val await = param.toAwait(parser)
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // Lets a cancellation of this coroutine propagate instead of turning it into a
                // failure toast.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // postValue hands the value to the main thread, where the observers touch the views.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Binds only the image, chosen by row position: rows 0 to 9 use luck1 to luck10 when selected
     * and lucky1 to lucky10 otherwise.
     */
    inner class InnerAdapter: BaseQuickAdapter<LuckTenItem, BaseViewHolder>(R.layout.item_luke_ten) {
        override fun convert(holder: BaseViewHolder, item: LuckTenItem) {
            val luckImg = holder.getView<ImageView>(R.id.mImageView)
            // Compared on every bind, so after the full refresh from a click only the chosen row
            // shows the selected image set.
            if(holder.layoutPosition == mSelectIndex) {
                when(holder.layoutPosition) {
                    0 -> luckImg.setImageResource(R.mipmap.luck1)
                    1 -> luckImg.setImageResource(R.mipmap.luck2)
                    2 -> luckImg.setImageResource(R.mipmap.luck3)
                    3 -> luckImg.setImageResource(R.mipmap.luck4)
                    4 -> luckImg.setImageResource(R.mipmap.luck5)
                    5 -> luckImg.setImageResource(R.mipmap.luck6)
                    6 -> luckImg.setImageResource(R.mipmap.luck7)
                    7 -> luckImg.setImageResource(R.mipmap.luck8)
                    8 -> luckImg.setImageResource(R.mipmap.luck9)
                    9 -> luckImg.setImageResource(R.mipmap.luck10)
                }
            } else {
                when(holder.layoutPosition) {
                    0 -> luckImg.setImageResource(R.mipmap.lucky1)
                    1 -> luckImg.setImageResource(R.mipmap.lucky2)
                    2 -> luckImg.setImageResource(R.mipmap.lucky3)
                    3 -> luckImg.setImageResource(R.mipmap.lucky4)
                    4 -> luckImg.setImageResource(R.mipmap.lucky5)
                    5 -> luckImg.setImageResource(R.mipmap.lucky6)
                    6 -> luckImg.setImageResource(R.mipmap.lucky7)
                    7 -> luckImg.setImageResource(R.mipmap.lucky8)
                    8 -> luckImg.setImageResource(R.mipmap.lucky9)
                    9 -> luckImg.setImageResource(R.mipmap.lucky10)
                }
            }
        }
    }
}
