/*
 * Factory of one-shot XPopup dialogs for the eat screens. Each method configures an XPopup.Builder
 * with the status bar on, drag off and auto focus off, wraps the matching custom pop and shows it
 * at once. Every pop is destroyed on dismiss. Editing pops take the caller's callback and report
 * results through it instead of returning them.
 */
package com.tordalin.ui.eat

import android.content.Context
import com.tordalin.utils.parseColor
import com.lxj.xpopup.XPopup

object EatPopupUtils {

    fun showImagePreviewPop(
        context: Context,
        url: String
    ) {
        // Only the preview pop sets its own shadow color, dimming the background more strongly
        // than the default.
        XPopup.Builder(context)
            .hasStatusBar(true)
            .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(false)
            .shadowBgColor("#CC000000".parseColor())
            .autoFocusEditText(false)
            .asCustom(
                EatImagePreviewPop(
                    context,
                    url,
                )
            )
            .show()
    }

    fun showEatTimePop(
        context: Context
    ) {
        XPopup.Builder(context)
            .hasStatusBar(true)
            .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(false)
            .autoFocusEditText(false)
            .asCustom(
                EatTimePop(
                    context
                )
            )
            .show()
    }

    /**
     * The pop receives value.customCopy() rather than value itself, and results come back only
     * through onConfirmListener. isCustomList is passed through unchanged.
     */
    fun showEditFoodPop(
        context: Context,
        value: EatFoodItemData,
        onConfirmListener: (EatFoodItemData) -> Unit,
        isCustomList: Boolean = false
    ) {
        XPopup.Builder(context)
            .hasStatusBar(true)
            .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面，这里不用设置
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(false)
            .autoFocusEditText(false)
            .asCustom(
                EatAddFoodPop(
                    context,
                    value.customCopy(),
                    onConfirmListener,
                    isCustomList
                )
            )
            .show()
    }

    /**
     * Built the same way as showEditFoodPop, but for sport items.
     */
    fun showEditSportPop(
        context: Context,
        value: EatSportItemData,
        onConfirmListener: (EatSportItemData) -> Unit,
        isCustomList: Boolean = false
    ) {
        XPopup.Builder(context)
            .hasStatusBar(true)
            .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面，这里不用设置
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(false)
            .autoFocusEditText(false)
            .asCustom(
                EatAddSportPop(
                    context,
                    value.customCopy(),
                    onConfirmListener,
                    isCustomList
                )
            )
            .show()
    }

    /**
     * Unlike the food and sport edit pops, this one passes value itself. It also turns off
     * dismissal on outside touch, so a stray tap won't close it.
     */
    fun showCameraFoodEditPop(
        context: Context,
        value: EatCameraFoodListItem,
        onConfirmListener: (EatCameraFoodListItem) -> Unit
    ) {
        XPopup.Builder(context)
            .hasStatusBar(true)
            .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .asCustom(
                EatCameraFoodEditPop(
                    context,
                    value,
                    onConfirmListener
                )
            )
            .show()
    }

    /**
     * The pop edits a copy of the caller's list, and tapping outside does not dismiss.
     */
    fun showCameraFoodListEditPop(
        context: Context,
        value: List<EatCameraFoodListItem>,
        onConfirmListener: (List<EatCameraFoodListItem>) -> Unit
    ) {
        // toMutableList() builds a new list, so adding or removing entries in the pop leaves the
        // caller's list as it is. The items inside are still the same objects.
        XPopup.Builder(context)
            .hasStatusBar(true)
            .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .autoFocusEditText(false)
            .asCustom(
                EatCameraFoodListPop(
                    context,
                    value.toMutableList(),
                    onConfirmListener
                )
            )
            .show()
    }

    /**
     * moveUpToKeyboard is set to false and then to true. The later call wins, so this pop moves
     * above the soft keyboard.
     */
    fun showEditHomeSuggestHeatPop(
        context: Context,
        systemHeat: Int,
        tiShi: EatHomePopTiShi,
        onConfirmListener: () -> Unit
    ) {
        XPopup.Builder(context)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(false)
            .moveUpToKeyboard(true) //这个只有在使用BottomPopup弹窗并且有输入框的情况下才有效
            .autoFocusEditText(false)
            .asCustom(
                EatHomeSuggestHeatPop(
                    context,
                    systemHeat,
                    tiShi,
                    onConfirmListener
                )
            )
            .show()
    }

    /**
     * Uses the same keyboard setup as showEditHomeSuggestHeatPop but takes no callback.
     */
    fun showEditHomeQuestionPop(
        context: Context,
        tiShi: EatHomePopTiShi
    ) {
        XPopup.Builder(context)
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(false)
            .moveUpToKeyboard(true) //这个只有在使用BottomPopup弹窗并且有输入框的情况下才有效
            .autoFocusEditText(false)
            .asCustom(
                EatHomeQuestionPop(
                    context,
                    tiShi
                )
            )
            .show()
    }
}
