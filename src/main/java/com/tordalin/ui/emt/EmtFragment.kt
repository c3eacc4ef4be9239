/*
 * Shows a set of healing categories as a swipeable banner of cards with a matching row of tabs,
 * kept in step through the shared index mCurrentTab. loadData posts a request and hands the result
 * back through LiveData observed by this fragment. On success it fills both adapters, picks the
 * tab layout, calls playItem and sets the lock, trial or VIP controls from the first category's
 * lock state. Swiping the banner or tapping a tab updates mCurrentTab, redraws the tab highlight,
 * scrolls the tab row and calls playItem. playItem publishes the selected music to the
 * activity-scoped view model and triggers loadFeelData for the title-bar icon. EventBus is
 * registered in initView and unregistered in onDestroy; its events reload the list or submit
 * history.
 */
package com.tordalin.ui.emt

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentEmtBinding
import com.tordalin.entity.EmotionHome
import com.tordalin.entity.EmotionHomeItem
import com.tordalin.entity.EmtFeelData
import com.tordalin.event.EmtGoldenChangeEvent
import com.tordalin.event.EmtTimeEvent
import com.tordalin.event.OpenVipEvent
import com.tordalin.event.PauseMiniPlayerEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.loadBlur
import com.tordalin.extensions.setMargins
import com.tordalin.extensions.show
import com.tordalin.ui.main.MainActivityViewModel
import com.tordalin.utils.preferences
import com.hjq.toast.Toaster
import com.lzx.starrysky.StarrySky
import com.qmuiteam.qmui.kotlin.dip
import com.fenvalia.audio.AudioPlayer
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import unnamed.HttpClient

class EmtFragment : BaseFragment<FragmentEmtBinding>(FragmentEmtBinding::inflate) {
    private val mViewModel: EmtActivityViewModel by activityViewModels()
    private val mMainViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Index into each category's musicList; it is never reassigned here, so it stays 0 and the
     * first track of the selected category is used by playItem, loadFeelData and the banner cards.
     */
    private var mCurrentItem = 0
    /**
     * Selected category index shared by the banner, the tab highlight in TabAdapter and playItem;
     * it must be a valid index into mTabAdapter.data whenever playItem or loadFeelData runs.
     */
    private var mCurrentTab = 0

    /**
     * Starts empty; updateData clears and refills the banner's list after each successful load.
     */
    private val mAdapter = ImageAdapter(ArrayList())
    private val mTabAdapter = TabAdapter()
    /**
     * Set only by a successful loadFeelData; the title-bar right button does nothing while it is
     * null.
     */
    var mFeelData: EmtFeelData? = null
    override fun initView(view: View) {
        super.initView(view)

        EventBus.getDefault().register(this)
        binding.mFreeLeftView.setOnClickListener {
            // The trial-left view, the lock button and a locked banner card all open the same VIP
            // page with type "2".
            findNavController().navigate(R.id.openVipTypeFragment, bundleOf("OPEN_VIP_TYPE_KEY" to "2"))
        }
        binding.mBottomLinLockBtn.setOnClickListener {
            findNavController().navigate(R.id.openVipTypeFragment, bundleOf("OPEN_VIP_TYPE_KEY" to "2"))
        }
        binding.mTitleView.setTitle(R.string.emt_master)
        binding.mTitleView.leftImg.setOnClickListener { requireActivity().finish() }
        binding.mBanner.adapter = mAdapter
        // Swiping the banner repeats what a tab tap does, so both widgets show the same category.
        binding.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                mCurrentTab = position
                mTabAdapter.notifyDataSetChanged()
                binding.mRecyclerView.smoothScrollToPosition(mCurrentTab)
                playItem()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Uses the saved id if there is one, else an empty id; onSuccess then clears the saved id
        // so later reloads do not reuse it.
        loadData(preferences.emtPlayId ?: "")
        binding.mRecyclerView.adapter = mTabAdapter
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            if (mCurrentTab == position) return@setOnItemClickListener
            binding.mBanner.setCurrentItem(position, false)
            mCurrentTab = position
            mTabAdapter.notifyDataSetChanged()
            binding.mRecyclerView.smoothScrollToPosition(mCurrentTab)
            playItem()
        }
        // The right icon is sized to 40dp and shown here; its image comes later from the feel data
        // path.
        binding.mTitleView.rightImg.layoutParams.width = dip(40)
        binding.mTitleView.rightImg.layoutParams.height = dip(40)
        binding.mTitleView.rightImg.show()
        binding.mTitleView.rightImg.setOnClickListener {
            // Navigation needs both loaded feel data and at least one category; it always passes
            // an empty musicId.
            if (mFeelData != null) {
                if (mTabAdapter.data.size==0) return@setOnClickListener
                findNavController().navigate(R.id.emtFeelCreateFragment, bundleOf("musicId" to ""))
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(confirm: OpenVipEvent) {
        // Reloads with no id so the lock controls are rebuilt from fresh lock state after a VIP
        // change.
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EmtGoldenChangeEvent) {
        // Reloads with the id from the event, which is sent as goldensentenceid.
        loadData(event.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EmtTimeEvent) {
        // A zero duration is ignored; any other value submits history through the main view model.
        if (event.longTime == 0L) return
        mMainViewModel.submitEmtAllHis("用户触发")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Empty data is skipped, so no index lookup runs before the first load. For the two fixed ids
     * the background is a bundled image. Any other id uses the first golden sentence's playSrc and
     * imageSrcBg, so that list must not be empty.
     */
    private fun playItem() {
        if (mTabAdapter.data.size==0) return
        val music = mTabAdapter.data[mCurrentTab].musicList[mCurrentItem]
        mViewModel.mMusicLiveData.value = music
        loadFeelData()
        when (music.id) {
            EMT_SMALL_ID -> {
                binding.mBg.mBgImg.loadBlur(R.mipmap.emt_play_small_bg)
            }
            EMT_VOICE_ID -> {
                binding.mBg.mBgImg.loadBlur(R.mipmap.emt_play_baby_bg1)
            }
            else -> {
                binding.mBg.mBgImg.loadBlur(music.goldenSentenceList[0].playSrc, music.goldenSentenceList[0].imageSrcBg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Feel data is fetched again on every resume, and both players' notifications are closed.
        loadFeelData()
        StarrySky.closeNotification()
        AudioPlayer.closeNotification()
    }


    /**
     * 加载数据
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(id: String = "") {
        // Copies each category's duration onto every one of its tracks. With up to 3 categories
        // the tabs sit in a grid with one column per category: 2 categories give 2 columns with 24
        // side margins. maxOf keeps at least 1 column for an empty list. With 4 or more the tabs
        // scroll horizontally without margins.
        val onSuccess: (EmotionHome) -> Unit = {
            preferences.emtPlayId = null
            StarrySky.closeNotification()
            AudioPlayer.closeNotification()
            it.forEach { emt ->
                emt.musicList.forEach { music ->
                    music.duration = emt.duration
                }
            }
            if (it.size<=3){
                binding.mRecyclerView.layoutManager = GridLayoutManager(requireContext(), maxOf(it.size, 1))
                binding.mRecyclerView.setMargins(24, 0, 24, 0)
            }else{
                binding.mRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.mRecyclerView.setMargins(0, 0, 0, 0)
            }
            mTabAdapter.setList(it)

            mAdapter.updateData(mTabAdapter.data)
            mAdapter.notifyDataSetChanged()
            playItem()
            if (it.size>0){
                // Only the first category's lock decides the bottom controls. Everything is hidden
                // and swiping is disabled first. Then the checks run in order: VIP, then trial,
                // then needs-unlock, then the default. When unlock is needed, swiping stays
                // disabled and the lock image and lock button appear.
                var emotionLock = it[0].emotionLock
                binding.mFreeLeftView.hide()
                binding.mBottomLinLock.hide()
                binding.mBottomLinUnLock.hide()
                binding.mLockImg.hide()
                binding.mBanner.viewPager2.isUserInputEnabled =false
                if (emotionLock.isOpenVip){
                    binding.mBottomLinUnLock.show()
                    binding.mBanner.viewPager2.isUserInputEnabled =true
                }else if (emotionLock.isTry){
                    binding.mFreeLeftView.show()
                    binding.mBottomLinUnLock.show()
                    binding.mLeftRemindTv.text = emotionLock.freeTrial
                    binding.mBanner.viewPager2.isUserInputEnabled =true
                }else if (emotionLock.isNeedUnLock){
                    binding.mLockImg.show()
                    binding.mLockImg.load(emotionLock.lockIcon)
                    binding.mBottomLinLock.show()
                    binding.mLockRemind1.text=emotionLock.endOfTrial
                    binding.mLockRemind2.text= emotionLock.unlock
                }else{
                    binding.mBottomLinUnLock.show()
                    binding.mBanner.viewPager2.isUserInputEnabled =true
                }
            }
        }
        // A failure without an error message shows no toast; the loading popup is still hidden by
        // onFinish.
        val onFailure: (Throwable) -> Unit = {
            it.errorMsg?.let { errorMsg ->
                Toaster.setGravity(Gravity.CENTER, 0, 0)
                Toaster.show(errorMsg)
            }
        }
        // showLoadPop runs before the request. hideLoadPop runs after whichever callback fires.
        val onFinish = { hideLoadPop() }
        val onStart = { showLoadPop() }

        // HttpClient here only collects the path and parameters; the request itself is sent
        // through RxHttp below.
        val requestBuilder = HttpClient.postJson("EmotionMasterNew/PostGetHealingList")
        requestBuilder.add("goldensentenceid", id)
        // the request is never sent without parameters
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params.put("", "")
        }
        onStart()
        // The coroutine posts its result into LiveData observed with this fragment as owner. The
        // success or failure callback therefore runs on the main thread, and only while the
        // fragment is active. Each call makes a new pair of LiveData.
        val successLiveData = MutableLiveData<EmotionHome>()
        successLiveData.observe(this) {
            onSuccess(it)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onFailure(it)
            onFinish()
        }
        lifecycleScope.launch {
            // awaitResult turns the parsed response or its error into a Result, which is routed to
            // the matching LiveData.
            RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<EmotionHome>(typeOf<EmotionHome>().javaType))
                .awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadFeelData() {
        // Uses the same guard and indices as playItem and sends the music id as healingid. Unlike
        // loadData, it shows no loading popup and handles the result directly in the coroutine.
        if (mTabAdapter.data.size==0) return
        val music = mTabAdapter.data[mCurrentTab].musicList[mCurrentItem]
        lifecycleScope.launch {
            RxHttp.postJson("EmotionMaster/PostTodayFeelWhat")
                .add("healingid", music.id)
                .toAwait(BaseRxHttp.wrapResponseParser<EmtFeelData>(typeOf<EmtFeelData>().javaType))
                .awaitResult()
                .onSuccess {
                    mFeelData = it
                    binding.mTitleView?.rightImg?.load(it.path)
                }.onFailure {
                    it.errorMsg?.let { errorMsg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(errorMsg)
                    }
                }
        }
    }

    /**
     * Banner adapter with one page per category; the view holder is the ImageHolder below.
     */
    inner class ImageAdapter(mDatas: List<EmotionHomeItem>) : BannerAdapter<EmotionHomeItem, ImageHolder>(mDatas) {
        //更新数据
        fun updateData(data: List<EmotionHomeItem>) {
            mDatas.clear()
            mDatas.addAll(data)
            notifyDataSetChanged()
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            return ImageHolder(
                LayoutInflater.from(activity!!).inflate(R.layout.item_banner_emt, parent, false)
            )
        }

        override fun onBindView(holder: ImageHolder, data: EmotionHomeItem, position: Int, size: Int) {
            // The card reads the same mCurrentItem track as playItem. Its title and remind text
            // are hidden per card by that card's own lock state, not the first category's.
            val music = data.musicList[mCurrentItem]
            val emotionLock = data.emotionLock
            holder.mAnimationView.setIgnoreDisabledSystemAnimations(true)
            if (emotionLock.isNeedUnLock){
                holder.mTitleTv.hide()
                holder.mRemindTv.hide()
            }else{
                holder.mTitleTv.show()
                holder.mRemindTv.show()
            }
            // The image is chosen by this page's music. The two fixed ids get bundled images.
            when (music.id) {
                EMT_SMALL_ID -> {
                    holder.imageView.load(R.mipmap.emt_play_small_bg)
                }
                EMT_VOICE_ID -> {
                    holder.imageView.load(R.mipmap.emt_play_baby_home)
                }
                else -> {
                    holder.imageView.load(music.goldenSentenceList[0].playSrc, music.goldenSentenceList[0].imageSrcBg)
                }
            }
            holder.mTitleTv.text = music.name
            holder.mRemindTv.text = music.title
            // A click posts a pause for the mini player and closes the StarrySky notification. A
            // locked card opens the VIP page. Otherwise the music id chooses one of three player
            // destinations, each opened with an empty bundle.
            holder.itemView.setOnClickListener {
                EventBus.getDefault().post(PauseMiniPlayerEvent())
                StarrySky.closeNotification()
                if (emotionLock.isNeedUnLock){
                    findNavController().navigate(R.id.openVipTypeFragment, bundleOf("OPEN_VIP_TYPE_KEY" to "2"))
                    return@setOnClickListener
                }
                when (music.id) {
                    EMT_SMALL_ID -> {
                        findNavController().navigate(R.id.action_emtFragment_to_emtPlaySmallFragment, bundleOf())
                    }
                    EMT_VOICE_ID -> {
                        findNavController().navigate(R.id.action_emtFragment_to_emtPlayBabyFragment, bundleOf())
                    }
                    else -> {
                        findNavController().navigate(R.id.action_emtFragment_to_emtPlayFragment, bundleOf())
                    }
                }
            }
        }
    }


    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder from item_banner_emt.
         */
        var imageView: ImageView = view.findViewById(R.id.image_view)
        var mTitleTv: TextView = view.findViewById(R.id.mTitleTv)
        var mRemindTv: TextView = view.findViewById(R.id.mRemindTv)
        var mAnimationView: LottieAnimationView = view.findViewById(R.id.mAnimationView)
    }

    inner class TabAdapter : BaseQuickAdapter<EmotionHomeItem, BaseViewHolder>(R.layout.item_emt_tab) {
        /**
         * The width rule matches the layout manager chosen in onSuccess. With 4 or more categories
         * tabs wrap their content in a scrolling row, the first having a 50 left margin and all a
         * 24 right margin. With fewer they fill their grid cell.
         */
        override fun convert(holder: BaseViewHolder, item: EmotionHomeItem) {
            val view:View =holder.getView(R.id.mItemView)
            val imageView:ImageView =holder.getView(R.id.mImageView)
            val textView:TextView =holder.getView(R.id.mTitleTv)
            val viewGroup:ViewGroup =holder.getView(R.id.mTabLin)
            if (data.size>3){
                if (holder.layoutPosition == 0) {
                    view.setMargins(50, 0, 24, 0)
                }else{
                    view.setMargins(0, 0, 24, 0)
                }
                view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }else{
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The highlight depends only on mCurrentTab, which is why every selection change calls
            // notifyDataSetChanged.
            if (mCurrentTab == holder.layoutPosition) {
                viewGroup.setBackgroundResource(R.drawable.bg_emt_select)
            } else {
                viewGroup.setBackgroundResource(R.drawable.bg_emt_un_select)
            }
            imageView.load(item.icon)
            textView.text = item.name
        }
    }

    companion object {
        /**
         * These two ids are compared with music.id in playItem and ImageAdapter to pick bundled
         * images and their own player destinations.
         */
        const val EMT_SMALL_ID = "05a354efdd694787809402e1d407d571"
        const val EMT_VOICE_ID = "c034d3803924413a851bcf22949ab9ec"
    }
}
