/*
 * Shows the current track's title, a listener count and a pile of listener avatars, and reloads
 * the count and avatars whenever NowPlayUtil reports a different track. loadCountUser posts the
 * track id and fills the pile with the first five users. It then starts mHandler, which adds one
 * more user every three seconds and wraps to the start of the list. mProductUserCount and
 * mFirstAddIndex are the state shared between the request result and that handler loop, and
 * onDestroy stops the loop.
 */
package com.tordalin.ui.main.music

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentBigPlayerChild1Binding
import com.tordalin.entity.ProductDetail
import com.tordalin.entity.ProductUserCount
import com.tordalin.extensions.showOrInvisible
import com.tordalin.extensions.touchBig
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BigPlayerChild1Fragment :
    BaseFragment<FragmentBigPlayerChild1Binding>(FragmentBigPlayerChild1Binding::inflate) {
    private var audioInfo: ProductDetail? = null
    internal var mProductUserCount: ProductUserCount? = null
    /**
     * Index of the next user to add. It starts at 5 because loadCountUser places the first five.
     */
    internal var mFirstAddIndex: Int = 5

    // Cycles the listener avatars into the pile, one every 3 seconds
    internal val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // With no data or an empty list the handler returns without rescheduling, which ends
            // the loop.
            val count = mProductUserCount?.takeIf { it.list.isNotEmpty() } ?: return
            if (mFirstAddIndex < count.list.size) {
                binding.mPileLayout.addData(count.list[mFirstAddIndex])
                mFirstAddIndex++
            } else {
                mFirstAddIndex = 0
                binding.mPileLayout.addData(count.list[mFirstAddIndex])
                mFirstAddIndex++
            }
            sendEmptyMessageDelayed(0, 3000)
        }
    }

    override fun initView(view: View) = binding.run {
        mBgView.setOnClickListener { BigPlayerObject.btnListShowLiveData.postValue(false) }
        // Reading the current value first shows the title at once. Because audioInfo is then set,
        // the observer's first delivery of the same track finds equal ids and does not load a
        // second time.
        NowPlayUtil.currentAudioData.value?.let { data ->
            audioInfo = data
            tvName.text = data.title
            loadCountUser()
        }
        NowPlayUtil.currentAudioData.observe(this@BigPlayerChild1Fragment) { data ->
            if (null != data) {
                // With no previous track the id is compared against an empty string, so the first
                // non-null track triggers a load.
                val lastId = audioInfo?.productDetailId ?: ""
                if (lastId != data.productDetailId) {
                    loadCountUser()
                }
                audioInfo = data
                binding.tvName.text = data.title
            }
        }
        mUserCountLayout.touchBig()
        mUserCountLayout.setOnClickListener {
            PlayerUserCountActivity.start(requireContext())
        }

    }

    /**
     * The opt-in is required for typeOf(...).javaType, which builds the response parser.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun loadCountUser() {
        // Both views are hidden while loading, so the previous track's count and avatars never
        // appear beside the new title.
        binding.mPileLayout.showOrInvisible(false)
        binding.mUserCountTv.showOrInvisible(false)
        val item = NowPlayUtil.currentAudioData.value ?: return
        lifecycleScope.launch {
            val factory: CallFactory = RxHttp.postJson("/Product/PostSaveObjectUserCount")
                .add("objectId", item.productDetailId)
            val await = factory.toAwait(
                BaseRxHttp.wrapResponseParser<ProductUserCount>(typeOf<ProductUserCount>().javaType)
            )
            // Request failures are ignored; only cancellation is rethrown
            runCatching { await.await() }
                .onFailure { it.throwCancellationCause(coroutineContext) }
                .onSuccess { result ->
                    result.apply {
                        mProductUserCount = this
                        binding.mUserCountTv.text =
                            String.format(getString(R.string.how_many_people_listening), this.count)
                        // Only the first five users seed the pile. The handler later adds the rest
                        // one at a time.
                        val subList = this.list.take(5)
                        binding.mPileLayout.initDatas(ArrayList(subList))
                        binding.mPileLayout.showOrInvisible(true)
                        binding.mUserCountTv.showOrInvisible(true)
                        mFirstAddIndex = 5
                        // Any pending message is cleared before starting, so only one three-second
                        // loop runs even after repeated loads.
                        mHandler.removeCallbacksAndMessages(null)
                        mHandler.sendEmptyMessageDelayed(0, 2000)
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending messages stops the loop from touching binding after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }
}
