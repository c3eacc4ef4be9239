/*
 * Shows a bottom share sheet with three buttons. Each button runs its optional listener and then
 * closes the sheet. Only one sheet is tracked at a time, and a new call dismisses the previous
 * one. The sheet's width equals the shorter screen side.
 */
package com.tordalin.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.tordalin.R

object ShareDialogUtils {
    /**
     * The sheet currently shown, or null once it has been dismissed.
     */
    private var dialog:Dialog?=null;

    fun show(activity: Activity,weiXinListener:View.OnClickListener?,circleListener:View.OnClickListener?,moreListener:View.OnClickListener?){
        dialog?.also {
            it.dismiss();
        }
        val d = Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog = d;
        // The identity check stops a late dismiss callback from an older sheet from clearing the
        // field that now points to the new one.
        d.setOnDismissListener {
            if (dialog === d) {
                dialog = null;
            }
        }
        val view = LayoutInflater.from(activity).inflate(R.layout.share_dialog_layout, null);
        view.findViewById<LinearLayout>(R.id.mBtnWx)
            .setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Null listeners are skipped, but the sheet still closes.
                    weiXinListener?.onClick(p0);
                    dialog?.dismiss();
                }
            });
        view.findViewById<LinearLayout>(R.id.mBtnPyq)
            .setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    circleListener?.onClick(p0);
                    dialog?.dismiss();
                }
            });
        view.findViewById<LinearLayout>(R.id.mBtnMore)
            .setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    moreListener?.onClick(p0);
                    dialog?.dismiss()
                }
            })
        d.setContentView(view);

        val dialogWindow = d.window!!;
        // Zero dim leaves the screen behind the sheet undarkened. Bottom gravity and no decor
        // padding make the sheet hug the bottom edge.
        dialogWindow.setDimAmount(0f);
        dialogWindow.setGravity(Gravity.BOTTOM);
        val decorView = dialogWindow.decorView;
        decorView.setPadding(0, 0, 0, 0);
        val lp = dialogWindow.attributes;
        val sWidth = ScreenUtils.getScreenWidth();
        val sHeight = ScreenUtils.getScreenHeight();
        // Takes the shorter side, so 1080x2340 and 2340x1080 both give 1080 px, keeping the sheet
        // portrait-width in landscape.
        if (sWidth < sHeight) {
            lp.width = sWidth;
        } else {
            lp.width = sHeight;
        }
        dialogWindow.attributes = lp;
        d.show();
    }
}
