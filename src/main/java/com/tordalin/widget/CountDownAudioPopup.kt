/*
 * Shows a centered popup that lists countdown reminder sounds and lets the user pick, download and
 * preview one. onCreate loads the sound list and any saved choice from CountDownManager, then
 * fills InnerAdapter with the list. The switch and selectedBgAudio move together: switch on means
 * no sound and a null selection, and switch off selects the first list entry. A tap on a row
 * branches on its load state. A row that isn't downloaded starts a download after a permission
 * check. A row that is ready becomes the selection and plays. The finish button saves or clears
 * the choice, and dismiss releases the player and ends the download subscriptions.
 */
package com.tordalin.widget

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.iielse.switchbutton.SwitchView
import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.audioplayer.MediaPlayerImp
import com.tordalin.databinding.CountDownAudioPopBinding
import com.tordalin.entity.CountDownAudioItemModel
import com.tordalin.entity.CountDownAudioModel
import com.tordalin.entity.DownloadState
import com.tordalin.event.ChangeBgAudioStartPauseEvent
import com.tordalin.event.PauseMiniPlayerEvent
import com.tordalin.extensions.toast
import com.tordalin.extensions.createTaskManager
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.touchBig
import com.tordalin.glide.GlideApp
import com.tordalin.manager.CountDownManager
import com.tordalin.utils.PermissionUtil
import com.tordalin.utils.preferences
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import org.greenrobot.eventbus.EventBus

import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.manager.Downloading
import zlc.season.rxdownload4.manager.Failed
import zlc.season.rxdownload4.manager.TaskManager
import zlc.season.rxdownload4.manager.currentStatus
import zlc.season.rxdownload4.manager.dispose
import zlc.season.rxdownload4.manager.start
import zlc.season.rxdownload4.manager.subscribe
import zlc.season.rxdownload4.task.Task

//倒计时音频弹窗
class CountDownAudioPopup(context: Context) : CenterPopupView(context) {
    /**
     * Bound in onCreate, so no view access may happen before the popup is created.
     */
    private lateinit var binding: CountDownAudioPopBinding

    private val mAdapter = InnerAdapter()
    private val disposeList = mutableListOf<Pair<TaskManager, Any>>()


    /**
     * The popup is capped at 80% of the app width, e.g. 1080 px gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.count_down_audio_pop
    }

    override fun onCreate() {
        super.onCreate()
        binding = CountDownAudioPopBinding.bind(popupImplView)
        // A new player is made for each popup instance and released in dismiss, so playAudio is
        // only valid between onCreate and dismiss.
        player = MediaPlayerImp(context)
        bgAudioModel = CountDownManager.getTimeModel()
        // A null result means no reminder sound is chosen, which the switch state below mirrors.
        selectedBgAudio = CountDownManager.getSelectItem()
        binding.mRecyclerView.adapter = mAdapter
        // Turning the switch on silences everything: the selection is dropped and playback stops.
        // Turning it off selects audioList[0], so it needs a non-empty list.
        binding.voiceSwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(v: SwitchView?) {
                v?.toggleSwitch(true)
                selectedBgAudio = null
                player.stop()
                mAdapter.notifyDataSetChanged()
            }

            override fun toggleToOff(v: SwitchView?) {
                v?.toggleSwitch(false)
                selectedBgAudio = bgAudioModel.audioList[0]
                mAdapter.notifyDataSetChanged()
            }

        })
        // The switch starts opened exactly when nothing was saved.
        binding.voiceSwitch.isOpened = selectedBgAudio == null
        binding.mFinishBtn.touchBig()
        // The selection is persisted by url only, and a null selection clears the saved value
        // instead.
        binding.mFinishBtn.setOnClickListener {
            if (selectedBgAudio == null) {
                CountDownManager.clearSelect()
            } else {
                CountDownManager.saveSelect(selectedBgAudio!!.url)
            }
            dismiss()
        }
        mAdapter.setList(bgAudioModel.audioList)
    }

    inner class InnerAdapter :
        BaseQuickAdapter<CountDownAudioItemModel, BaseViewHolder>(R.layout.item_count_down) {
        override fun convert(holder: BaseViewHolder, item: CountDownAudioItemModel) {

            val gson = Gson().toJson(item)

            val task = Task(item.url, saveName = item.fileName, extraInfo = gson)

            val title = holder.getView<TextView>(R.id.title)
            val bottomLine = holder.getView<View>(R.id.bottomLine)
            val rightImg = holder.getView<ImageView>(R.id.rightImg)

            title.setText(item.title)

            bottomLine.showOrHide(holder.layoutPosition == data.size - 1)

            // A local copy is used so the bundled asset can be treated as ready without changing
            // the item model.
            var loadState: DownloadState = item.loadState

            // The sound shipped in the app assets never needs a download, so it is always shown
            // and handled as SUCCESS.
            if (item.localPath == "file:///android_asset/audio/remind1.mp3") {
                loadState = DownloadState.SUCCESS
            }

            // Taps do nothing while the switch is opened, because no sound may be selected then.
            // The handler uses loadState as it was at bind time, and notifyDataSetChanged rebinds
            // the row with the item's current state.
            holder.itemView.setOnClickListener {
                if (binding.voiceSwitch.isOpened) {
                    return@setOnClickListener
                }
                // NORMAL starts a download, LOADING ignores the tap, and SUCCESS selects the item
                // and plays it at once.
                when (loadState) {
                    DownloadState.NORMAL -> {
                        download(item)
                        notifyDataSetChanged()
                    }
                    DownloadState.LOADING -> {

                    }
                    DownloadState.SUCCESS -> {
                        selectedBgAudio = item
                        notifyDataSetChanged()
                        playAudio()
                    }
                }
            }
            // The right icon shows the state: a download icon, an animated gif while loading, or a
            // selected or unselected mark once ready.
            when (loadState) {
                DownloadState.NORMAL -> {
                    rightImg.setImageResource(R.mipmap.icon_count_download)
                }
                DownloadState.LOADING -> {
                    GlideApp.with(context).asGif().load(R.mipmap.ic_time_remind_download)
                        .into(rightImg)
                }
                DownloadState.SUCCESS -> {
                    // Rows are matched to the selection by url, the same key that the finish
                    // button saves.
                    if (selectedBgAudio != null && selectedBgAudio!!.url == item.url) {
                        rightImg.setImageResource(R.drawable.bg_time_remind_select)
                    } else {
                        rightImg.setImageResource(R.drawable.bg_time_remind_unselect)
                    }
                }
            }


        }
    }

    //数据
    private lateinit var bgAudioModel: CountDownAudioModel
    private var selectedBgAudio: CountDownAudioItemModel? = null

    //播放器
    private lateinit var player: MediaPlayerImp
    /**
     * Nothing happens when no sound is selected. Otherwise the selected item's playUrl is prepared
     * and started, and two events are posted so other audio in the app pauses.
     */
    private fun playAudio() {
        selectedBgAudio?.run {
            player.playAsync(Uri.parse(playUrl))
            player.start()

            EventBus.getDefault().post(PauseMiniPlayerEvent()) //要停止掉其他的背景声音
            EventBus.getDefault()
                .post(ChangeBgAudioStartPauseEvent(false)) //要停止掉其他的背景声音

        }
    }


    /**
     * Playback stops when the popup closes because the player is released here. The download
     * subscriptions end here too; the downloads themselves go on.
     */
    override fun dismiss() {
        // The player is released after the popup's own dismiss runs. Any later playAudio call
        // would use a released player.
        super.dismiss()
        player.release()
        disposeList.forEach { (mission, tag) -> mission.dispose(tag) }
    }

    /**
     * Downloading runs only after the audio media permission is granted. When the Wi-Fi-only
     * preference is 1 and the device is on mobile data, only a confirm dialog appears and no
     * download starts.
     */
    private fun download(model: CountDownAudioItemModel) {

        PermissionUtil.requestCache(
            context as FragmentActivity,
            PermissionLists.getReadMediaAudioPermission(),
            object : PermissionUtil.PermissionCallback {
                override fun onSuccess() {
                    if (preferences.downloadWifiSwitch == 1 && NetworkUtils.isMobileData()) {
                        XPopup.Builder(context)
                            .hasStatusBar(true)
                            .asConfirm(context.getString(R.string.cache_wifi_remind), null) {

                            }.show()

                    } else {
                        val metadata = Gson().toJson(model)

                        val task = Task(
                            model.url,
                            saveName = model.fileName
                        )

                        model.url.file()
                        val mission = task.createTaskManager()
                        // The current status is read before subscribing so that a download already
                        // running is not started or subscribed a second time.
                        val status = mission.currentStatus()

                        // A task that is not already downloading is started and subscribed: a
                        // partial download resumes, and a finished file reports Completed at once.
                        if (status !is Downloading) {
                            mission.start()
                            val tag = mission.subscribe {
                                when (it) {
                                    is Completed -> {
                                        // The item model itself is marked SUCCESS, so the next
                                        // bind turns the row selectable and changes its icon.
                                        model.loadState = DownloadState.SUCCESS
                                        mAdapter.notifyDataSetChanged()
                                    }
                                    is Failed -> {
                                        // On failure only a network error toast is shown, and the
                                        // item's load state is left unchanged.
                                        context.getString(R.string.common_error_net).toast()
                                    }
                                }
                            }
                            // Every subscription made here is added with its manager, so dismiss
                            // can end it.
                            disposeList.add(mission to tag)
                        }
                    }
                }
            })


    }

}
