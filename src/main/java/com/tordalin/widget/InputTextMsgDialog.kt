package com.tordalin.widget

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialog
import com.tordalin.databinding.DialogInputTextMsgBinding

/**
 * Comment input pinned to the bottom of the screen above the keyboard. The send button hands the
 * trimmed text to the listener and closes; tapping outside the input closes too. Every close is
 * reported through OnTextSendListener.dismiss().
 */
class InputTextMsgDialog(private val activity: Activity, theme: Int) :
    AppCompatDialog(activity, theme) {

    interface OnTextSendListener {
        fun onTextSend(msg: String?)
        fun dismiss()
    }

    private lateinit var binding: DialogInputTextMsgBinding
    private var mOnTextSendListener: OnTextSendListener? = null

    fun setmOnTextSendListener(onTextSendListener: OnTextSendListener?) {
        mOnTextSendListener = onTextSendListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInputTextMsgBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        binding.rlOutsideView.setOnClickListener { dismiss() }
        // Taps on the input bar itself must not reach the outside view.
        binding.rlInputdlgView.setOnClickListener { }
        binding.ivConfirm.setOnClickListener {
            val msg = binding.etInputMessage.text.toString().trim()
            if (msg.isNotEmpty()) {
                mOnTextSendListener?.onTextSend(msg)
                binding.etInputMessage.setText("")
                dismiss()
            }
        }
        setOnDismissListener { mOnTextSendListener?.dismiss() }
    }

    override fun show() {
        super.show()
        binding.etInputMessage.requestFocus()
        binding.etInputMessage.post {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etInputMessage, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun dismiss() {
        if (::binding.isInitialized) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etInputMessage.windowToken, 0)
        }
        super.dismiss()
    }
}
