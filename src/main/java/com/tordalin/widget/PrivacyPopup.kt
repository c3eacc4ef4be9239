/*
 * Centered consent popup with a remind text that holds two colored, clickable names. Cancel
 * finishes the activity behind the context. Confirm sets the first-open preference to false and
 * dismisses. Each name opens its web page in WebActivity.
 */
package com.tordalin.widget

import android.content.Context
import android.graphics.Color
import com.jalsalin.ktx.ui.spanner.Spanner
import com.tordalin.R
import com.tordalin.constant.Constant
import com.tordalin.databinding.PrivacyPopBinding
import com.tordalin.ui.web.WebActivity
import com.tordalin.utils.ContextUtils
import com.tordalin.utils.getPreferences
import com.lxj.xpopup.core.CenterPopupView

class PrivacyPopup(context:Context) : CenterPopupView(context) {

    private lateinit var binding: PrivacyPopBinding
    override fun onCreate() {
        super.onCreate()
        binding = PrivacyPopBinding.bind(popupImplView)
        binding.mCancelBtn.setOnClickListener {
            // If no activity can be found from the context, nothing happens and the popup stays
            // open.
            val activity=ContextUtils.scanForActivity(context)
            activity?.finish()
        }
        binding.mConfirmBtn.setOnClickListener {
            // The preference is written before dismiss, so closing by confirm alone clears the
            // first-open flag.
            getPreferences().isFirstOpen = false
            dismiss()
        }

        // The same bracketed names are both format arguments and the search text for first(), so
        // each span covers exactly the inserted name.
        val strArray= arrayOf<Any>("《${context.getString(R.string.login_service)}》","《${context.getString(R.string.login_privacy)}》")
        val str=String.format(context.getString(R.string.login_privacy_remind),*strArray)
        val color=Color.parseColor("#6389E4")
        val mSpanner = Spanner.from(str)
            .first(strArray[0] as String).textColor(color).onClick(binding.mRemindTv){_,_->
                WebActivity.jump(context, Constant.urlService())
            }
            .first(strArray[1] as String).textColor(color).onClick(binding.mRemindTv){_,_->
                WebActivity.jump(context, Constant.urlPrivacy())
            }
        binding.mRemindTv.text=mSpanner
    }
    override fun getImplLayoutId(): Int {
        return R.layout.privacy_pop
    }
}
