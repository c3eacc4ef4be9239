/*
 * Shows a share card of run statistics. The companion start stores the week, month or year data in
 * static fields, then launches the screen. onCreate reveals and fills the child view for each
 * non-null entry, shows the user's avatar and name, and fetches a day count for the total line.
 * Share and save both screenshot mShareLayout through ScreenshotUtil with a fresh RunShareCodeView
 * and the two colors from onCreate. Share hands the bitmap to ShareUtils; save writes it through
 * ImageUtils and toasts the result.
 */
package com.tordalin.ui.run

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.jalsalin.ktx.ui.spanner.Spanner
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityRunDayShareBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.loadCircle
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.manager.UserManager
import com.tordalin.utils.BackgroundMusicPlayer
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.ScreenshotUtil
import com.tordalin.utils.ShareUtils
import com.tordalin.utils.share.ShareListener
import com.tordalin.widget.RunShareCodeView
import com.tordalin.widget.RunShareView
import com.hjq.toast.Toaster
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait

class RunDayShareActivity : BaseActivity<ActivityRunDayShareBinding>(ActivityRunDayShareBinding::inflate) {

    /**
     * These fields are static, so they outlive any one screen and are read again by every
     * onCreate, including after recreation.
     */
    companion object {
        // Data handed to the next started share screen
        var shareWeek: RunDayWeek? = null
        var shareMonth: RunDayMonth? = null
        var shareYear: RunDayYear? = null

        /**
         * Each call overwrites all three fields. Passing only a month therefore clears any week or
         * year left by an earlier call. The same context is returned.
         */
        fun start(
            context: Context, shareWeek1: RunDayWeek? = null, shareMonth1: RunDayMonth? = null, shareYear1: RunDayYear? = null
        ): Context {
            val starter = Intent(context, RunDayShareActivity::class.java)
            shareWeek = shareWeek1
            shareMonth = shareMonth1
            shareYear = shareYear1
            // The fields are assigned before startActivity so that onCreate can read them.
            context.startActivity(starter)
            return context
        }
    }

    var player: BackgroundMusicPlayer = BackgroundMusicPlayer.newInstance()

    /**
     * Both colors are set in onCreate and passed as the start and end colors of every screenshot
     * config, so share and save give the same look.
     */
    var mStartColor = 0
    var mEndColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mStartColor = Color.parseColor("#FF52659C")
        mEndColor = Color.parseColor("#FF8F9A5C")

        binding.mTitleViewBackImg.setOnClickListener {
            finish()
        }
        // The three checks are independent. A start call with several non-null values shows
        // several child views on one card.
        if (shareWeek != null) {
            binding.mChildView1.show()
            binding.mChildView1.setData(shareWeek!!, true)
        }

        if (shareMonth != null) {
            binding.mChildView2.show()
            binding.mChildView2.setData(shareMonth!!, true)
        }

        if (shareYear != null) {
            binding.mChildView3.show()
            binding.mChildView3.setData(shareYear!!, true)
        }


        val info = UserManager.getUser()
        binding.mHeadImg.loadCircle(info.avatarUrl)
        binding.mNameTv.text = info.name

        loadData()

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

    @OptIn(ExperimentalStdlibApi::class)
    fun loadData() {
        // lifecycleScope cancels this request when the activity is destroyed.
        lifecycleScope.launch {
            val await = RxHttp.postJson("UserExercise/PostGetMyUserExerciseDayCount").add("", "")
                .toAwait<RunPlayShareData>(BaseRxHttp.wrapResponseParser(typeOf<RunPlayShareData>().javaType))
            // runCatching also catches cancellation. throwCancellationCause lets a cancelled
            // coroutine end as cancelled instead of reaching the failure branch below.
            val result = runCatching {
                await.await()
            }.onFailure {
                it.throwCancellationCause(coroutineContext)
            }
            result.onSuccess {
                val countText = it.count.toString()

                val totalText = String.format(getString(R.string.run_share_total_format), countText)
                // Only the first occurrence of the count text is recoloured and resized. For
                // example, a count of 12 restyles the first "12" in the formatted sentence.
                val value = Spanner.from(totalText).first(countText).textColor(Color.parseColor("#FFFAF272")).size(20)
                binding.mAllDayTv.text = value
            }

            result.onFailure {
                val errorMsg = it.errorMsg
                // A failure with a null message shows nothing. The centre gravity is set on
                // Toaster just before each message.
                errorMsg?.let { msg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }

            }
        }
    }

    /**
     * A new RunShareCodeView is built for every tap. The config matches save except for what the
     * ready listener does with the bitmap.
     */
    private fun share(platform: ShareUtils.SHARE_MEDIA) {
        val view = RunShareCodeView(this)
        val config = ScreenshotUtil.Config(
            binding.mShareLayout,
            view,
            120F,
            mStartColor,
            mEndColor,
            90F,
            0F,
            object : ScreenshotUtil.OnScreenshotReadyListener {
                override fun onScreenshotReady(bitmap: Bitmap) {
                    ShareUtils.shareImage(this@RunDayShareActivity, bitmap, platform,
                        object : ShareListener {

                            // The start, finish and failure of a share give the user no feedback
                            // here, unlike save, which toasts its outcome.
                            override fun onStart() {

                            }

                            override fun onFinish() {

                            }

                            override fun onFail(errorMsg: String) {

                            }
                        })
                }
            })

        ScreenshotUtil.takeScreenshot(config)
    }

    /**
     * Writes the same screenshot as share to the picture store instead of sending it to a
     * platform.
     */
    private fun save() {
        val view = RunShareCodeView(this)
        val config = ScreenshotUtil.Config(
            binding.mShareLayout,
            view,
            120F,
            mStartColor,
            mEndColor,
            90F,
            0F,
            object : ScreenshotUtil.OnScreenshotReadyListener {
                override fun onScreenshotReady(bitmap: Bitmap) {
                    ImageUtils.saveToPicture(this@RunDayShareActivity, bitmap,
                        object : ImageUtils.ImageSaveListener {
                            override fun onStart() {

                            }

                            override fun onSuccess() {
                                // The user sees a toast only when the save succeeds or fails.
                                // onStart shows nothing.
                                toast(R.string.pic_cache_success)
                            }

                            override fun onFail() {
                                toast(R.string.pic_cache_fail)
                            }
                        })
                }
            })

        ScreenshotUtil.takeScreenshot(config)

    }
}
