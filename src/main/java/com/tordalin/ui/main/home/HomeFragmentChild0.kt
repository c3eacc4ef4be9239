/*
 * Builds the home tab: a scrolling page with a conch entry card, a run check-in summary, a daily
 * suggestion bubble and three horizontal card lists (courses, audio, videos). Pull-to-refresh,
 * each resume and each ConfirmOrderEvent run loadTop. loadTop asks HomeViewModel for the conch
 * card and course list, which come back through LiveData observers, and calls launchRequest
 * directly for the other sections. Each "all" button passes the last loaded section object to its
 * detail screen under the "data" key. The fragment registers with EventBus in initView and
 * unregisters in onDestroy, so it can receive order and theme events.
 */
package com.tordalin.ui.main.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentHome0Binding
import com.tordalin.entity.AppTheme
import com.tordalin.entity.CategoryVideoListInfo2
import com.tordalin.entity.HomeConch
import com.tordalin.entity.HomeHealthItem
import com.tordalin.entity.HomeTogether
import com.tordalin.entity.PerfectSuit
import com.tordalin.entity.ProductDetail
import com.tordalin.entity.ProductInfo
import com.tordalin.entity.ProductMainInfo
import com.tordalin.entity.VideoItem
import com.tordalin.event.ConfirmOrderEvent
import com.tordalin.event.ShowViewsEvent
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.showOrInvisible
import com.tordalin.http.Resource
import com.tordalin.ui.decoration.LinearSpacingItemDecoration
import com.tordalin.ui.eat.EatInfoData
import com.tordalin.ui.eat.EatInfoObject
import com.tordalin.ui.run.RunActivity
import com.tordalin.ui.run.RunDayWeek
import com.tordalin.ui.run.RunObjectUtil
import com.tordalin.widget.CardAudioView
import com.tordalin.widget.CardHomeHealthView
import com.tordalin.widget.CardHomeView
import com.tordalin.widget.CardVideoView
import com.hjq.toast.Toaster
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.launchRequest

/**
 * 首页主界面（内部是ScrollView滚动的）
 */
class HomeFragmentChild0 : BaseFragment<FragmentHome0Binding>(
    FragmentHome0Binding::inflate
) {

    /**
     * Scoped to this fragment, so the two LiveData streams observed in initView live as long as
     * the fragment.
     */
    private val mViewModel: HomeViewModel by viewModels()

    /**
     * Each adapter is created once with the fragment, and a reload replaces its contents through
     * setList.
     */
    private val mAdapter1 = InnerAdapter1()
    private val mAdapter2 = InnerAdapter2()
    private val mAdapter3 = InnerAdapter3()

    /**
     * Stays null until the course list first loads, so mBtnAll1 does nothing before then.
     */
    private var mTogetherData: HomeTogether? = null //首页固定二级页面的数据对象
    private var mMindData: ProductMainInfo? = null //首页固定二级页面的数据对象
    private var mVideoData: CategoryVideoListInfo2? = null //首页固定二级页面的数据对象

    private var mScrollDistance = 0


    /**
     * The observers and the theme are set up before any data is requested, because the first load
     * runs later in onResume.
     */
    override fun initView(view: View) {
        // Paired with the unregister in onDestroy, so both subscriber methods get events for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this)

        observe(mViewModel.mConchLiveData, ::loadDataConch)
        observe(mViewModel.mCourseListLiveData, ::loadDataProduct)
        setMyTheme(ThemeUtil.getCurrentTheme(requireContext()))

        // A pull reruns the whole loadTop batch, not just the sections on screen.
        binding.mRefreshLayout.setOnRefreshListener { loadTop() }
        binding.mTopView.setOnClickListener {
            // Sends false to whatever subscribes to ShowViewsEvent, and this fragment does not
            // handle it.
            EventBus.getDefault().post(ShowViewsEvent(false))
        }

        binding.mConchLin.setOnClickListener {
            findNavController().navigate(R.id.conchFragment)
        }

        binding.mRunLin.setOnClickListener {
            RunActivity.start(requireContext())
        }

        //底部背景颜色随上滑渐变
        binding.mScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            mScrollDistance += scrollY
            // The background fades in over the first 1000 px of scroll, for example scrollY 500
            // gives alpha 0.5.
            binding.mBgImg.alpha = scrollY.toFloat() / 1000.0f
            // The suggestion row fades out over the first 300 px: scrollY 150 gives 0.5, and 300
            // or more gives 0 or less.
            binding.mYiShiLin.alpha = 1 - scrollY.toFloat() / 300.0f
            // Once alpha reaches 0 the row is also hidden, so it no longer takes taps while
            // invisible.
            binding.mYiShiLin.showOrHide(binding.mYiShiLin.alpha > 0.0f)
        }


        binding.mBtnAll1.setOnClickListener {
            mTogetherData?.let {
                // Passes the HomeTogether built in loadDataProduct, which wraps the full course
                // list.
                findNavController().navigate(R.id.homeTogetherDetailFragment,
                    Bundle().apply { this.putSerializable("data", it) })
            }
        }
        // Spacing is given in dp: 11 between cards and 24 before the first and after the last.
        binding.mRecyclerView1.addItemDecoration(
            LinearSpacingItemDecoration(
                spacingDp = 11f,
                startSpacingDp = 24f,
                endSpacingDp = 24f
            )
        )
        binding.mRecyclerView1.adapter = mAdapter1
        mAdapter1.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter1.data[position]
            // Clicking an item without collectType opens nothing. convert in
            // InnerAdapter1 only skips drawing such items.
            val collectType = item.collectType ?: return@setOnItemClickListener
            // The course is opened with the detail type, product id, title and id, all taken from
            // collectType.
            openCourse(
                collectType.productDetailType, item.productId,
                collectType.title, collectType.id
            )
        }

        //首页固定二级页面
        binding.mBtnAll2.setOnClickListener {
            //直接传递这个
            mMindData?.let {
                // Passes the ProductMainInfo saved in getMindList, whose product field was
                // replaced with an empty ProductInfo.
                findNavController().navigate(R.id.homeSuggestMindDetailFragment,
                    Bundle().apply { this.putSerializable("data", it) })
            }
        }
        binding.mRecyclerView2.addItemDecoration(
            LinearSpacingItemDecoration(
                spacingDp = 0f,
                startSpacingDp = 18.5f,
                endSpacingDp = 18.5f
            )
        )
        binding.mRecyclerView2.adapter = mAdapter2
        mAdapter2.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter2.data[position]
            // Audio items have no collectType, so the numeric detail type is turned into a string
            // and the item's own detail id is passed by name.
            openCourse(
                item.productDetailType.toString(), item.productId,
                productDetailId = item.productDetailId
            )
        }
        //首页固定二级页面 END

        //冥想讲坛
        binding.mBtnAll3.setOnClickListener {
            //直接传递这个
            mVideoData?.let {
                // Passes the CategoryVideoListInfo2 saved in getYogaList.
                findNavController().navigate(R.id.homeVideoSuggestDetailFragment,
                    Bundle().apply { this.putSerializable("data", it) })
            }
        }
        binding.mRecyclerView3.addItemDecoration(
            LinearSpacingItemDecoration(
                spacingDp = 0f,
                startSpacingDp = 17.5f,
                endSpacingDp = 17.5f
            )
        )
        binding.mRecyclerView3.adapter = mAdapter3
        mAdapter3.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter3.data[position]
            // The same collectType rule applies to video items here.
            val collectType = item.collectType ?: return@setOnItemClickListener
            openCourse(
                collectType.productDetailType, item.productId, collectType.title, collectType.id
            )
        }
        //冥想讲坛 END

        binding.mYiShiBtn.setOnClickListener {
            // Each tap alternates: while the 3-second timer runs, a tap hides the content at once,
            // and otherwise a tap shows it again.
            toggleYiShiContent();
        }


    }

    /**
     * Holds the auto-hide timer from toggleYiShiContent, and its isActive state decides what the
     * next tap does.
     */
    private var job: Job? = null

    /**
     * 显示或隐藏宜事内容
     */
    private fun toggleYiShiContent() {

        // 如果协程正在运行，取消它
        if (job?.isActive == true) {
            // Cancelling stops the pending hide from running later on a view that was already
            // hidden by hand.
            job?.cancel()
            binding.mYiShiContentLin.visibility = View.GONE
        } else {
            binding.mYiShiContentLin.visibility = View.VISIBLE
            // lifecycleScope cancels the timer when the fragment is destroyed, so the delayed hide
            // does not outlive the fragment.
            job = lifecycleScope.launch {
                delay(3000)
                binding.mYiShiContentLin.visibility = View.GONE
            }
        }
    }


    /**
     * 下拉刷新
     */
    private fun loadTop() {
        // These two results come back through the observers set in initView, and the calls below
        // return through launchRequest callbacks.
        mViewModel.getHomeDoor()
        mViewModel.getCourseList()

        getIsExistUserInfo()
        getMindList()
        getYogaList()
        // Several callbacks call finishRefresh, so the spinner stops as soon as the first of those
        // sections returns.
        loadRunData()
    }

    //加载今日运动打卡数据
    private fun loadRunData() {
        // Asks for today's check-in, with today's date taken from the device clock and time zone.
        val currentTime = Calendar.getInstance()
        var date = formatDate(currentTime)
        launchRequest<RunDayWeek>("UserExercise/PostGetMyClockInDay", {
            add("date", date)
        }, onSuccess = {
            RunObjectUtil.todayTargetLiveData.value = it

            if (binding.mRunContent == null) {
                // If mRunContent is null, only the shared LiveData is updated and the text is left
                // alone.
                return@launchRequest
            }
            when (it.goal.type) {
                // Type 0 is a time goal: minutes done against the goal, both whole numbers.
                0 -> {
                    binding.mRunContent?.let { it1 ->
                        it1.text = String.format(getString(R.string.run_target_title), it.minute.toString(), it.goal.goal.toInt().toString())
                    }
                }
                // Type 1 is a distance goal: distance with two decimals against a goal with at
                // most one decimal, for example 3.5 against 5.0 shows "3.50" and "5".
                1 -> {
                    binding.mRunContent?.let { it1 ->
                        it1.text = String.format(getString(R.string.run_target_title2), formatFloat2(it.distance), formatFloat1(it.goal.goal))
                    }
                }
                // Type 2 is a heat goal, with both values cut to integers. Any other type leaves
                // the previous text as it was.
                2 -> {
                    binding.mRunContent?.let { it1 ->
                        it1.text = String.format(getString(R.string.run_target_title3), it.heat.toInt().toString(), it.goal.goal.toInt().toString())
                    }
                }
            }
        }, onError = {
            val errorMsg = it.getErrorMsg()
            if (errorMsg != null) {
                // The gravity is set on Toaster itself, so later toasts are centred too.
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(errorMsg)
            }
        })
    }

    //将浮点数保留1位小数
    private fun formatFloat1(number: Float): String {
        // "#.#" keeps at most one decimal and drops a trailing zero: 5.0 gives "5" and 3.46 gives
        // "3.5".
        val decimalFormat = DecimalFormat("#.#")
        return decimalFormat.format(number)
    }

    //将浮点数保留2位小数
    private fun formatFloat2(number: Float): String {
        // Always shows two decimals, for example 3.5 gives "3.50". The decimal separator follows
        // the device's default locale.
        return String.format("%.2f", number)
    }


    private fun saveClickTimes(type: Int) {
        launchRequest<String>("StatisticalClick/PostAddStatisticalClick", {
            add("type", type)
        }, onSuccess = {
        }, onError = {
        }, onComplete = {
        })
    }


    private fun getIsExistUserInfo() {
        // The result goes into the shared EatInfoObject for other screens, and errors are ignored.
        launchRequest<EatInfoData>("UserFood/PostGetIsExistUserInfo", onSuccess = {
            EatInfoObject.eatInfoData = it
        }, onError = {
        }, onComplete = {
        })
    }


    /**
     * 冥想讲坛动态配置
     */
    private fun getMindList() {
        // Both the success and error paths call finishRefresh, so a failed request still ends the
        // pull gesture.
        launchRequest<ProductMainInfo>("Conch/PostSuperAudioByHomeMeditation", onSuccess = {
            //保存这个数据
            mMindData = it
            it.product = ProductInfo()
            mAdapter2.setList(it.audioList)

            binding.mRefreshLayout?.finishRefresh()
        }, onError = {
            binding.mRefreshLayout?.finishRefresh()
        })
    }

    private fun formatDate(calendar: Calendar): String {
        // The date is built with a fixed Chinese locale and a yyyy-MM-dd pattern, for example
        // "2024-03-09" shape, so it does not depend on device settings.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return formatter.format(calendar.time)
    }


    /**
     * Every return to this screen fetches all sections again, including after coming back from a
     * detail page.
     */
    override fun onResume() {
        super.onResume()
        //进入页面就拉取数据
        loadYiShi()
        // loadYiShi is only called here, not on pull-to-refresh.
        loadTop()
    }

    /**
     * 一事
     */
    private fun loadYiShi() {
        // The server gets the hour from 0 to 23, for example 14 at 14:30, so the suggestion
        // changes during the day.
        val calendar = Calendar.getInstance()
        val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
        launchRequest<PerfectSuit>("PerfectRelation/PostSuitSth", {
            add("parahour", hourOfDay)
        }, onSuccess = {
            binding.mYiShiImg.load(it.iconPath)
            binding.mYiShiContentTv.text = it.newSuitSth
        }, onError = {

        })
    }

    /**
     *  动态配置冥想讲坛
     */
    private fun getYogaList() {
        // This sets the video list and saves the object for mBtnAll3, just as getMindList does for
        // audio.
        launchRequest<CategoryVideoListInfo2>("Conch/PostProductDetailHomeYoga", onSuccess = {
            mVideoData = it
            mAdapter3.setList(it.data)

            binding.mRefreshLayout?.finishRefresh()
        }, onError = {
            binding.mRefreshLayout?.finishRefresh()
        })
    }


    /**
     * Observer回调
     */
    internal fun loadDataConch(data: Resource<HomeConch>) {
        // Only Success changes the screen. Loading and Failure keep the last shown card and do not
        // stop the refresh spinner.
        when (data) {
            is Resource.Loading -> {
                //什么都不做
            }
            is Resource.Success -> {
                val item = data.data
                // The card is made invisible rather than gone, so it keeps its space in the
                // layout.
                binding.mConchLin.showOrInvisible(item.isShowSuperVip)
                binding.mConchImg.load(item.icon)
                // The red dot is shown only while redSign is true.
                binding.mConchPoint.showOrHide(item.redSign)
                binding.mConchTitle.text = item.name
                binding.mConchContent.text = item.homeTitle
                binding.mConchBtn.text = item.msg

                binding.mRefreshLayout.finishRefresh()
            }
            is Resource.Failure -> {
                //什么都不做
            }
        }
    }

    /**
     * Observer回调
     */
    internal fun loadDataProduct(data: Resource<List<ProductInfo>>) {
        when (data) {
            is Resource.Loading -> {
                //什么都不做
            }
            is Resource.Success -> {
                val items = data.data
                // The same list is wrapped for the "all" detail screen and shown in the adapter,
                // so both show the same data.
                mTogetherData = HomeTogether(items)
                mAdapter1.setList(items)

                binding.mRefreshLayout.finishRefresh()
            }
            is Resource.Failure -> {
                //什么都不做
            }
        }
    }


    /**
     * 健康卡片列表适配器
     */
    class InnerAdapter0 : BaseQuickAdapter<HomeHealthItem, BaseViewHolder>(
        R.layout.item_home_list_health
    ) {
        /**
         * Binds the health card fields. No list in this fragment is given this adapter.
         */
        override fun convert(holder: BaseViewHolder, item: HomeHealthItem) {
            val view = holder.getView<CardHomeHealthView>(R.id.mCardView)
            view.setTitle(item.name)
            view.setViewCount(item.people)
            view.setImageUrl(item.picPath, item.color)
        }
    }

    /**
     * 课程列表适配器
     */
    class InnerAdapter1 : BaseQuickAdapter<ProductInfo, BaseViewHolder>(
        R.layout.item_home_list
    ) {
        /**
         * Only items that have a collectType get bound, and the click handler skips such items in
         * the same way.
         */
        override fun convert(holder: BaseViewHolder, item: ProductInfo) {
            val view = holder.getView<CardHomeView>(R.id.mCardView)
            item.collectType?.let {
                view.setTitle(it.title)
                view.setViewCount(it.viewCountStr, false)
                view.setUserCount(it.userCount)
                view.setImageUrl(it.imageSrc, item.color)

                view.showVip(!it.isFree)
            }
        }
    }

    /**
     * 精选音频列表适配器
     */
    inner class InnerAdapter2 : BaseQuickAdapter<ProductDetail, BaseViewHolder>(
        R.layout.item_home_list2
    ) {
        /**
         * Audio items are bound from their own fields, including the small image.
         */
        override fun convert(holder: BaseViewHolder, item: ProductDetail) {
            val view = holder.getView<CardAudioView>(R.id.mCardView)
            view.setTitle(item.title)
            view.setSubName(item.titleSub)
            view.setImageUrl(item.imageSrcSmall, item.color)
            view.setUserCount(item.userCount)
            view.showVip(!item.isFree)
        }
    }

    /**
     * 视频列表适配器
     */
    inner class InnerAdapter3 : BaseQuickAdapter<VideoItem, BaseViewHolder>(
        R.layout.item_home_list3
    ) {
        override fun convert(holder: BaseViewHolder, item: VideoItem) {
            val view = holder.getView<CardVideoView>(R.id.mCardView)
            item.collectType?.let {
                // The title is joined as subtitle·title, for example "Yoga·Morning".
                view.setTitle("${it.titleSub}·${it.title}")
                view.setViewCount(it.viewCountStr)
                view.setUserCount(it.userCount)
                view.setImageUrl(it.imageSrc, it.color)

                view.showVip(!it.isFree)
            }
        }
    }


    /**
     * A confirmed order reloads every section, the same as a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConfirmOrderEvent) {
        loadTop()
    }

    /**
     * Theme events arrive on the main thread, so the background can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: AppTheme) {
        setMyTheme(data)
    }

    /**
     * Only the blurred background image follows the theme. Other views keep their layout styling.
     */
    private fun setMyTheme(data: AppTheme) {
        binding.mBgImg.setImageResource(data.bgImgBlurPath)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here rather than in onDestroyView means events can still arrive after the
        // view is torn down.
        EventBus.getDefault().unregister(this)
    }
}
