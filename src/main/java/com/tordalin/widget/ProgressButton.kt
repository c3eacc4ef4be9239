/*
 * Button whose whole background is a ProgressDrawable; setStatus and setProgress pass rxdownload4
 * download state and progress straight to that drawable, which draws them.
 */
package com.tordalin.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.manager.Status

class ProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatButton(context, attrs, defStyleAttr) {

    private val progressDrawable: ProgressDrawable = ProgressDrawable()

    init {
        background = progressDrawable
    }

    fun setStatus(status: Status) {
        progressDrawable.setStatus(status)
    }

    fun setProgress(progress: Progress) {
        progressDrawable.setProgress(progress)
    }
}
