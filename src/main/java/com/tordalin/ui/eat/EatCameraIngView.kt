/*
 * Shows a recognition status panel in one of three states: loading, success or fail. Each state
 * makes the panel visible, shows only its own child view and sets the title text. success starts a
 * coroutine that counts the heat value up on screen and then calls its listener. mLoadingJobs
 * holds that coroutine, so every other state change, and reset, cancels it first. fail wires the
 * retry button to run its listener and then hide the panel through reset.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tordalin.R
import com.tordalin.databinding.EatCameraIngViewBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.lifecycleScope
import com.tordalin.extensions.show
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EatCameraIngView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    private val binding: EatCameraIngViewBinding = EatCameraIngViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    
    // 加载相关属性
    private var mLoadingJobs: Job? = null
    
    /**
     * 开始加载动画
     * @param title 标题文本资源 ID，为 null 时不修改标题
     */
    fun loading(title: Int? = -1) {
        // Cancelling stops a running success count, so it cannot overwrite the display or fire its
        // listener after the panel has gone back to loading.
        mLoadingJobs?.cancel()
        this.visibility = VISIBLE
        
        // 重置状态
        binding.mFailView.hide()
        binding.mSuccessView.hide()
        binding.mLoadingView.show()
        
        // 设置标题
        title?.takeIf { it != -1 }?.let {
            binding.mTextTv.setText(it)
        }
    }

    /**
     * 加载成功
     * @param heat 热量值
     * @param listener 完成回调
     */
    fun success(heat: Float, listener: () -> Unit) {
        this.visibility = VISIBLE
        binding.mFailView.hide()
        binding.mLoadingView.hide()
        binding.mSuccessView.show()
        binding.mTextTv.setText(R.string.eat_camera_success_title)
        
        mLoadingJobs?.cancel()
        // If lifecycleScope yields null, no job starts, so the count stays unchanged and listener
        // is never called.
        mLoadingJobs = this.lifecycleScope?.launch {
            // 数字递增动画
            (0..heat.toInt()).forEach {
                binding.mCountTv.text = "$it"
                delay(10)
            }
            
            delay(1500)
            listener()
        }
    }

    /**
     * 加载失败
     * @param listener 重试回调
     */
    fun fail(listener: () -> Unit) {
        mLoadingJobs?.cancel()
        this.visibility = VISIBLE
        binding.mLoadingView.hide()
        binding.mSuccessView.hide()
        binding.mFailView.show()
        binding.mTextTv.setText(R.string.eat_camera_fail_title)
        
        // Each fail call replaces this handler, so only the latest listener runs; it runs before
        // reset hides the panel.
        binding.mAgainBtn.setOnClickListener {
            listener()
            reset()
        }
    }

    /**
     * 重置状态
     */
    fun reset() {
        // Only the panel is hidden; the child views keep their visibility until the next loading,
        // success or fail call sets them again.
        mLoadingJobs?.cancel()
        this.visibility = GONE
    }

}
