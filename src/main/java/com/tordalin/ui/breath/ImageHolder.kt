/*
 * Holds references to one row's views, looked up once when the holder is created, so binding code
 * can set the title, countdown, content and start-button text and the background, arrow and other
 * images directly.
 */
package com.tordalin.ui.breath

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordalin.R

class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    var mTitle: TextView = view.findViewById(R.id.mTitle)
    var countDownTv: TextView = view.findViewById(R.id.countDownTv)
    var mContent: TextView = view.findViewById(R.id.mContent)
    /**
     * The property name differs from its layout id, startBtn.
     */
    var mStartBtn: TextView = view.findViewById(R.id.startBtn)
    var mImageContent: RelativeLayout = view.findViewById(R.id.mImageContent)
    var luoImg: ImageView = view.findViewById(R.id.luoImg)
    var bgView: ImageView = view.findViewById(R.id.mBgView)
    var arrowLeft: ImageView = view.findViewById(R.id.arrowLeft)
    var arrowRight: ImageView = view.findViewById(R.id.arrowRight)
}
