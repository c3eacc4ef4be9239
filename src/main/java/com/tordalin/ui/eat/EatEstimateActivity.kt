/*
 * Shows a two-pane screen whose left list holds the EatEst groups from the estimate request and
 * whose right list shows the selected group's EatEstItem entries. loadData posts one JSON request
 * in lifecycleScope and hands the result to LiveData observers, which fill both adapters and store
 * mData. mSelectIndex is shared by the click listener, the success callback and the left adapter's
 * highlighting.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jalsalin.ktx.context.getDp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityEatEstimateBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.load
import com.tordalin.extensions.toast
import com.hjq.shape.view.ShapeTextView
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

class EatEstimateActivity: BaseActivity<ActivityEatEstimateBinding>(ActivityEatEstimateBinding::inflate) {
    companion object {
        /**
         * Returns the context it was given, and passes no extras because the screen loads its own
         * data.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, EatEstimateActivity::class.java))
            return context
        }
    }

    /**
     * Stays null until a request succeeds, so the estimate button does nothing before then or
     * after a failed load.
     */
    private var mData: EatEstData? = null
    private var mSelectIndex = 0
    private val mAdapterLeft = InnerAdapterLeft()
    private val mAdapterRight = InnerAdapterRight()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            mTitleBackImg.setOnClickListener {
                finish()
            }

            mEstBtn.setOnClickListener {
                mData?.let {
                    EatEstimateHandActivity.start(this@EatEstimateActivity, it)
                }
            }

            mRecyclerViewLeft.adapter = mAdapterLeft
            mRecyclerViewRight.adapter = mAdapterRight
        }

        // Stores the tapped position first, then redraws the whole left list so convert moves the
        // highlight, then switches the right list to that group's items.
        mAdapterLeft.setOnItemClickListener { _, _, position ->
            mSelectIndex = position
            mAdapterLeft.notifyDataSetChanged()
            mAdapterRight.setList(mAdapterLeft.data[mSelectIndex].list)
        }

        loadData()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadData() {
        // getOrNull keeps an empty result or an out-of-range mSelectIndex from throwing; null is
        // passed to the right adapter instead.
        val onSuccess: (EatEstData) -> Unit = {
            mData = it
            mAdapterLeft.setList(it.list)
            mAdapterRight.setList(it.list.getOrNull(mSelectIndex)?.list)
        }
        val onError: (Throwable) -> Unit = {
            toast(it.errorMsg)
        }
        val onFinish: () -> Unit = {
            hideLoadPop()
        }
        val onStart: () -> Unit = {
            showLoadPop()
        }
        val requestBuilder = HttpClient.postJson("UserFood/PostGetFoodEstimate")
        // Always send at least one parameter
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        // The loading popup is shown here and hidden by whichever observer fires, success or
        // failure.
        onStart()
        // Results go through LiveData observed with this activity as owner, so the callbacks run
        // on the main thread and only while the activity is active.
        val successLiveData = MutableLiveData<EatEstData>()
        successLiveData.observe(this) {
            onSuccess(it)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onError(it)
            onFinish()
        }
        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<EatEstData>(typeOf<EatEstData>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure<EatEstData>(e)
            }
            // A Result holds either a value or an exception, so exactly one observer fires per
            // request.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }

    /**
     * 左边的类型列表
     */
    inner class InnerAdapterLeft: BaseQuickAdapter<EatEst, BaseViewHolder>(R.layout.item_eat_est_left) {
        override fun convert(holder: BaseViewHolder, item: EatEst) {
            holder.getView<ShapeTextView>(R.id.mTextTv).let { tvV ->
                tvV.text = item.Name
                // The highlight depends on the click listener's notifyDataSetChanged to redraw
                // rows that gained or lost the selection.
                if (holder.layoutPosition == mSelectIndex) {
                    tvV.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1AFFFFFF")).setRadius(getDp2px(16f).toFloat()).intoBackground()
                } else {
                    // Rows are recycled, so an unselected row must clear any highlight left from
                    // earlier.
                    tvV.background = null
                }
            }
        }

    }

    /**
     * 相应类型的手环
     */
    inner class InnerAdapterRight: BaseQuickAdapter<EatEstItem, BaseViewHolder>(R.layout.item_eat_est_right) {
        /**
         * Wide fills mWidthTv and Forever fills mLongTv, and PicPath goes to the load extension
         * for the image.
         */
        override fun convert(holder: BaseViewHolder, item: EatEstItem) {
            holder.getView<TextView>(R.id.mNameTv).text = item.Name
            holder.getView<TextView>(R.id.mDiameterTv).text = item.Diameter
            holder.getView<TextView>(R.id.mWidthTv).text = item.Wide
            holder.getView<TextView>(R.id.mLongTv).text = item.Forever
            holder.getView<ImageView>(R.id.mImageView).load(item.PicPath)
        }

    }

}
