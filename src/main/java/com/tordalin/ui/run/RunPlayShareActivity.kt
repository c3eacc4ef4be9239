/*
 * Shows a share screen for one finished exercise, identified by the id passed through start, and
 * lets the user share it or save it as an image. onCreate reads the intent extras, starts the
 * network load, fills the tab list, picks the gradient colors by music mode and wires the share
 * buttons. The load fills the total-days text and the card only when the response arrives. Share
 * and save both take a screenshot of the same layout with the same gradient colors, and differ
 * only in where the resulting bitmap goes.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.jalsalin.ktx.ui.spanner.Spanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunPlayShareBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.loadCircle
import com.tordalin.extensions.toast
import com.tordalin.manager.UserManager
import com.tordalin.utils.BackgroundMusicPlayer
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.ScreenshotUtil
import com.tordalin.utils.ShareUtils
import com.tordalin.utils.share.ShareListener
import com.tordalin.widget.RunShareCodeView
import com.tordalin.widget.RunShareView
import unnamed.HttpClient
import unnamed.launchRequest

class RunPlayShareActivity : BaseActivity<ActivityRunPlayShareBinding>(ActivityRunPlayShareBinding::inflate) {
    /**
     * Filled from the intent in onCreate; it becomes an empty string when the extra is absent, and
     * it is sent unchanged in the request.
     */
    private lateinit var userExerciseId: String
    private val mAdapter: InnerAdapter = InnerAdapter()
    /**
     * Holds string resource ids, not titles; the adapter renders each id through setText.
     */
    private var tabs: MutableList<Int> = ArrayList()


    /**
     * Position of the highlighted tab; it starts at 0, so the first tab is selected before any
     * click.
     */
    private var mSelectIndex = 0
    private var isMusic: Boolean = false
    /**
     * Gradient colors for the screenshot; onCreate sets them by music mode before any button can
     * trigger share or save.
     */
    var mStartColor: Int = 0
    var mEndColor: Int = 0
    var player: BackgroundMusicPlayer = BackgroundMusicPlayer.newInstance()// 音频


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userExerciseId = intent.getStringExtra("userExerciseId") ?: ""
        isMusic = intent.getBooleanExtra("isMusic", false)

        binding.mTitleViewBackImg.setOnClickListener {
            finish()
        }
        // The request runs asynchronously, so its result arrives after the rest of onCreate has
        // already set up the views.
        loadData()
        initTab()
        binding.mCardShort.isMusic(isMusic)
        // Music mode swaps the page background and uses a darker gradient pair; otherwise the
        // layout's own background is kept.
        if (isMusic) {
            binding.mParent.setBackgroundResource(R.mipmap.run_music_finish_bg)
            mStartColor = Color.parseColor("#FF100014")
            mEndColor = Color.parseColor("#FF391D46")
        } else {
            mStartColor = Color.parseColor("#FF52659C")
            mEndColor = Color.parseColor("#FF8F9A5C")
        }

        val user = UserManager.getUser()
        binding.mHeadImg.loadCircle(user.avatarUrl)
        binding.mNameTv.text = user.name

        // Each button maps to one action: one of two named share targets, saving to the album, or
        // the general share with ALL.
        binding.mShareView.setListener(object : RunShareView.RunShareViewListener {
            override fun onWechat() {
                share(ShareUtils.SHARE_MEDIA.WEIXIN)
            }
            override fun onPyq() {
                share(ShareUtils.SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            override fun onSave() {
                save()
            }
            override fun onMore() {
                share(ShareUtils.SHARE_MEDIA.ALL)
            }
        })
    }

    private fun loadData() {
        // Posts the exercise id. On success it puts the day count into the formatted total text
        // and colors and enlarges the first occurrence of that number: for days 12, the first "12"
        // gets the highlight color at size 20. It then hands the whole response to the card. On
        // failure it only toasts the error.
        launchRequest<RunPlayShareDataAll>(
            HttpClient.postJson("UserExercise/PostGetMyUserExerciseShare").apply {
                add("userExerciseId", userExerciseId)
            },
            onSuccess = { t ->
                val str = t.days.toString()
                binding.mAllDayTv.text =
                    Spanner.from(
                        getString(com.tordalin.R.string.run_share_total_format).format(
                            str
                        )
                    ).first(str)
                        .textColor(Color.parseColor("#FFFAF272"))
                        .size(20)
                binding.mCardShort.setData(t)
            },
            onFailure = {
                toast(it.errorMsg)
            }
        )
    }

    /**
     * Called only once, from onCreate; each call appends four more ids to tabs, so a second call
     * would show duplicates.
     */
    private fun initTab() {
        tabs.add(R.string.run_share_tab1)
        tabs.add(R.string.run_share_tab2)
        tabs.add(R.string.run_share_tab3)
        tabs.add(R.string.run_share_tab4)
        mAdapter.setList(tabs)
        mAdapter.setOnItemClickListener { _, _, position ->
            mSelectIndex = position
            // A full refresh is used so that the previously selected tab also rebinds and loses
            // its highlight.
            mAdapter.notifyDataSetChanged()
        }
        binding.mRecyclerView.adapter = mAdapter
    }

    /**
     * 分享
     *
     */
    private fun share(platform: ShareUtils.SHARE_MEDIA) {
        // Captures mShareLayout with the current gradient colors and shares the bitmap only once
        // the capture reports ready; share progress and failures are ignored.
        ScreenshotUtil.takeScreenshot(
            ScreenshotUtil.Config(
                binding.mShareLayout,
                RunShareCodeView(this),
                120f,
                mStartColor,
                mEndColor,
                90f,
                0f,
                object : ScreenshotUtil.OnScreenshotReadyListener {
                    override fun onScreenshotReady(bitmap: Bitmap) {
                        ShareUtils.shareImage(this@RunPlayShareActivity, bitmap, platform, object : ShareListener {
                            override fun onStart() {

                            }
                            override fun onFinish() {

                            }
                            override fun onFail(errorMsg: String) {

                            }
                        })
                    }
                }
            )
        )
    }

    /**
     * 保存到相册
     *
     */
    private fun save() {
        // Same capture as share, but the bitmap is written to the picture album and the outcome is
        // reported with a toast.
        ScreenshotUtil.takeScreenshot(
            ScreenshotUtil.Config(
                binding.mShareLayout,
                RunShareCodeView(this),
                120f,
                mStartColor,
                mEndColor,
                90f,
                0f,
                object : ScreenshotUtil.OnScreenshotReadyListener {
                    override fun onScreenshotReady(bitmap: Bitmap) {
                        ImageUtils.saveToPicture(
                            this@RunPlayShareActivity, bitmap,
                            object : ImageUtils.ImageSaveListener {
                                override fun onStart() {

                                }
                                override fun onSuccess() {
                                    toast(R.string.pic_cache_success)
                                }
                                override fun onFail() {
                                    toast(R.string.pic_cache_fail)
                                }
                            })
                    }
                }
            )
        )
    }

    /**
     * Inner so that convert can read the activity's mSelectIndex.
     */
    inner class InnerAdapter : BaseQuickAdapter<Int, BaseViewHolder>(
        R.layout.item_run_play_share_tab,
    ) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            val textView = holder.getView<TextView>(R.id.tabText)
            textView.setText(item)
            // Compares against layoutPosition, so the selection follows the row's current place in
            // the list.
            textView.isSelected = this@RunPlayShareActivity.mSelectIndex == holder.layoutPosition
            if (textView.isSelected) {
                textView.setBackgroundResource(R.drawable.run_play_share_tab_line_bg)
            } else {
                // Resetting to 0 is required because holders are reused and would otherwise keep
                // the highlight from an earlier row.
                textView.setBackgroundResource(0)
            }
        }
    }

    companion object {
        /**
         * Launches the screen and returns the same context it was given, not the new activity.
         */
        fun start(context: Context, userExerciseId: String, isMusic: Boolean): Context {
            val intent = Intent(context, RunPlayShareActivity::class.java)
            intent.putExtra("userExerciseId", userExerciseId)
            intent.putExtra("isMusic", isMusic)
            context.startActivity(intent)
            return context
        }
    }
}
