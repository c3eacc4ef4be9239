/*
 * Lets the user pick exercise entries for one date and save them to the server, with a collapsible
 * bottom panel that lists what has been chosen. State is shared through EatObjectUtil: onCreate
 * copies eatDateLiveData into mCalendar, and the activity observes eatAddSportTodayListLiveData to
 * redraw the panel, the count badge and the calorie total. Edits and deletions change that shared
 * list in place and then repost it so the observer runs again. Saving posts each entry's playId
 * and weight under the formatted mCalendar date; on success it writes mCalendar back to
 * eatDateLiveData and finishes, and onDestroy empties the shared list once the screen is
 * finishing.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.jalsalin.ktx.context.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityEatAddSportBinding
import com.tordalin.entity.AppTheme
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.loadFit
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toFormattedString
import com.tordalin.extensions.toast
import com.tordalin.ui.main.home.ThemeUtil
import com.hjq.shape.drawable.ShapeGradientOrientation
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

class EatAddSportActivity : BaseActivity<ActivityEatAddSportBinding>
    (ActivityEatAddSportBinding::inflate) {

    private lateinit var mAppTheme: AppTheme
    private val mAdapter = InnerAdapter()
    private lateinit var mViewPagerAdapter: EatAddFragmentAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws if eatDateLiveData holds no value, so a date must be set before this
        // screen is started.
        EatObjectUtil.mCalendar = EatObjectUtil.eatDateLiveData.value!!

        mAppTheme = ThemeUtil.getCurrentTheme()
        binding.run {
            mTitleBackImg.setOnClickListener { finish() }
            mAddBtn.setOnClickListener { saveFood() }
            // The observer only delivers once the activity is at least started, so it does not
            // fire during onCreate; every later repost of the shared list triggers a full recount
            // and rebind.
            EatObjectUtil.eatAddSportTodayListLiveData.observe(this@EatAddSportActivity) { list ->
                mSelectCountTv.showOrHide(list.isNotEmpty())
                mSelectCountTv.text = list.size.toString()
                mAdapter.setList(list)
                var totalCalory = 0F
                mAdapter.data.forEach {
                    // Each entry adds its calories scaled by weight over the default quantity,
                    // e.g. weight 60, defaultQuantity 30, calory 100 adds 200.
                    totalCalory += (it.weight / it.defaultQuantity) * it.calory
                }
                setHeatCount(totalCalory)
                // Collapses the panel once the last entry is removed, so an empty list is never
                // left open.
                if (mAdapter.data.isEmpty()) {
                    showBottomPop(false)
                }
            }
            mTitleTvLine.setOnClickListener {
                EatPopupUtils.showEatTimePop(this@EatAddSportActivity)
            }

            // The buttons only move the pager; the tab highlight is set by the page callback
            // below, so swipes and taps highlight the same way.
            mTabBtn1.setOnClickListener { mViewPager.currentItem = 0 }
            mTabBtn2.setOnClickListener { mViewPager.currentItem = 1 }
            mTabBtn3.setOnClickListener { mViewPager.currentItem = 2 }
            val eatAddSportFragment1 = EatAddSportFragment1()
            val eatAddSportFragment2 = EatAddSportFragment2()
            val eatAddSportFragment3 = EatAddSportFragment3()
            val list = listOf(
                eatAddSportFragment1,
                eatAddSportFragment2,
                eatAddSportFragment3
            )

            mViewPagerAdapter = EatAddFragmentAdapter(this@EatAddSportActivity)
            mViewPagerAdapter.setFragments(list)
            mViewPager.adapter = mViewPagerAdapter
            mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tabIndexChange(position)
                }

            })
            mBottomLin.setOnClickListener {
                // The panel can only be opened while at least one entry is selected.
                if (mAdapter.data.isEmpty()) {
                    return@setOnClickListener
                }
                showBottomPop()
            }
            mShadowView.setOnClickListener { showBottomPop(false) }
            mSearchBtn.setOnClickListener { EatSearchSportActivity.start(this@EatAddSportActivity) }
            mRecyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener { _, _, position ->
                EatPopupUtils.showEditSportPop(
                    this@EatAddSportActivity,
                    mAdapter.data[position],
                    {
                        // Replaces the entry at the tapped position in the shared list, then
                        // reposts the same list so the observer recomputes the total.
                        EatObjectUtil.eatAddSportTodayListLiveData.value!![position] = it
                        EatObjectUtil.eatAddSportTodayListLiveData.postValue(EatObjectUtil.eatAddSportTodayListLiveData.value)
                    }
                )
            }

            // Shows a zero total until the observer first delivers the shared list.
            setHeatCount(0f)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun saveFood() {
        // An empty selection returns silently, with no request and no message.
        if (EatObjectUtil.eatAddSportTodayListLiveData.value!!.isEmpty()) {
            return
        }
        val eatAddSportSaveData = EatAddSportSaveData()
        eatAddSportSaveData.date = EatObjectUtil.mCalendar.toFormattedString()
        EatObjectUtil.eatAddSportTodayListLiveData.value!!.forEach {
            eatAddSportSaveData.list.add(
                EatAddSportSaveDataItem(
                    it.playId,
                    it.weight
                )
            )
        }
        // On success the chosen date is pushed back to eatDateLiveData before finishing, so
        // observers of that date can reload.
        val onSuccess: (String) -> Unit = {
            EatObjectUtil.eatDateLiveData.value = EatObjectUtil.mCalendar
            finish()
        }
        val onFailure: (Throwable) -> Unit = {
            it.errorMsg.toast()
        }
        val onFinish: () -> Unit = {
            hideLoadPop()
        }
        val onStart: () -> Unit = {
            showLoadPop()
        }
        val requestBuilder = HttpClient.postJson("UserFood/PostSaveUserSportPlay")
        requestBuilder.addObject(eatAddSportSaveData)
        // the request needs at least one parameter
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()
        // Results pass through LiveData observed with this activity's lifecycle, so the callbacks
        // run on the main thread and only while the screen is started; a result posted in the
        // background waits until then.
        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(this@EatAddSportActivity) {
            onSuccess(it)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this@EatAddSportActivity) {
            onFailure(it)
            onFinish()
        }
        lifecycleScope.launch {
            val param = RxHttp.postJson(requestBuilder.url).addAll(requestBuilder.params)
            // Parses the response with the wrapping response parser, asking for a String as the
            // data type.
            val parser = BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
            val await = param.toAwait(parser)
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // A cancellation of this coroutine is rethrown rather than reported; any other
                // error becomes a failed Result and goes to failureLiveData.
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // When the screen is finishing, empties the shared selection so the next visit starts
        // with nothing selected.
        if (isFinishing) {
            EatObjectUtil.eatAddSportTodayListLiveData.value!!.clear()
        }
    }

    /**
     * The "0.#" pattern keeps at most one decimal, e.g. 123.45 becomes "123.5" and 200.0 becomes
     * "200".
     */
    private fun setHeatCount(heatCount: Float) {
        binding.mEatHeatCountTv.text = String.format(
            getString(R.string.eat_add_heat_count),
            DecimalFormat("0.#").format(heatCount)
        )
    }

    /**
     * 显示底部列表
     */
    private fun showBottomPop(isShow: Boolean = true) {
        binding.mShadowView.showOrHide(isShow)
        binding.mRecyclerView.showOrHide(isShow)
        if (isShow) {
            // When shown, the panel gets a top-to-bottom gradient from the current theme with 20dp
            // rounded top corners; hiding it removes the background entirely.
            binding.mBottomParentLin.shapeDrawableBuilder.run {
                setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                setSolidGradientColors(
                    mAppTheme.eatInfoPopBgStartColor,
                    mAppTheme.eatInfoPopBgEndColor
                )
                setTopLeftRadius(20f.dp2px.toFloat())
                setTopRightRadius(20f.dp2px.toFloat())
                intoBackground()
            }
        } else {
            binding.mBottomParentLin.background = null
        }
    }

    /**
     * Clears all three highlights first, so only the selected tab keeps the background; a position
     * outside 0 to 2 leaves none highlighted.
     */
    private fun tabIndexChange(position: Int) {
        binding.mTabBtn1.background = null
        binding.mTabBtn2.background = null
        binding.mTabBtn3.background = null
        when (position) {
            0 -> binding.mTabBtn1.setBackgroundResource(R.mipmap.eat_add_tab_bg)
            1 -> binding.mTabBtn2.setBackgroundResource(R.mipmap.eat_add_tab_bg)
            2 -> binding.mTabBtn3.setBackgroundResource(R.mipmap.eat_add_tab_bg)
        }
    }

    companion object {
        /**
         * Returns the same context it was given, for chaining.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, EatAddSportActivity::class.java))
            return context
        }
    }

    /**
     * Binds one row of the bottom panel per selected entry, using the activity's mAdapter and
     * shared list for deletions.
     */
    inner class InnerAdapter :
        BaseQuickAdapter<EatSportItemData, BaseViewHolder>(R.layout.item_eat_add_bottom) {
        override fun convert(holder: BaseViewHolder, item: EatSportItemData) {
            val mDeleteBtnImg = holder.getView<ImageView>(R.id.mDeleteBtn)
            val mContentTv = holder.getView<TextView>(R.id.mContentTv)
            holder.getView<TextView>(R.id.mNameTv).text = item.name
            mDeleteBtnImg.setOnClickListener {
                // Removes the entry from both the adapter and the shared list, then reposts the
                // list so the count, total and panel state update.
                mAdapter.remove(item)
                EatObjectUtil.eatAddSportTodayListLiveData.value!!.remove(item)
                EatObjectUtil.eatAddSportTodayListLiveData.postValue(
                    EatObjectUtil.eatAddSportTodayListLiveData.value
                )
            }
            val line = holder.getView<View>(R.id.mLine)
            // The thumbnail loads item.picPath and opens a preview of the same path when tapped.
            holder.getView<ImageView>(R.id.mImageView).run {
                loadFit(item.picPath)
                setOnClickListener {
                    EatPopupUtils.showImagePreviewPop(
                        this@EatAddSportActivity,
                        item.picPath
                    )
                }
            }
            mContentTv.text = item.heatTitleFormat2
            // Hides the divider on the last row only; with 3 rows, positions 0 and 1 show it and
            // position 2 does not.
            line.showOrHide(holder.layoutPosition < data.size - 1)
        }

    }
}
