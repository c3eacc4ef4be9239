/*
 * A compound view that inflates its own layout into itself and shows one of two text labels,
 * putting a given string resource into whichever label is visible. Every constructor routes to
 * initView, so binding is set before any caller can reach isOpen.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordalin.databinding.BgPlayBtnViewBinding
import com.tordalin.extensions.hide
import com.tordalin.extensions.show

class BgPlayBtnView : LinearLayout{
    private lateinit var binding : BgPlayBtnViewBinding

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context?) {
       binding = BgPlayBtnViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * After a call, only one of mSetYetTv and mSetNotTv is visible, and resId goes to that label.
     * Since isOpen comes first and has a default, a caller who leaves it at false must pass resId
     * by name.
     */
    fun isOpen(isOpen : Boolean = false,resId: Int){
        if(isOpen){
          binding.mSetYetTv.show()
          binding.mSetYetTv.setText(resId)
          binding.mSetNotTv.hide()
        }else{
          binding.mSetYetTv.hide()
          binding.mSetNotTv.show()
          binding.mSetNotTv.setText(resId)
        }
    }
}
