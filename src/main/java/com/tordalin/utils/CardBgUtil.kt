/*
 * Builds GradientDrawable backgrounds from a comma-separated color string: card (top-left to
 * bottom-right), two gift card variants (top-right to bottom-left, three or two colors) and button
 * (left to right). Each method strips spaces, splits on commas and parses each part with
 * Color.parseColor. Null or blank input, a missing part or an unparsable color gives a fully
 * transparent drawable with the same orientation, rather than an exception.
 */
package com.tordalin.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

object CardBgUtil {
    /**
     * Accepts one or more colors; a single color is doubled to give a solid fill, and any parts
     * after the second are ignored.
     */
    fun getCardBg(bgColor: String?): GradientDrawable {
        return try {
            // Null or empty input gives a transparent gradient, because 0 is a color int with zero
            // alpha.
            if (null == bgColor || bgColor.isEmpty()) {
                GradientDrawable(
                    GradientDrawable.Orientation.TL_BR, intArrayOf(0, 0)
                )
            } else {
                // Removing spaces lets "#FF0000, #00FF00" parse; a string of only spaces becomes
                // empty here.
                val colorStr = bgColor.replace(" ", "")
                if (colorStr.isEmpty()) {
                    GradientDrawable(
                        GradientDrawable.Orientation.TL_BR, intArrayOf(0, 0)
                    )
                } else {
                    val colors = colorStr.split(",")
                    if (colors.isEmpty()) {
                        GradientDrawable(
                            GradientDrawable.Orientation.TL_BR, intArrayOf(0, 0)
                        )
                    } else {
                        if (colors.size == 1) {
                            // Example: "#FF0000" gives [red, red], a flat fill with no visible
                            // gradient.
                            val resultColors =
                                intArrayOf(Color.parseColor(colors[0]), Color.parseColor(colors[0]))
                            GradientDrawable(
                                GradientDrawable.Orientation.TL_BR, resultColors
                            )
                        } else {
                            val resultColors =
                                intArrayOf(Color.parseColor(colors[0]), Color.parseColor(colors[1]))
                            GradientDrawable(
                                GradientDrawable.Orientation.TL_BR, resultColors
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Reached when parseColor rejects a part such as "#12" or a needed index is missing;
            // the result matches the empty-input case.
            GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(0, 0)
            )
        }
    }

    /**
     * Needs at least three colors; with fewer, colors[1] or colors[2] throws and the catch returns
     * a transparent three-stop drawable, and parts after the third are ignored.
     */
    fun getCardBgGiftCard(bgColor: String?): GradientDrawable {
        return try {
            if (null == bgColor || bgColor.isEmpty()) {
                GradientDrawable(
                    GradientDrawable.Orientation.TR_BL, intArrayOf(0, 0, 0)
                )
            } else {
                val colorStr = bgColor.replace(" ", "")
                if (colorStr.isEmpty()) {
                    GradientDrawable(
                        GradientDrawable.Orientation.TR_BL, intArrayOf(0, 0, 0)
                    )
                } else {
                    val colors = colorStr.split(",")
                    // Example: "#111111,#222222,#333333" gives a three-stop gradient running from
                    // the top-right corner to the bottom-left corner.
                    val resultColors = intArrayOf(
                        Color.parseColor(colors[0]),
                        Color.parseColor(colors[1]),
                        Color.parseColor(colors[2])
                    )
                    GradientDrawable(
                        GradientDrawable.Orientation.TR_BL, resultColors
                    )
                }
            }
        } catch (e: Exception) {
            GradientDrawable(
                GradientDrawable.Orientation.TR_BL, intArrayOf(0, 0, 0)
            )
        }
    }

    /**
     * Works like getCardBgGiftCard but with two stops; a single color throws on colors[1] and ends
     * transparent, not solid as in getCardBg.
     */
    fun getCardBgGiftCard2(bgColor: String?): GradientDrawable {
        return try {
            if (null == bgColor || bgColor.isEmpty()) {
                GradientDrawable(
                    GradientDrawable.Orientation.TR_BL, intArrayOf(0, 0)
                )
            } else {
                val colorStr = bgColor.replace(" ", "")
                if (colorStr.isEmpty()) {
                    GradientDrawable(
                        GradientDrawable.Orientation.TR_BL, intArrayOf(0, 0)
                    )
                } else {
                    val colors = colorStr.split(",")
                    val resultColors =
                        intArrayOf(Color.parseColor(colors[0]), Color.parseColor(colors[1]))
                    GradientDrawable(GradientDrawable.Orientation.TR_BL, resultColors)
                }
            }
        } catch (e: Exception) {
            GradientDrawable(GradientDrawable.Orientation.TR_BL, intArrayOf(0, 0))
        }
    }

    /**
     * Builds a horizontal two-color gradient with the same two-color rule as getCardBgGiftCard2,
     * so "#FF0000" alone gives a transparent button.
     */
    fun getBtnBg(bgColor: String?): GradientDrawable {
        return try {
            if (null == bgColor || bgColor.isEmpty()) {
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0, 0)
                )
            } else {
                val colorStr = bgColor.replace(" ", "")
                if (colorStr.isEmpty()) {
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0, 0)
                    )
                } else {
                    val colors = colorStr.split(",")
                    val resultColors =
                        intArrayOf(Color.parseColor(colors[0]), Color.parseColor(colors[1]))
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, resultColors
                    )
                }
            }
        } catch (e: Exception) {
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0, 0)
            )
        }
    }
}
