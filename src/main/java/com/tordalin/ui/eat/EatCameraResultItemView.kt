/*
 * Shows one food label that can be dragged by shifting its margins inside a FrameLayout parent,
 * and that reports a tap through onConfirmListener with the bound mData. The touch and click
 * listeners share lastX, lastY and isDragging. The touch side decides whether a gesture became a
 * drag, and the click side ignores taps while isDragging is set or when they come within 200 ms of
 * the last accepted tap. setData stores the item and fills in its computed heat and its name.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.tordalin.R
import com.tordalin.databinding.EatCameraResultItemViewBinding
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * 拍照结果项视图
 * 显示选中的食物项信息，支持点击和拖动功能
 */
class EatCameraResultItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0 
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: EatCameraResultItemViewBinding = EatCameraResultItemViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * 确认选择监听器
     */
    var onConfirmListener: ((EatFoodItemData) -> Unit)? = null
    
    /**
     * 当前绑定的数据
     */
    var mData: EatFoodItemData? = null

    // 拖动相关变量
    private var lastX = 0f
    private var lastY = 0f
    private var isDragging = false
    private var lastClickTime = 0L

    init {
        setupTouchListener()
        setupClickListener()
    }

    /**
     * 设置触摸监听器，处理拖动逻辑
     */
    private fun setupTouchListener() {
        // Returning false on DOWN leaves the view's normal click handling in play. Raw screen
        // coordinates keep the deltas unaffected by the view's own movement.
        binding.root.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                    isDragging = false
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.rawX - lastX
                    val deltaY = event.rawY - lastY
                    
                    // 检查是否开始拖动
                    if (abs(deltaX) > 10 || abs(deltaY) > 10) {
                        isDragging = true
                        updatePosition(deltaX, deltaY)
                        lastX = event.rawX
                        lastY = event.rawY
                        true
                    } else {
                        false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Returning true after a drag consumes UP, so no click fires. isDragging stays
                    // true until the next DOWN clears it.
                    return@setOnTouchListener if (isDragging) {
                        // 拖动结束，消费事件
                        true
                    } else {
                        // 点击事件，不消费，让点击监听器处理
                        false
                    }
                }
                else -> false
            }
        }
    }

    /**
     * 设置点击监听器，包含防抖逻辑
     */
    private fun setupClickListener() {
        binding.root.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            
            // 检查点击间隔，只有大于200ms才执行
            // 如果正在拖动，也不执行点击事件
            if (currentTime - lastClickTime >= 200 && !isDragging) {
                lastClickTime = currentTime
                mData?.let { data ->
                    onConfirmListener?.invoke(data)
                }
            }
        }
    }

    /**
     * 更新视图位置
     * @param deltaX X轴偏移量
     * @param deltaY Y轴偏移量
     */
    private fun updatePosition(deltaX: Float, deltaY: Float) {
        // Acts only when the parent supplied FrameLayout.LayoutParams and returns silently
        // otherwise. Deltas are truncated, so 10.7 px moves 10 px. Reassigning layoutParams
        // requests a new layout.
        val params = layoutParams as? LayoutParams ?: return
        params.leftMargin += deltaX.toInt()
        params.topMargin += deltaY.toInt()
        layoutParams = params
    }

    /**
     * 设置数据到视图
     * @param data 食物项数据
     */
    fun setData(data: EatFoodItemData) {
        mData = data

        // 显示热量信息
        val calory = data.weight / data.defaultQuantity * data.calory
        binding.mHeatTv.text = String.format(
            context.getString(R.string.eat_camera_food_heat),
            DecimalFormat("0.#").format(calory)
        )

        // 显示名称
        binding.mNameTv.text = data.name
    }
}
