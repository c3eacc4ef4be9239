package com.tordalin.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.cos
import kotlin.math.sin

object ScreenshotUtil {

    data class Config(
        val view: View,
        val customView: View? = null,
        val customViewHeight: Float? = null,
        val startColor: Int? = null,
        val endColor: Int? = null,
        val angle: Float? = null,
        val cornerRadius: Float? = null,
        val listener: OnScreenshotReadyListener
    )

    interface OnScreenshotReadyListener {
        fun onScreenshotReady(bitmap: Bitmap)
    }

    /**
     * Take a screenshot of the given view with the specified configuration.
     *
     * @param config The configuration for the screenshot.
     */
    fun takeScreenshot(config: Config) {
        // The pipeline runs on Dispatchers.IO and is not tied to the caller's lifecycle.
        // View capture and the listener call are switched to Main.
        GlobalScope.launch(Dispatchers.IO) {
            var bitmap: Bitmap = withContext(Dispatchers.Main) { captureView(config.view) }

            // Capture the custom view if provided and append to the main bitmap
            config.customView?.let { customView ->
                val customBitmap = withContext(Dispatchers.Main) {
                    measureAndLayout(
                        customView,
                        config.view.width,
                        DipPxUtils.dip2px(config.view.context, config.customViewHeight ?: 0f).toInt()
                    )
                    captureView(customView)
                }
                // The custom view is forced to the main view's width and the converted height,
                // then stacked below the main capture. For example, a 1920 px tall main view plus
                // 180 px gives a 2100 px bitmap.
                bitmap = mergeBitmaps(bitmap, customBitmap)
            }

            // Set background color (solid or gradient)
            bitmap = when {
                // A gradient needs all three values. With both colours but no angle, startColor
                // fills as a solid colour, and endColor is used only when it is the sole colour.
                config.startColor != null && config.endColor != null && config.angle != null -> {
                    setGradientBackgroundColor(
                        bitmap,
                        config.startColor,
                        config.endColor,
                        config.angle
                    )
                }

                config.startColor != null && config.endColor != null -> {
                    setSolidBackgroundColor(bitmap, config.startColor)
                }

                config.startColor != null -> {
                    setSolidBackgroundColor(bitmap, config.startColor)
                }

                config.endColor != null -> {
                    setSolidBackgroundColor(bitmap, config.endColor)
                }

                else -> {
                    bitmap
                }
            }


            // Corners are cut last so the background fill is clipped along with the content.
            config.cornerRadius?.let {
                bitmap = setRoundedCorners(bitmap, DipPxUtils.dip2px(config.view.context, it))
            }

            // Return the result to the caller
            withContext(Dispatchers.Main) {
                config.listener.onScreenshotReady(bitmap)
            }

        }
    }

    /**
     * Capture the given view as a bitmap.
     *
     * @param view The view to capture.
     * @return The captured bitmap.
     */
    private fun captureView(view: View): Bitmap {
        // The view must already be laid out, because createBitmap throws on a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Measure and layout the view with the specified width and height.
     *
     * @param view The view to measure and layout.
     * @param width The width to use for the measurement.
     * @param height The height to use for the measurement.
     */
    private fun measureAndLayout(view: View, width: Int, height: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        // The view is laid out at the origin so that draw() paints from the canvas's top-left
        // corner.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Merges two bitmaps into one.
     *
     * @param background The background bitmap.
     * @param foreground The foreground bitmap to be drawn below the background bitmap.
     * @return The merged bitmap.
     */
    private fun mergeBitmaps(background: Bitmap, foreground: Bitmap): Bitmap {
        // The result is as wide as the wider input, and its height is the sum of both. The strip
        // beside the narrower bitmap stays transparent until a background is filled.
        val mergedBitmap: Bitmap =
            Bitmap.createBitmap(
                background.width.coerceAtLeast(foreground.width),
                background.height + foreground.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(mergedBitmap)
        canvas.drawBitmap(background, 0f, 0f, null)
        canvas.drawBitmap(foreground, 0f, background.height.toFloat(), null)
        return mergedBitmap
    }

    /**
     * Sets a solid background color for the given bitmap.
     *
     * @param bitmap The bitmap to change the background color of.
     * @param color The color to set as the background.
     * @return The bitmap with the new background color.
     */
    private fun setSolidBackgroundColor(bitmap: Bitmap, color: Int): Bitmap {
        // The copy is mutable so a Canvas can draw on it. The fill covers the copy, and then the
        // original is redrawn on top, so only transparent pixels show the colour.
        val resultBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBitmap)
        val paint = Paint()
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawRect(0f, 0f, resultBitmap.width.toFloat(), resultBitmap.height.toFloat(), paint)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return resultBitmap
    }

    /**
     * Sets a gradient background color for the given bitmap.
     *
     * @param bitmap The bitmap to change the background color of.
     * @param startColor The starting color of the gradient.
     * @param endColor The ending color of the gradient.
     * @param angle The angle of the gradient in degrees.
     * @return The bitmap with the new background color.
     */
    private fun setGradientBackgroundColor(
        bitmap: Bitmap,
        startColor: Int,
        endColor: Int,
        angle: Float
    ): Bitmap {
        val resultBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBitmap)
        val paint = Paint()
        val width = resultBitmap.width
        val height = resultBitmap.height
        val gradientX0: Float
        val gradientY0: Float
        val gradientX1: Float
        val gradientY1: Float
        // Exact right angles run edge to edge. 90 goes top to bottom because canvas y grows
        // downward, and 180 and 270 reverse the direction.
        when (angle) {
            0f -> {
                gradientX0 = 0f
                gradientY0 = 0f
                gradientX1 = width.toFloat()
                gradientY1 = 0f
            }

            90f -> {
                gradientX0 = 0f
                gradientY0 = 0f
                gradientX1 = 0f
                gradientY1 = height.toFloat()
            }

            180f -> {
                gradientX0 = width.toFloat()
                gradientY0 = 0f
                gradientX1 = 0f
                gradientY1 = 0f
            }

            270f -> {
                gradientX0 = 0f
                gradientY0 = height.toFloat()
                gradientX1 = 0f
                gradientY1 = 0f
            }

            else -> {
                // Other angles run from the origin toward (width·cos, height·sin). For example,
                // 45° on 1000×500 ends near (707, 354), and CLAMP paints everything past that
                // point in endColor.
                gradientX0 = 0f
                gradientY0 = 0f
                gradientX1 = (width * cos(Math.toRadians(angle.toDouble()))).toFloat()
                gradientY1 = (height * sin(Math.toRadians(angle.toDouble()))).toFloat()
            }
        }

        paint.setShader(
            LinearGradient(
                gradientX0,
                gradientY0,
                gradientX1,
                gradientY1,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
        )
        canvas.drawRect(0f, 0f, resultBitmap.width.toFloat(), resultBitmap.height.toFloat(), paint)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return resultBitmap
    }

    /**
     * Sets rounded corners to the given bitmap.
     *
     * @param bitmap The bitmap to set the rounded corners to.
     * @param radius The radius of the corners.
     * @return The bitmap with the rounded corners.
     */
    private fun setRoundedCorners(bitmap: Bitmap, radius: Float): Bitmap {
        val output =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        paint.isAntiAlias = true
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        val path = Path()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Pixels outside the rounded path are never drawn, so the corners stay transparent in the
        // new ARGB_8888 bitmap.
        canvas.clipPath(path)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return output
    }
}
