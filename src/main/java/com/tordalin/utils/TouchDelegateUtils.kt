package com.tordalin.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

object TouchDelegateUtils {

    /**
     * 增加屏幕可点击范围
     * @param view
     * @param top  需要增加的上部分距离  px
     * @param bottom  需要增加的下部分距离  px
     * @param left  需要增加的左手边距离 px
     * @param right  需要增加的右手边距离 px
     */
    fun addDefaultScreenArea(
        view: View, top: Int = 40, bottom: Int = 40,
        left: Int = 40, right: Int = 40
    ) {
        (view.parent as View).post {
            // Posted to the parent so the hit rect is read after layout. getHitRect gives parent
            // coordinates, which is why the delegate goes on the parent.
            val rect = Rect()
            //setEnabled(false) 还原点击区域
            view.isEnabled = true

            view.getHitRect(rect)
            //需要扩大的点击区域范围
            rect.top -= top
            rect.bottom += bottom
            rect.left -= left
            rect.right += right
            val touchDelegate = TouchDelegate(rect, view)
            if (view.parent is View) {
                (view.parent as View).touchDelegate = touchDelegate
            }
        }
    }

    /**
     * 还原view的点击区域
     * @param view
     */
    fun restoreViewTouchDelegate(view: View) {
        (view.parent as View).post {
            val rect = Rect()
            // An empty rect contains no point, so this delegate forwards no touches and replaces
            // any enlarged area on the parent.
            rect.setEmpty()
            val touchDelegate = TouchDelegate(rect, view)
            if (view.parent is View) {
                (view.parent as View).touchDelegate = touchDelegate
            }
        }
    }

}
