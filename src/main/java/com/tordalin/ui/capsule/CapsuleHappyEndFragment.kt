/*
 * Shows the outcome of a used capsule: it reads an EmtHappyEnd from the "happyEnd" argument,
 * writes today's date and fills in the content text. initView hides the content and posts a
 * delayed message. Two seconds later the handler starts a two-second alpha animator, so the text
 * fades in between about two and four seconds after setup, and at that moment the remind text is
 * hidden. onDestroyView drops the pending message and onDestroy cancels the animator.
 */
package com.tordalin.ui.capsule

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentCapsuleHappyEndBinding
import com.tordalin.entity.EmtHappyEnd
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CapsuleHappyEndFragment : BaseFragment<FragmentCapsuleHappyEndBinding>(FragmentCapsuleHappyEndBinding::inflate) {
    private lateinit var mEmtHappyEnd: EmtHappyEnd
    private val alphaAniShow1 = ValueAnimator.ofFloat(0F, 1F)
    /**
     * Bound to the main looper, so starting the animator and touching views happen on the UI
     * thread. Every message triggers the same fade; the message's contents are never read.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            alphaAniShow1.start()
            binding.mRemindTv.alpha = 0F
        }
    }

    override fun initView(view: View) {
        // requireArguments throws if no bundle was passed. The cast fails if "happyEnd" is missing
        // or holds another type. CapsuleHappyFragment puts the server result under this key.
        mEmtHappyEnd = requireArguments().getSerializable("happyEnd") as EmtHappyEnd
        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_cancel_black)
        binding.mTitleView.leftImg.setOnClickListener {
            findNavController().navigateUp()
        }
        val calendar: Calendar = Calendar.getInstance()
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("EE", Locale.CHINESE)
        val week: String = simpleDateFormat.format(calendar.time)
        // Calendar.MONTH is zero-based, so a March date gives 2 + 1 = 3 and is shown as 3月
        // followed by the day and the short weekday.
        val month: Int = calendar.get(Calendar.MONTH) + 1
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        binding.mTimeTv.text = "$month" + "月" + day + "日 " + week
        val mContentTv: TextView = binding.mContentTv
        mContentTv.text = mEmtHappyEnd.content
        binding.mStartBtn.setOnClickListener {
            // The current screen is popped first, so the use screen replaces it instead of
            // stacking on top of it.
            findNavController().navigateUp()
            findNavController().navigate(R.id.capsuleUseFragment)
        }
        alphaAniShow1.duration = 2000
        binding.mContentTv.alpha = 0F
        alphaAniShow1.addUpdateListener { animation: ValueAnimator ->
            if (binding.mContentTv != null) binding.mContentTv.alpha = animation.animatedValue as Float
        }
        // The 2000 ms delay plus the 2000 ms duration means the content becomes fully visible
        // about four seconds after initView.
        mHandler.sendEmptyMessageDelayed(0, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        alphaAniShow1.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the delayed message so the handler cannot reach binding after the view is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }
}
