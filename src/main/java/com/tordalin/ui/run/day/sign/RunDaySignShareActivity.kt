/*
 * Shows a run sign-in summary for a week, month or year, along with the user's avatar, name and a
 * total-day count fetched from the server, and lets the user share or save a picture of it.
 * Callers pass the summaries through start, which stores them in companion fields that onCreate
 * then reads. loadData sends a coroutine request whose result fills in the count text. share and
 * save both capture mShareLayout together with a new RunShareCodeView, using the gradient colors
 * set in onCreate, and hand the bitmap to ShareUtils or ImageUtils.
 */
package com.tordalin.ui.run.day.sign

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
import com.tordalin.databinding.ActivityRunDaySignShareBinding
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.loadCircle
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.manager.UserManager
import com.tordalin.ui.run.RunDaySignMonth
import com.tordalin.ui.run.RunDaySignWeek
import com.tordalin.ui.run.RunDaySignYear
import com.tordalin.ui.run.RunPlayShareData
import com.tordalin.utils.BackgroundMusicPlayer
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.ScreenshotUtil
import com.tordalin.utils.ShareUtils
import com.tordalin.utils.share.ShareListener
import com.tordalin.widget.RunShareCodeView
import com.tordalin.widget.RunShareView
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RunDaySignShareActivity : BaseActivity<ActivityRunDaySignShareBinding>(ActivityRunDaySignShareBinding::inflate) {

    /**
     * The summaries travel from start to onCreate through these static fields rather than Intent
     * extras. They stay set after the screen closes until the next start call replaces all three.
     */
    companion object{
        var shareWeek: RunDaySignWeek? = null
        var shareMonth: RunDaySignMonth? = null
        var shareYear: RunDaySignYear? = null
        /**
         * All three summaries default to null. If none is passed, no child view is shown and
         * mDateTv keeps its layout text. The call returns the context it was given.
         */
        fun start(context: Context, week: RunDaySignWeek? = null, month: RunDaySignMonth? = null, year: RunDaySignYear? = null): Context {
            val intent = Intent(context, RunDaySignShareActivity::class.java)

            // The fields are assigned before startActivity, so the new activity's onCreate can
            // read them.
            this.shareWeek = week
            this.shareMonth = month
            this.shareYear = year

            context.startActivity(intent)
            return context
        }
    }
    var player = BackgroundMusicPlayer.newInstance()

    /**
     * Both colors stay 0 until onCreate sets them. share and save pass them as the two gradient
     * colors to ScreenshotUtil.Config.
     */
    var mStartColor = 0
    var mEndColor = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mStartColor = Color.parseColor("#FF52659C")
        mEndColor = Color.parseColor("#FF8F9A5C")

        //设置控件
        binding.mTitleViewBackImg.setOnClickListener {
            finish()
        }
        // The three blocks run in week, month, year order, and each one overwrites mDateTv. If
        // several summaries are set, all of their views are shown but the date comes from the last
        // non-null one.
        shareWeek?.let {
            binding.mChildView1.show()
            binding.mChildView1.setData(it, true)
            binding.mDateTv.text = it.dateStr
        }

        shareMonth?.let {
            binding.mChildView2.show()
            binding.mChildView2.setData(it, true)
            binding.mDateTv.text = it.dateStr
        }

        shareYear?.let {
            binding.mChildView3.show()
            binding.mChildView3.setData(it, true)
            binding.mDateTv.text = it.dateStr
        }

        val user = UserManager.getUser()
        binding.mHeadImg.loadCircle(user.avatarUrl)
        binding.mNameTv.text = user.name

        // The request is asynchronous, so the share listener below is attached before the count
        // arrives.
        loadData()

        // The first two callbacks share to specific targets. onMore passes ALL, and onSave
        // bypasses sharing and stores the image instead.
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

    /**
     * The opt-in is required for typeOf().javaType, which supplies the parser with the full
     * response type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadData() {
        //http请求
        lifecycleScope.launch {
            // Because the coroutine runs in lifecycleScope, it is cancelled when the activity is
            // destroyed, so the callbacks never touch a dead binding.
            RxHttp.postJson("UserExercise/PostGetMyUserExerciseDayCount")
                .add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<RunPlayShareData>(typeOf<RunPlayShareData>().javaType))
                .awaitResult()
                .onSuccess {
                    // For example, a count of 12 is inserted into the format string, and then the
                    // first occurrence of "12" in the result is colored and sized 20.
                    binding.mAllDayTv.text =
                            Spanner.from(
                                String.format(
                                    getString(R.string.run_share_total_format),
                                    it.count.toString()
                                )
                            )
                                .first(it.count.toString())
                                .textColor(Color.parseColor("#FFFAF272"))
                                .size(20)
                }
                .onFailure {
                    // Failures that produce no message show nothing. Setting the gravity on
                    // Toaster also affects later toasts.
                    it.getErrorMsg()?.let {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(it)
                    }
                }
        }
    }

    /**
     * Each call builds a fresh RunShareCodeView for the screenshot. The screenshot is delivered
     * asynchronously through onScreenshotReady.
     */
    private fun share(type: ShareUtils.SHARE_MEDIA) {
        ScreenshotUtil.takeScreenshot(
            ScreenshotUtil.Config(
                binding.mShareLayout, RunShareCodeView(this),
                120f, mStartColor, mEndColor,
                90f,0f, object : ScreenshotUtil.OnScreenshotReadyListener {
                    override fun onScreenshotReady(bitmap: Bitmap) {
                        // All three share callbacks are empty, so share progress and failure
                        // produce no visible reaction on this screen.
                        ShareUtils.shareImage(this@RunDaySignShareActivity, bitmap, type, object : ShareListener {
                            override fun onStart() {

                            }

                            override fun onFinish() {
                            }

                            override fun onFail(errorMsg: String) {
                            }
                        })
                    }
                }
            ))
    }

    /**
     * This uses the same capture config as share, so the saved image matches the shared one.
     */
    private fun save() {
        ScreenshotUtil.takeScreenshot(
            ScreenshotUtil.Config(
                binding.mShareLayout, RunShareCodeView(this),
                120f, mStartColor, mEndColor,
                90f,0f, object : ScreenshotUtil.OnScreenshotReadyListener {
                    override fun onScreenshotReady(bitmap: Bitmap) {
                        ImageUtils.saveToPicture(this@RunDaySignShareActivity, bitmap, object : ImageUtils.ImageSaveListener {
                            override fun onStart() {

                            }

                            // Only this save path reports its outcome to the user, with a toast
                            // for success or failure.
                            override fun onSuccess() {
                                toast(R.string.pic_cache_success)
                            }

                            override fun onFail() {
                                toast(R.string.pic_cache_fail)
                            }
                        })
                    }
                }
            ))
    }
}
