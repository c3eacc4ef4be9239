/*
 * Shows a closing screen that reads a finish object, a happy-end text and a record from its
 * arguments, then shows today's month, day and Chinese weekday name. Two seconds after setup, a
 * handler message starts a fade-in of the content text and hides the reminder text. The start
 * button and both back paths pop this screen, then open another destination with the finish and
 * record objects.
 */
package com.tordalin.ui.emt

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentEmtHappyEndBinding
import com.tordalin.entity.EmtFinish
import com.tordalin.entity.EmtHappyEnd
import com.tordalin.entity.EmtRecord
import com.tordalin.entity.Music
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EmtHappyEndFragment  :
    BaseFragment<FragmentEmtHappyEndBinding>(FragmentEmtHappyEndBinding::inflate) {

    private lateinit var mMusic: Music
    private val mViewHomeModel: EmtActivityViewModel by activityViewModels()
    private lateinit var mData:EmtFinish
    private lateinit var mEmtHappyEnd: EmtHappyEnd
    private lateinit var mEmtRecord:EmtRecord

    override fun initView(view: View) {
        // Throws if the activity's shared music value is still null when the view is built.
        mMusic = mViewHomeModel.mMusicLiveData.value!!
        // Each of the three argument keys must hold a serializable object of the cast type, or
        // setup fails here.
        mData = requireArguments().getSerializable("data") as EmtFinish
        mEmtHappyEnd = requireArguments().getSerializable("happyEnd") as EmtHappyEnd
        mEmtRecord = requireArguments().getSerializable("mEmtRecord") as EmtRecord
        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_cancel_black)
        binding.mTitleView.leftImg.setOnClickListener {
            back()
        }
        val calendar = Calendar.getInstance()
        val language = Locale.CHINESE
        val sdf = SimpleDateFormat("EE",language)
        val strToday = sdf.format(calendar.time)
        // Calendar months start at zero, so March reads 2 and is shown as 3月.
        val month = calendar.get(Calendar.MONTH) + 1
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        binding.mTimeTv.text = "${month}月${dayOfMonth}日 $strToday"
        binding.mContentTv.text = mEmtHappyEnd.content
        binding.mStartBtn.setOnClickListener {
            // Popping first makes the next screen replace this one instead of stacking above it.
            findNavController().navigateUp()
            findNavController().navigate(R.id.emtUseFragment,Bundle().apply {
                putSerializable("data",mData)
                putSerializable("mEmtRecord",mEmtRecord)
            })
        }
        alphaAniShow1.duration = 2000
        // Starts hidden so the 0 to 1 animation over 2000 ms is seen as a fade-in.
        binding.mContentTv.alpha = 0f
        alphaAniShow1.addUpdateListener {
            if (binding.mContentTv == null){
                return@addUpdateListener
            }
            binding.mContentTv.alpha = it.animatedValue as Float
        }
        // Fade in the content and hide the reminder after a delay
        mHandler.sendEmptyMessageDelayed(0, 2000)
    }

    /**
     * Created with the fragment and shared by setup, the handler and onDestroy.
     */
    private var alphaAniShow1 = ValueAnimator.ofFloat(0f, 1f)
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            alphaAniShow1.start()
            // The reminder vanishes at the same moment the content begins to fade in.
            binding.mRemindTv.alpha = 0f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        alphaAniShow1.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending delayed message so it cannot touch the binding after the view is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // The root view must hold focus for its key listener to get the back key.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
                back()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Back leads to the finish screen with the same data, not to the screen below.
     */
    private fun back(){
        findNavController().navigateUp()
        findNavController().navigate(R.id.emtFinishFragment,Bundle().apply {
            putSerializable("data",mData)
            putSerializable("mEmtRecord",mEmtRecord)
        })
    }
}
