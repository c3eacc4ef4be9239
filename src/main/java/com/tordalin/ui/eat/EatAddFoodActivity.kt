/*
 * Lets the user collect foods for one meal, review them in a bottom panel and save them as one
 * request. State is shared through EatObjectUtil: the meal date, the meal type and a live list of
 * chosen foods. Each change to that list refreshes the count badge, the panel rows and the calorie
 * total. onCreate reads eatDateLiveData and eatTypeLiveData with !!, so both must already hold
 * values before the screen opens. A successful save writes the date back to eatDateLiveData and
 * finishes the screen.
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
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.ActivityEatAddFoodBinding
import com.tordalin.entity.AppTheme
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.loadFit
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toFormattedString
import com.tordalin.extensions.toast
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.language.LocaleUtils
import com.hjq.shape.drawable.ShapeGradientOrientation
import java.text.DecimalFormat
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

class EatAddFoodActivity :
    BaseActivity<ActivityEatAddFoodBinding>(ActivityEatAddFoodBinding::inflate) {
    companion object {
        /**
         * Opens the screen and returns the same context it was given.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, EatAddFoodActivity::class.java))
            return context
        }
    }

    private lateinit var mAppTheme: AppTheme
    private lateinit var mViewPagerAdapter: EatAddFragmentAdapter
    private val mAdapter = InnerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fixes the meal date for this screen; the save request and the success handler both read
        // mCalendar, not the live date.
        EatObjectUtil.mCalendar = EatObjectUtil.eatDateLiveData.value!!
        mAppTheme = ThemeUtil.getCurrentTheme()
        EatObjectUtil.initEatType()
        binding.mTitleBackImg.setOnClickListener { finish() }
        binding.mAddBtn.setOnClickListener { saveFood() }
        val eatTimeArr = resources.getStringArray(R.array.eat_time_list)
        val eatTimeList = eatTimeArr.toMutableList()
        EatObjectUtil.eatTypeLiveData.observe(this) {
            // Meal types are 1-based, so type 1 maps to the first entry of eat_time_list; a type
            // outside 1..size throws.
            val str = eatTimeList[it - 1]
            setTitle(str)
        }
        // Sets the title now, since the observer above only delivers once the activity is started.
        val eatType = EatObjectUtil.eatTypeLiveData.value!!
        val eatTime = eatTimeList[eatType - 1]
        setTitle(eatTime)

        EatObjectUtil.eatAddTodayListLiveData.observe(this) {
            binding.mSelectCountTv.showOrHide(it.isNotEmpty())
            binding.mSelectCountTv.text = "${it.size}"
            mAdapter.setList(it)
            var mHeat = 0f
            mAdapter.data.forEach { item ->
                val amount = item.weight / item.defaultQuantity
                val heatCount = amount * item.calory
                mHeat += heatCount
            }
            setHeatCount(mHeat)
            // Closes the panel once the last food is removed, so it is not left open and empty.
            if (mAdapter.data.isEmpty()) {
                showBottomPop(false)
            }
        }
        binding.mTitleTvLine.setOnClickListener {
            EatPopupUtils.showEatTimePop(this)
        }
        binding.mTabBtn1.setOnClickListener {
            binding.mViewPager.currentItem = 0
        }
        binding.mTabBtn2.setOnClickListener {
            binding.mViewPager.currentItem = 1
        }
        binding.mTabBtn3.setOnClickListener {
            binding.mViewPager.currentItem = 2
        }
        // Order must match the tab buttons, the currentItem indexes 0 to 2 and tabIndexChange.
        val list = listOf<BaseFragment<*>>(
            EatAddFoodFragment1(),
            EatAddFoodFragment2(),
            EatAddFoodFragment3(),
        )
        mViewPagerAdapter = EatAddFragmentAdapter(this)
        mViewPagerAdapter.setFragments(list)
        binding.mViewPager.adapter = mViewPagerAdapter
        binding.mViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            /**
             * This method will be invoked when a new page becomes selected.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab highlight in step with swipes as well as with tab clicks.
                tabIndexChange(position)
            }
        })
        // Tapping the bar opens the panel only when at least one food is chosen.
        binding.mBottomLin.setOnClickListener {
            if (mAdapter.data.isEmpty()) {
                return@setOnClickListener
            }
            showBottomPop()
        }
        binding.mShadowView.setOnClickListener {
            showBottomPop(false)
        }
        binding.mSearchBtn.setOnClickListener {
            EatSearchFoodActivity.start(this)
        }
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // The edit popup's result replaces the entry at the same position, and the same list
            // object is posted again so the observer recounts the badge and calories.
            EatPopupUtils.showEditFoodPop(this, item, {
                val liveData = EatObjectUtil.eatAddTodayListLiveData
                val value = liveData.value!!
                value[position] = it
                liveData.postValue(liveData.value)
            })
        }

        // Shows a zero total until the list observer first runs.
        setHeatCount(0f)
    }

    private fun setTitle(str: String) {
        val prefix = getString(R.string.eat_add)
        val isEnglish = LocaleUtils.isEnglishLocale(this)
        // English locales put a space between the prefix and the meal name; other locales join
        // them directly.
        binding.mTitleTv.text = prefix + (if (isEnglish) " " else "") + str
        binding.mEatTypeTv.text = str
    }

    //保存餐品数据
    @OptIn(ExperimentalStdlibApi::class)
    private fun saveFood() {
        // With nothing chosen the save button does nothing and no request is sent.
        val hasFood = EatObjectUtil.eatAddTodayListLiveData.value!!.isNotEmpty()
        if (!hasFood) {
            return
        }
        val saveData = EatAddFoodSaveData()
        saveData.date = EatObjectUtil.mCalendar.toFormattedString()
        saveData.type = EatObjectUtil.eatTypeLiveData.value!!
        // Each chosen food is sent only as its food id and weight.
        EatObjectUtil.eatAddTodayListLiveData.value!!.forEach {
            val item = EatAddFoodSaveDataItem(it.foodId, it.weight)
            saveData.list.add(item)
        }

        val requestBuilder = HttpClient.postJson("UserFood/PostSaveUserEatFood")
        requestBuilder.addObject(saveData)
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        showLoadPop()
        // Results are handed back through LiveData observed by this activity, so finishing,
        // toasting and hiding the loader run on the main thread and only while the activity is
        // started.
        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(this) {
            EatObjectUtil.eatDateLiveData.value = EatObjectUtil.mCalendar
            finish()
            hideLoadPop()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            toast(it.errorMsg)
            hideLoadPop()
        }
        // The request is rebuilt from the builder's url and params and its response parsed as a
        // wrapped String; lifecycleScope cancels it if the activity is destroyed.
        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // cancellation is rethrown, any other error becomes a failure result
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // A Result is either success or failure, so exactly one of the two handlers is
            // triggered.
            if (result.isSuccess) {
                successLiveData.postValue(result.getOrNull())
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                failureLiveData.postValue(error)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        val liveData = EatObjectUtil.eatAddTodayListLiveData
        // When the screen is finishing, empties the shared selection in place without posting, so
        // the next screen starts with nothing selected and observers are not notified.
        if (isFinishing) liveData.value!!.clear()
    }

    private fun setHeatCount(mHeat: Float) {
        // The "0.#" pattern keeps at most one decimal: 120.46 shows as "120.5" and 120.0 as "120".
        val strHeat = DecimalFormat("0.#").format(mHeat)
        binding.mEatHeatCountTv.text = getString(R.string.eat_add_heat_count).format(strHeat)
    }

    /**
     * Called with no argument it opens the panel; with false it hides the panel and its shadow.
     */
    private fun showBottomPop(show: Boolean = true) {
        binding.mShadowView.showOrHide(show)
        binding.mRecyclerView.showOrHide(show)
        if (show) {
            //支持渐变色
            binding.mBottomParentLin.shapeDrawableBuilder.setSolidGradientOrientation(
                ShapeGradientOrientation.TOP_TO_BOTTOM
            ).setSolidGradientColors(
                mAppTheme.eatInfoPopBgStartColor,
                mAppTheme.eatInfoPopBgEndColor,
            ).setTopLeftRadius(20f.dp2px.toFloat())
                .setTopRightRadius(20f.dp2px.toFloat())
                .intoBackground()
        } else {
            // Removing the background leaves the bar without the gradient and rounded top used
            // while the panel is open.
            binding.mBottomParentLin.background = null
        }
    }

    /**
     * Clears all three tabs first, so exactly one is highlighted; an index outside 0 to 2 leaves
     * none highlighted.
     */
    private fun tabIndexChange(index: Int) {
        binding.mTabBtn1.background = null
        binding.mTabBtn2.background = null
        binding.mTabBtn3.background = null
        if (index == 0) {
            binding.mTabBtn1.setBackgroundResource(R.mipmap.eat_add_tab_bg)
        } else if (index == 1) {
            binding.mTabBtn2.setBackgroundResource(R.mipmap.eat_add_tab_bg)
        } else if (index == 2) {
            binding.mTabBtn3.setBackgroundResource(R.mipmap.eat_add_tab_bg)
        }
    }

    /**
     * Rows of the bottom panel; being inner lets rows reach mAdapter and the activity for popups.
     */
    inner class InnerAdapter :
        BaseQuickAdapter<EatFoodItemData, BaseViewHolder>(R.layout.item_eat_add_bottom) {
        override fun convert(holder: BaseViewHolder, item: EatFoodItemData) {
            val mDeleteBtn = holder.getView<ImageView>(R.id.mDeleteBtn)
            val mContentTv = holder.getView<TextView>(R.id.mContentTv)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            mNameTv.text = item.name
            mDeleteBtn.setOnClickListener {
                // Removes the food from both the adapter and the shared list, then posts the list
                // so the observer resets the rows, count and calories.
                mAdapter.remove(item)
                val liveData = EatObjectUtil.eatAddTodayListLiveData
                liveData.value!!.remove(item)
                liveData.postValue(liveData.value)
            }
            val mLine = holder.getView<View>(R.id.mLine)
            val mImageView = holder.getView<ImageView>(R.id.mImageView)
            mImageView.loadFit(item.picPath)
            mImageView.setOnClickListener {
                EatPopupUtils.showImagePreviewPop(this@EatAddFoodActivity, item.picPath)
            }

            mContentTv.text = item.getHeatTitleFormat2()
            // The divider shows on every row except the last.
            mLine.showOrHide(holder.layoutPosition < data.size - 1)
        }
    }
}
