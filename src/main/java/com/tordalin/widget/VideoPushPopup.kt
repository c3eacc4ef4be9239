/*
 * Shows a centered popup that searches the local network for DLNA devices and casts the given url
 * to the one the user taps. On creation it registers its inner adapter as the device listener and
 * an event listener for cast results, then starts a timed search. A main-looper handler shows the
 * list when the search time runs out, unless a device arrives first and cancels that timer.
 * Tapping a row stores it as the selected device and starts a cast; a successful cast redraws the
 * list so that row is highlighted.
 */
package com.tordalin.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.OnDeviceRegistryListener
import com.android.cast.dlna.dmc.control.ICastInterface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.constant.Constant
import com.tordalin.databinding.VideoPushPopBinding
import com.tordalin.entity.CastObject
import com.tordalin.extensions.clickDelay
import com.tordalin.extensions.hide
import com.tordalin.extensions.loadGif
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.ui.web.WebActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.fourthline.cling.model.meta.Device

class VideoPushPopup(context: Context, val url: String) : CenterPopupView(context) {
    companion object {
        val TAG = "VideoPushPopup"
    }

    /**
     * Multiplying by 1f leaves the width unchanged, so the popup may grow to the full app width.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    private fun initLeLink() {
        DLNACastManager.getInstance().registerDeviceListener(mAdapter)
        DLNACastManager.getInstance().registerActionCallbacks(mActionCallBack)
        search()
    }

    /**
     * Search length in seconds, used both for the search call and, times 1000, for the handler
     * delay, so 10 gives a 10000 ms timeout.
     */
    private val mTime = 10
    private fun search() {
        binding.loadLin.show()
        binding.mRecyclerView.hide()
        DLNACastManager.getInstance().search(null, mTime.toInt())
        // Clears any pending timeout first, so a refresh restarts the full wait instead of an
        // older message showing the list early.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessageDelayed(0, mTime * 1000L)
    }

    private lateinit var binding: VideoPushPopBinding
    /**
     * Rows are matched to this device by friendly name, so every row sharing that name is drawn as
     * selected.
     */
    private var mSelectInfo: Device<*, *, *>? = null
    private val mAdapter: MyAdapter = MyAdapter()

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        // The binding has to exist before initLeLink, because search immediately shows and hides
        // views through it.
        binding = VideoPushPopBinding.bind(popupImplView)
        initLeLink()
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.video_screen_empty_view)
        binding.mCancelTv.touchBig()
        binding.mCancelTv.clickDelay {
            dismiss()
        }
        binding.refreshBtn.touchBig()
        binding.refreshBtn.clickDelay {
            search()
        }
        binding.loadView.loadGif(R.mipmap.load_flower)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mSelectInfo = mAdapter.data[position]
            // Each tap starts a new cast to the tapped device; the outcome arrives at
            // mActionCallBack.
            DLNACastManager.getInstance().cast(mSelectInfo, CastObject.newInstance(url, "Wuge", "Wuge"))
        }
        binding.mMoreBtn.setOnClickListener {
            WebActivity.jump(context, Constant.urlPushScreen())
        }
    }

    // Shows the device list once the search time has run out
    private val mHandler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
        // The message content is ignored: any message ends the loading state and reveals the list.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            binding.loadLin.hide()
            binding.mRecyclerView.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the two registrations made in initLeLink.
        DLNACastManager.getInstance().unregisterListener(mAdapter)
        DLNACastManager.getInstance().unregisterActionCallbacks()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.video_push_pop
    }

    /**
     * Acts both as the list adapter and as the registry listener, so found devices are added
     * straight to its own data.
     */
    inner class MyAdapter : BaseQuickAdapter<Device<*, *, *>, BaseViewHolder>(R.layout.item_video_screen), OnDeviceRegistryListener {
        override fun convert(holder: BaseViewHolder, item: Device<*, *, *>) {
            val nameTv = holder.getView<TextView>(R.id.name)
            val pushTv = holder.getView<TextView>(R.id.mPushTv)
            val selectImg = holder.getView<ImageView>(R.id.mSelectImg)
            pushTv.hide()
            nameTv.text = item.details.friendlyName
            nameTv.setTextColor(Color.WHITE)
            selectImg.isSelected = false
            // A row is highlighted and its push label shown only when a device has been selected
            // and its friendly name matches this item.
            if (mSelectInfo != null && mSelectInfo!!.details.friendlyName == item.details.friendlyName) {
                nameTv.setTextColor(Color.parseColor("#4568F9"))
                pushTv.show()
                selectImg.isSelected = true
            }
        }

        override fun onDeviceAdded(device: Device<*, *, *>) {
            with(mHandler) {
                removeCallbacksAndMessages(null)
                // addData resolves to the adapter, not the handler; the first device cancels the
                // timeout and shows the list at once.
                addData(device)
                binding.loadLin.hide()
                binding.mRecyclerView.show()
                Log.i("onDevice", device.toString())
            }
        }

        /**
         * Updates are only logged; the row is not redrawn.
         */
        override fun onDeviceUpdated(device: Device<*, *, *>) {
            Log.i("onDevice", device.toString())
        }

        override fun onDeviceRemoved(device: Device<*, *, *>) {
            remove(device)
            Log.i("onDevice", device.toString())
        }
    }

    private val mActionCallBack = object : ICastInterface.CastEventListener {
        override fun onSuccess(result: String) {
            // Redraws every row so convert picks up the newly selected device.
            mAdapter.notifyDataSetChanged()
        }

        override fun onFailed(errMsg: String) {
            // Shows the failure message as a toast.
            toast(errMsg)
        }
    }
}
