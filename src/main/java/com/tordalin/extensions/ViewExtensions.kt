/*
 * Extension helpers for Android views. They cover visibility toggles, click handling that drops
 * rapid repeats, Glide image loading with a range of crops and transforms, an icon-prefixed
 * TextView, margins and paddings given in dp, EditText text editing, a fade-in/fade-out notice
 * animation, and lookup of a coroutine scope from the view tree. The click-delay helpers share one
 * global click record held in ViewClickDelay. The fade animation stores its AnimatorSet in the
 * view's tag, so a new call can cancel the one still running.
 */
package com.tordalin.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalsalin.ktx.context.dp2px
import com.jalsalin.ktx.ui.isGone as ktxIsGone
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.tordalin.R
import com.tordalin.glide.GlideApp
import com.tordalin.utils.TouchDelegateUtils
import com.tordalin.widget.CenterAlignImageSpan
import com.qmuiteam.qmui.kotlin.dip
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.CoroutineScope
import java.io.File
import zlc.season.rxdownload4.manager.manager
import zlc.season.rxdownload4.manager.TaskManager
import zlc.season.rxdownload4.notification.SimpleNotificationCreator
import zlc.season.rxdownload4.recorder.RoomRecorder
import zlc.season.rxdownload4.task.Task

/**
 * Inflates with attachToRoot false, so the parent only supplies layout params and the caller must
 * add the view. The cast to T is unchecked, so a wrong T fails where the result is used.
 */
fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int): T {
    return LayoutInflater.from(context).inflate(layout, this, false) as T
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

val View.isShow: Boolean
    get() = isVisible

val View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE

val View.isGone: Boolean
    get() = visibility == View.GONE

/**
 * Passing false makes the view VISIBLE, not GONE.
 */
fun View.invisible(isTrue: Boolean = true) {
    visibility = if (isTrue) View.INVISIBLE else View.VISIBLE
}

val View.isHide: Boolean
    get() = ktxIsGone

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.showOrHide(show: Boolean) {
    if (show) this.show()
    else this.hide()
}

fun View.showOrInvisible(show: Boolean) {
    if (show) this.show() else this.invisible()
}

/**
 * Moves this view to a new child position by removing it and re-adding it at index. A negative
 * index returns before any change is made.
 */
fun View.bringToIndex(index: Int) {
    val vp: ViewGroup = (parent as ViewGroup)
    if (index < 0) {
        return
    }

    vp.removeView(this)
    vp.addView(this, index)
    // Both calls are made so the new child order is laid out and redrawn.
    vp.requestLayout()
    vp.invalidate()
}

/**
 * @param clickAction　点击后的执行的事件
 * 描述: 处理连续点击事件
 *<br></br>
 * 说明: 所有View共用同一个点击记录，只对最近点击的View做间隔限制.
 */
fun View.clickDelay(clickAction: () -> Unit) {
    // The first click after any other view was clicked always runs and becomes the new record. A
    // repeat on the same view runs only if more than SPACE_TIME milliseconds have passed since the
    // last accepted click.
    this.setOnClickListener {
        when {
            this.hashCode() != ViewClickDelay.hash -> {
                ViewClickDelay.hash = this.hashCode()
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
            // Dropped clicks leave lastClickTime unchanged, so the window counts from the last
            // click that ran.
            System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME -> {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }

        }
    }
}

/**
 * @param clickAction　点击后的执行的事件
 * @param delayTime　两次点击的最小间隔(毫秒)
 * 描述: 处理连续点击事件
 *<br></br>
 * 说明: 所有View共用同一个点击记录，只对最近点击的View做间隔限制.
 */
fun View.clickDelay(clickAction: () -> Unit, delayTime: Long = ViewClickDelay.SPACE_TIME) {
    // Same rule with a caller-chosen gap. Example with delayTime 500 and clicks on one view at 0,
    // 300 and 600 ms: the first click runs, 300 is dropped (300 is not > 500), and 600 runs (600 −
    // 0 > 500).
    this.setOnClickListener {
        when {
            this.hashCode() != ViewClickDelay.hash -> {
                ViewClickDelay.hash = this.hashCode()
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
            System.currentTimeMillis() - ViewClickDelay.lastClickTime > delayTime -> {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }

        }
    }
}

fun View.click(block: () -> Unit) {
    this.setOnClickListener {
        block()
    }
}

/************************ImageVIew加载************************/
fun ImageView.load(url: String?) {
    // Centre-crops, caches both source and transformed results on disk, and cross-fades into the
    // view.
    GlideApp.with(this)
            .load(url)
            .apply(
                RequestOptions().centerCrop()
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

fun ImageView.load(res: Int) {
    GlideApp.with(this)
            .load(res)
            .apply(
                RequestOptions().centerCrop()
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

fun ImageView.load(file: File) {
    GlideApp.with(this)
            .load(file)
            .apply(
                RequestOptions().centerCrop()
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}


/**
 * Centre-crops before blurring, so the blur applies to the cropped image. dontAnimate shows the
 * result without a fade.
 */
fun ImageView.loadBlur(url: Any?, placeholder: Drawable? = null) {
    GlideApp.with(this)
            .load(url)
            .placeholder(placeholder)
            .apply(
                RequestOptions().transform(
                    CenterCrop(), BlurTransformation
                        (300)
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(this)
}

/**
 * The radius is given in dp and converted to pixels with dp2px. At the default of 0, the corners
 * stay square.
 */
fun ImageView.loadFit(url: Any, radius: Float = 0f) {
    GlideApp.with(this)
            .load(url)
            .apply(
                RequestOptions().transform(
                    FitCenter(),
                    RoundedCornersTransformation(radius.dp2px, 0)
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * Same as loadFit but fills the view with a centre crop. The caller can choose the disk cache
 * strategy.
 */
fun ImageView.loadCorner(
    url: Any,
    radius: Float = 0f,
    strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
) {
    GlideApp.with(this)
        .load(url)
        .apply(
            RequestOptions().transform(
                CenterCrop(),
                RoundedCornersTransformation(radius.dp2px, 0)
            )
        )
        .diskCacheStrategy(strategy)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}


/**
 * Load a circle-cropped image
 * with an optional placeholder resource
 */
fun ImageView.loadCircle(uri: Any, placeholder: Int? = null) {
    GlideApp.with(this)
            .load(uri)
            .placeholder(placeholder ?: -1)
            .apply(
                RequestOptions()
                    .circleCrop()
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * Fits the whole image inside the view without cropping.
 */
fun ImageView.loadFit(uri: Uri) {
    GlideApp.with(this)
            .load(uri)
            .apply(
                RequestOptions()
                    .fitCenter()
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}



/**
 * asGif makes Glide decode the resource as an animated GIF.
 */
fun ImageView.loadGif(id: Int) {
    GlideApp.with(this)
        .asGif()
        .load(id)
        .into(this)
}

/**
 * A null url is replaced before loading, so the placeholder is applied to a request that still
 * runs.
 */
fun ImageView.load(url: Any?, placeholder: Drawable? = null) {
    GlideApp.with(this)
        .load(url ?: "")
        .placeholder(placeholder)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(
            RequestOptions().centerCrop()
        )
        .into(this)
}

fun ImageView.load(url: Any?, placeholder: Int? = null) {
    GlideApp.with(this)
        .load(url)
        .placeholder(placeholder ?: -1)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(
            RequestOptions().centerCrop()
        )
        .into(this)
}

/**
 * 添加标题头图片
 * @param text String?
 * @param img Drawable?
 */

fun TextView.addHeadImg(
    text: String?,
    img: Drawable?
) {
    // Nothing happens when img is null, not even setting the text. Inside run, setBounds targets
    // the drawable and setText resolves to the TextView, because Drawable has no setText.
    img?.run {
        val targetText = text ?: ""
        setText(targetText)
        // An ImageSpan needs bounds to measure itself, so the drawable's intrinsic size is used.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        val imgSpan =
            CenterAlignImageSpan(this)
        // The leading underscore is only a slot that the image span covers. The two spaces then
        // separate the icon from the text.
        val string = SpannableString("_  $targetText")
        string.setSpan(imgSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setText(string)
    }
}

/**
 * sets the background Drawable.
 * @param drawable
 */
fun View.background(drawable: Drawable?) {
    // A null drawable leaves the current background untouched.
    drawable ?: return
    ViewCompat.setBackground(this, drawable)
}

fun View.touchBig() {
    TouchDelegateUtils.addDefaultScreenArea(this)
}

fun View.setMargins(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
    requestLayout: Boolean = false
) {
    // Margins change only when the layout params support them. For any other params type, the call
    // does nothing.
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.setMargins(
            dip(left),
            dip(top),
            dip(right),
            dip(bottom)
        )
        // Changed params take effect on a laid-out view only after a layout pass, so callers pass
        // true when the view is already on screen.
        if (requestLayout) {
            requestLayout()
        }
    }
}

fun View.setMargins(
    left: Float = 0f,
    top: Float = 0f,
    right: Float = 0f,
    bottom: Float = 0f,
    requestLayout: Boolean = false
) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.setMargins(
            dip(left),
            dip(top),
            dip(right),
            dip(bottom)
        )
        if (requestLayout) {
            requestLayout()
        }
    }
}

fun View.setPaddings(
    left: Float = 0f,
    top: Float = 0f,
    right: Float = 0f,
    bottom: Float = 0f,
    requestLayout: Boolean = false
){
    // Every side is converted from dp with dip, and all four are replaced. Sides that are left out
    // become 0.
    setPadding(dip(left),
        dip(top),
        dip(right),
        dip(bottom))
    if (requestLayout) {
        requestLayout()
    }
}

fun Task.createTaskManager(): TaskManager {
    // Each call builds a new notification creator and Room-backed recorder for the task.
    return manager(
        notificationCreator = SimpleNotificationCreator(),
        recorder = RoomRecorder()
    )
}

/**add string to edittext*/
fun EditText.addString(sequence: String?) {
    sequence ?: return
    // selectionStart is −1 when the field has no cursor. That case falls to the append branch.
    val index = editSelection
    // Only a cursor strictly inside the text inserts at that point. Any other position replaces
    // the text with the old text plus the new string.
    if (index in 1 until editTextViewString.length) {
        editableText.insert(editSelection,sequence)
    }else{
        setText(editTextViewString+sequence)
    }
}

val EditText.editSelection get() = selectionStart
val EditText.editTextViewString get() = text.toString()

fun EditText.clearText() = text.clear()

/**
 * Removes the single character just before index.
 */
fun EditText.deleteEditValue(index: Int){
    text.delete(index-1,index)
}
fun EditText.setEditSelectionLoc(index: Int){
    setSelection(index)
}

fun View.showLikeToast(
    @androidx.annotation.IntRange(from = 0) duration: Long = 2000) {
    // A set still running from an earlier call is cancelled first. Its end listener sets INVISIBLE
    // before the lines below make the view visible again, so this order keeps the new run visible.
    val set = getTag(R.id.animator_set_tag_id) as? AnimatorSet
    set?.cancel()
    val likeAnimatorSet = AnimatorSet()
    alpha = 0f
    visibility = View.VISIBLE
    val fadeInAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
        this.duration = 500
    }
    val fadeOutAnimator =
        ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
            this.duration = 500
            // The fade-out waits duration ms after the fade-in. With the default 2000 the notice
            // lasts 500 + 2000 + 500 = 3000 ms.
            this.startDelay = duration
        }
    likeAnimatorSet.playSequentially(fadeInAnimator, fadeOutAnimator)
    likeAnimatorSet.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The view ends INVISIBLE rather than GONE, so it keeps its space in the layout.
            visibility = View.INVISIBLE
        }
    })
    likeAnimatorSet.start()
    // The set is stored so the next call can find and cancel it.
    setTag(R.id.animator_set_tag_id, likeAnimatorSet)
}

val View.lifecycleScope: CoroutineScope?
    get() {
        // Returns null when no LifecycleOwner is attached to this view or any of its ancestors,
        // for example before the view is attached.
        val lifecycleOwner: LifecycleOwner = findViewTreeLifecycleOwner() ?: return null
        return lifecycleOwner.lifecycleScope
    }
