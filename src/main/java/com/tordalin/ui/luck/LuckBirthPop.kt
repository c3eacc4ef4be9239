/*
 * Shows a centered birthday popup filled from a LuckHomeBirth and stretched to the full app width.
 * Close and button taps go back to the caller through OnLuckBirthPopListener, which receives the
 * popup instance. The popup does not dismiss itself, so the listener decides whether it closes.
 */
package com.tordalin.ui.luck

import android.content.Context
import android.graphics.Color
import com.jalsalin.ktx.ui.spanner.Spanner
import com.tordalin.R
import com.tordalin.databinding.LuckBirthPopBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class LuckBirthPop(
    context: Context,
    val data: LuckHomeBirth,
    val listener: OnLuckBirthPopListener
) : CenterPopupView(context) {
    private lateinit var binding: LuckBirthPopBinding

    override fun onCreate() {
        super.onCreate()

        binding = LuckBirthPopBinding.bind(popupImplView)
        binding.apply {
            mCloseBtn.setOnClickListener {
                listener.onDismiss(this@LuckBirthPop)
            }
            mBtnView.setOnClickListener {
                listener.onDetail(this@LuckBirthPop)
            }
            mAnimView.apply {
                setIgnoreDisabledSystemAnimations(true)
                playAnimation()
            }
            // The format string embeds data.title, and only the first match of that title in the
            // result is colored white and made bold.
            mTitleView.text = Spanner.from(String.format(context.getString(R.string.luke_birth_format), data.title))
                .first(data.title).textColor(Color.parseColor("#ffffff")).bold()
            mTimeView.text = data.today
            mBtnView.text = data.buttonTitle
        }
    }

    interface OnLuckBirthPopListener {
        fun onDetail(pop: LuckBirthPop)
        fun onDismiss(pop: LuckBirthPop)
    }

    override fun getMaxWidth() = XPopupUtils.getAppWidth(context)

    override fun getImplLayoutId() = R.layout.luck_birth_pop
}
