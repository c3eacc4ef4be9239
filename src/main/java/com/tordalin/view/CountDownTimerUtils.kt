/*
 * Drives a countdown label for a get-code button. CountDownTimer callbacks post the remaining
 * milliseconds into liveData, with 0 marking the finish. When the four-argument constructor gets a
 * TextView and a LifecycleOwner, an observer turns each posted value into label text, colour and
 * clickability. The countdown only runs after the caller starts the timer.
 */
package com.tordalin.view

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.tordalin.R

class CountDownTimerUtils : CountDownTimer {

    private var mTextView: TextView? = null

    /**
     * Holds the remaining milliseconds. postValue lets ticks be posted from any thread, and only
     * the latest pending value reaches observers.
     */
    val liveData: MutableLiveData<Long> = MutableLiveData()

    constructor(millisInFuture: Long, countDownInterval: Long) : super(
        millisInFuture,
        countDownInterval
    )

    constructor(
        textView: TextView?, lifecycleOwner: LifecycleOwner?,
        millisInFuture: Long, countDownInterval: Long
    ) : this(millisInFuture, countDownInterval) {
        mTextView = textView
        // This initial label stays until the first posted value arrives.
        textView?.setText(R.string.login_get_code)

        lifecycleOwner?.let {
            //如果界面传来的时间大于0，就只显示剩余时间
            liveData.observe(it) {
                mTextView?.apply {

                    if (it > 0) {
                        isClickable = false
                        setTextColor(Color.WHITE)
                        // Integer division truncates, so 59500 ms shows 59, and anything under
                        // 1000 ms shows 0 while the button stays unclickable.
                        text = String.format(
                            context.resources.getString(R.string.code_count_down_format),
                            (it.div(1000)).toString()
                        )
                    } else {
                        // Reached on the 0L posted by onFinish, which makes the button usable
                        // again.
                        setTextColor(Color.WHITE)
                        setText(R.string.login_re_get_code)
                        isClickable = true
                    }
                }
            }
        }
    }

    //每隔countDownInterval毫秒会回调一次onTick()
    override fun onTick(millisUntilFinished: Long) {
        liveData.postValue(millisUntilFinished)
    }

    override fun onFinish() {
        liveData.postValue(0L)
    }
}
