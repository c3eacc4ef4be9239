/*
 * Shows a countdown card for an anniversary. initData stores the saved record, toggles the marker
 * and photo, then posts the anniversary days to the server. On success the reply's day, hour,
 * minute and second fields are summed into leftTime. countDown then ticks that value down once a
 * second on the main thread and redraws the four fields through secondToTime. One disposable holds
 * the running timer; it is replaced on each restart and released when the view leaves the window.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.navigation.findNavController
import com.tordalin.R
import com.tordalin.databinding.DatePicViewBinding
import com.tordalin.entity.PerfectDayDistance
import com.tordalin.entity.PerfectSaveData
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.lifecycleScope
import com.tordalin.extensions.load
import com.tordalin.extensions.showOrHide
import com.hjq.toast.Toaster
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import org.json.JSONObject
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import unnamed.HttpClient

class DatePicView : LinearLayout {

    private lateinit var saveData: PerfectSaveData

    /**
     * Seconds left until the anniversary; set from the server reply and lowered by one on each
     * tick.
     */
    private var leftTime: Long = 0
    lateinit var binding: DatePicViewBinding

    var countDownDisposable: Disposable? = null
    private fun countDown() {
        // Disposing the earlier timer first keeps a reload from running two timers that would both
        // decrement leftTime.
        if (countDownDisposable != null) {
            countDownDisposable!!.dispose()
        }
        // Draws the starting value at once, because the first tick only arrives after one second.
        secondToTime(leftTime)
        //创建一个时间序列对象Observable，从0开始，一共执行leftTime次数，每隔间隔1秒使其输出一个自增数值，并在主线程中显示出来
        countDownDisposable = Observable.intervalRange(0, leftTime, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                leftTime -= 1
                secondToTime(leftTime)
                //当leftTime的数值为0时注销
                if (leftTime == 0L) {
                    countDownDisposable?.dispose()
                }
            }
    }

    private fun secondToTime(sec: Long) {
        // Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second.
        val day = sec / (24 * 60 * 60)
        val hour = (sec % (24 * 60 * 60)) / (60 * 60)
        val minute = (sec % (24 * 60 * 60)) % (60 * 60) / 60
        val second = (sec % (24 * 60 * 60)) % (60 * 60) % 60
        // The day row is hidden while less than a full day remains.
        binding.dayLin.showOrHide(day != 0L)
        binding.tvDay.text = day.toString()
        binding.tvHour.text = hour.toString()
        binding.tvMin.text = minute.toString()
        binding.tvSec.text = second.toString()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // The inflated layout is attached to this LinearLayout; init runs for every constructor,
        // so binding exists before any other method uses it.
        binding = DatePicViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.picBtn.setOnClickListener {
            // findNavController looks up the controller from this view, so the view must sit
            // inside a navigation host when clicked.
            findNavController().navigate(R.id.dateSelectPicFragment)
        }

    }

    fun initData(data: PerfectSaveData) {
        saveData = data


        binding.important.showOrHide(!saveData.anniversarystartday.isNullOrEmpty())

        // With no stored photo the default image and button text stay as they are.
        if (data.picpath.isNotEmpty()) {
            binding.picImage.load(data.picpath)
            binding.picBtnTv.setText(R.string.change_photo)
        }

        loadDate()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadDate() {

        // When no start day is stored, the anniversary day itself is sent as the start, so both
        // keys are always present.
        var param = JSONObject()
        param.put("anniversaryday", saveData.anniversaryday)
        param.put(
            "anniversarystartday",
            if (saveData.anniversarystartday.isNullOrEmpty()) saveData.anniversaryday else saveData.anniversarystartday
        )

        val builder = HttpClient.postJson("PerfectRelation/PostCalcAnniversaryDayDiff")
        builder.addJsonObject(param)
        // the request needs at least one entry in its parameter map
        if (builder.params.isEmpty()) {
            builder.params.put("", "")
        }
        // If lifecycleScope is null, no request is made and the countdown never starts.
        lifecycleScope?.launch {
            // The URL and params gathered on builder are copied onto a new RxHttp JSON request
            // whose reply is parsed into PerfectDayDistance.
            RxHttp.postJson(builder.url).addAll(builder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<PerfectDayDistance>(typeOf<PerfectDayDistance>().javaType))
                .awaitResult()
                .onSuccess {
                    binding.tvDisDay.text =
                        context.getString(R.string.date_day_anniversary_index_format)
                            .format(it.BeforeDay.toString())
                    binding.title.text = saveData.anniversarydayname
                    binding.tvDay.text = it.AfterDay.Day.toString()
                    binding.tvHour.text = it.AfterDay.Hour.toString()
                    binding.tvMin.text = it.AfterDay.Minute.toString()
                    binding.tvSec.text = it.AfterDay.Second.toString()
                    // Example: 2 days, 3 hours, 4 minutes and 5 seconds give 172800 + 10800 + 240
                    // + 5 = 183845 seconds.
                    leftTime =
                        (it.AfterDay.Day * 24L * 3600) + (it.AfterDay.Hour * 3600) + (it.AfterDay.Minute * 60) + it.AfterDay.Second
                    countDown()
                }
                .onFailure {
                    val errorMsg = it.getErrorMsg()
                    // Failures without a message are ignored silently.
                    if (errorMsg != null) {
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(errorMsg)
                    }
                }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the ticks so the timer no longer writes to a detached view.
        countDownDisposable?.dispose()
    }

}
