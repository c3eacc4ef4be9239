/*
 * Shows a swipeable set of breathing exercises built from a fixed local table, fills them in with
 * course data from the server, and reports finished sessions back. initView pauses other audio,
 * registers for events, builds the pages, wires the arrows and page listener, then calls loadData.
 * mCurrent is the page index shared by the page listener and the selection popup. onDestroy undoes
 * the global changes from initView: it restores playback, unregisters, resumes background audio
 * and resets the popup shadow color.
 */
package com.tordalin.ui.breath

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentBreathBinding
import com.tordalin.entity.CourseBrListItem
import com.tordalin.event.BreathRemindEvent
import com.tordalin.event.ChangeBgAudioStartPauseEvent
import com.tordalin.event.PauseMiniPlayerEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.utils.AppLaunchUntil
import com.tordalin.widget.BreathSelectPopup
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import unnamed.HttpClient

class BreathFragment : BaseFragment<FragmentBreathBinding>(FragmentBreathBinding::inflate) {

    /**
     * Filled once in initView, and its order sets both the banner page order and the indexes the
     * popup reports back.
     */
    private val list: MutableList<Breath> = mutableListOf()
    /**
     * Index of the visible page. The page listener and the popup both update it, and it is passed
     * to the popup to mark the current choice.
     */
    private var mCurrent: Int = 0
    private lateinit var mAdapter: BreathBannerAdapter
    private val dataList = arrayListOf<CourseBrListItem>()

    override fun initView(view: View) {
        // Set back to true in onDestroy, so other playback stays blocked only while this screen
        // exists.
        AppLaunchUntil.isCanPlay = false
        EventBus.getDefault().post(PauseMiniPlayerEvent())
        EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(false))
        // Paired with unregister in onDestroy, and delivers BreathRemindEvent to onEvent.
        EventBus.getDefault().register(this)
        // The shadow color is a global XPopup setting, so onDestroy sets it back to #7F000000.
        XPopup.setShadowBgColor(Color.parseColor("#33000000"))
        binding.mTitleView.binding.toolbarBackImg.setImageResource(R.mipmap.icon_back_black)
        binding.mTitleView.binding.toolbarRightImg.setImageResource(R.mipmap.breath_more)
        binding.mTitleView.binding.toolbarBackImg.setOnClickListener { findNavController().navigateUp() }
        binding.mTitleView.binding.toolbarRightImg.setOnClickListener { showPop() }

        // Each lookup uses !!, so a missing key throws. The fixed order 4, 1, 6, 2, 5, 3 means
        // page 0 holds key "4".
        var map = BreathUtil.getList()
        list.add(map["4"]!!)
        list.add(map["1"]!!)
        list.add(map["6"]!!)
        list.add(map["2"]!!)
        list.add(map["5"]!!)
        list.add(map["3"]!!)


        val listener: BreathBannerAdapter.OnArrowClickListener = object : BreathBannerAdapter.OnArrowClickListener {
            override fun onLeftClick() {
                // Both arrows stay within 0..list.size-1 and do not wrap, so a left click on the
                // first page does nothing.
                if (binding.mBanner.currentItem > 0) {
                    binding.mBanner.setCurrentItem(binding.mBanner.currentItem - 1)
                }
            }

            override fun onRightClick() {
                if (binding.mBanner.currentItem < list.size - 1) {
                    binding.mBanner.setCurrentItem(binding.mBanner.currentItem + 1)
                }
            }
        }

        mAdapter = BreathBannerAdapter(list, requireContext(), listener)
        binding.mBanner.setAdapter(mAdapter)
        binding.mBanner.setIndicator(binding.mIndicator, false)
        binding.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mCurrent = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })


        loadData()
    }

    fun loadData() {
        showLoadDialog()

        // Each server item is matched to local entries by breathId. Every match gets the item's
        // subTitle, id and the item itself, and entries with no match keep their defaults. If two
        // items share a breathId, the later one wins. The loading dialog is hidden on both success
        // and failure.
        lifecycleScope.launch {
            RxHttp.postJson("Breath/PostGetBreathList")
                .add("","")
                .toAwait<ArrayList<CourseBrListItem>>()
                .awaitResult()
                .onSuccess {
                    dataList.addAll(it)
                    for (item in it) {
                        for (breath in list) {
                            if (item.breathId == breath.breathId) {
                                breath.content = item.subTitle
                                breath.id = item.id
                                breath.data = item
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                    hideLoadDialog()
                }.onFailure {
                    hideLoadDialog()
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                }
        }
        // Runs as soon as the coroutine is launched, not after it finishes, so both requests are
        // in flight together.
        saveClickTimes()
    }

    /**
     * Posts a click statistic of type 14. Results go through LiveData observed with the fragment
     * as owner, so the callbacks run on the main thread and only while the fragment is at least
     * started.
     */
    private fun saveClickTimes() {
        val onSuccess: (String) -> Unit = { }
        val onError: (Throwable) -> Unit = { }
        val onFinish: () -> Unit = { }
        val requestBuilder = HttpClient.postJson("StatisticalClick/PostAddStatisticalClick")
        requestBuilder.add("type", 14)
        // Ensure the JSON body is never empty
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(this) {
            onSuccess(it!!)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onError(it)
            onFinish()
        }
        lifecycleScope.launch {
            // The request is rebuilt from the builder's url and params.
            RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait<String>()
                .awaitResult()
                .onSuccess { successLiveData.postValue(it) }
                .onFailure { failureLiveData.postValue(it) }
        }
    }


    /**
     * Choosing an entry moves the banner and sets mCurrent directly.
     */
    private fun showPop() {
        val mPopup = XPopup.Builder(context)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
        val mListener: BreathSelectPopup.OnSelectListener = object : BreathSelectPopup.OnSelectListener {
            override fun onSelect(index: Int) {
                binding.mBanner.setCurrentItem(index)
                mCurrent = index
            }
        }
        mPopup.asCustom(BreathSelectPopup(requireContext(), list, mCurrent, mListener)).show()
    }

    /**
     * Turns the banner's item position into an index within list.size, treating the banner as
     * looped, and passes it to the indicator.
     */
    private fun setIndicator() {
        val index: Int = BannerUtils.getRealPosition(true, binding.mBanner.currentItem, list.size)
        binding.mIndicator.onPageChanged(list.size, index)
    }


    /**
     * Every message hides the reminder card, so a delayed message works as an auto-dismiss timer.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (binding.mCardView != null) {
                binding.mCardView.hide()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BreathRemindEvent) {
        // duration is in milliseconds and integer division truncates it, so 19999 gives 19 and
        // shows the card, while 20000 gives 20 and does not.
        if (event.duration / 1000 < 20) {
            val breath = BreathUtil.getList()[event.breathId]
            binding.mRemindImg.setImageResource(breath!!.selectImg)
            binding.mCardView.show()
            // Clearing pending messages before posting restarts the 3-second timer, so the card
            // stays up for 3 seconds after the latest event.
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessageDelayed(0, 3000)
        }
        // Saving depends only on a positive duration and a non-empty id, not on whether the card
        // was shown.
        if (event.duration > 0 && event.id.isNotEmpty())
            save(event)
    }

    /**
     * Sends whole seconds, so 65400 ms is sent as 65. A failure shows a centered toast and a
     * success does nothing.
     */
    private fun save(event: BreathRemindEvent){
        lifecycleScope.launch {
            RxHttp.postJson("Breath/PostAddBreathNew")
                .add("bid", event.id)
                .add("time", event.duration / 1000)
                .toAwait<String>()
                .awaitResult()
                .onSuccess {

                }.onFailure {
                    it.errorMsg?.let { it1 ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it1)
                    }
                }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the card when leaving the screen. A pending handler message may still arrive
        // later.
        if (binding.mCardView != null) {
            binding.mCardView.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLaunchUntil.isCanPlay = true
        // Drops the pending hide message so the handler does not touch the binding after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(true))
        XPopup.setShadowBgColor(Color.parseColor("#7F000000"))
    }

}
