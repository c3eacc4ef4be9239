/*
 * Sends the user to the phone vendor's auto-start or whitelist settings page, and falls back to an
 * explanatory dialog. openWhiteListDialog is the only public entry. It asks startWhiteListSetting
 * to build and launch an intent, and shows the error dialog only when that returns false. The ROM
 * is detected with RomUtil checks in a fixed order, and only the first match is used. Each vendor
 * gets either a plain action intent or an explicit component built by one of the get*ComponentName
 * helpers. An unknown ROM, a null component or any exception while launching ends in the same
 * error dialog.
 */
package com.tordalin.ui.setting

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.tordalin.R

object WhiteListUtils {

    //打开白名单失败提示弹框
    private fun openWhiteListErrorDialog(context: Context) {
        // These checks mirror the launcher's order. Qiku and Letv have no entry here, so they get
        // the generic message.
        val msgRid: Int = when {
            RomUtil.isMiui() -> R.string.miui_open_white_list_failed
            RomUtil.isSamsung() -> R.string.samsung_open_white_list_failed
            RomUtil.isOnePlus() -> R.string.oneplus_open_white_list_failed
            RomUtil.isEmui() -> R.string.huawei_open_white_list_failed
            RomUtil.isVivo() -> R.string.vivo_open_white_list_failed
            RomUtil.isFlyme() -> R.string.flyme_open_white_list_failed
            RomUtil.isOppo() -> R.string.oppo_open_white_list_failed
            RomUtil.isSmartisan() -> R.string.smartisan_open_white_list_failed
            else -> R.string.other_open_white_list_failed
        }
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(R.string.dialog_open_white_list_error_title)
            .setMessage(msgRid)
            .setPositiveButton(
                R.string.confirm
            ) { dialog, _ ->
                dialog?.dismiss()
            }
            .create()
        // Outside touches don't close it; the confirm button dismisses it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    fun openWhiteListDialog(context: Context) {
        //未能跳转到白名单设置页时，弹窗提示
        if (!startWhiteListSetting(context)) {
            openWhiteListErrorDialog(context)
        }
    }

    //按系统打开自启动/白名单设置页，成功跳转返回true
    private fun startWhiteListSetting(context: Context): Boolean {
        // This stays null for MIUI, Smartisan and Letv, which rely on an action only. An
        // unrecognised ROM leaves both component and action null.
        var component: ComponentName? = null
        val intent = Intent()
        // NEW_TASK lets the launch work when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Any exception, such as a missing vendor activity, is swallowed and turns into the false
        // return below.
        try {
            when {
                RomUtil.isMiui() -> {
                    intent.action = "miui.intent.action.OP_AUTO_START"
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                }
                RomUtil.isSamsung() -> {
                    component = getSamsungComponentName()
                }
                RomUtil.isOnePlus() -> {
                    component = getOnePlusComponentName()
                }
                RomUtil.isEmui() -> {
                    component = getHuaweiComponentName()
                }
                RomUtil.isVivo() -> {
                    // This can be null when the string fails to parse. The check below then
                    // returns false. The same applies to Flyme.
                    component = getViVoComponentName()
                }
                RomUtil.isFlyme() -> {
                    component = getFlyMeComponentName()
                }
                RomUtil.isOppo() -> {
                    component = getOppoComponentName()
                }
                RomUtil.isQiku() -> {
                    component = get360ComponentName()
                }
                RomUtil.isSmartisan() -> {
                    intent.action = "android.settings.SETTINGS"
                }
                RomUtil.isLetv() -> {
                    intent.action = "com.letv.android.permissionautoboot"
                }
            }
            // Example: Vivo with a null component and no action skips the launch and returns
            // false.
            if (component != null || intent.action != null) {
                // For action-only ROMs this assigns null, so the intent stays implicit and
                // resolves by its action.
                intent.component = component
                context.startActivity(intent)
                return true
            }
        } catch (e: Exception) {

        }

        return false
    }

    /**
     * 获取目标应用的组件名
     */
    private fun getHuaweiComponentName(): ComponentName {
        // 由于鸿蒙系统中有emui图标，则判断为emui系统时，先判断是否是鸿蒙系统
        return when {
            RomUtil.isHarmonyOS() -> {
                ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.mainscreen.MainScreenActivity"
                )
            }
            // API 28 splits the two EMUI pages: SDK 27 opens StartupAppControlActivity, while SDK
            // 29 opens StartupNormalAppListActivity.
            Build.VERSION.SDK_INT < 28 -> {
                ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
                )
            }
            Build.VERSION.SDK_INT >= 28 -> {
                ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
            }
            else -> {
                ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
            }
        }
    }

    private fun getSamsungComponentName(): ComponentName {
        return ComponentName(
            "com.samsung.android.sm_cn",
            "com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"
        )
    }

    private fun getViVoComponentName(): ComponentName? {
        // The leading dot in "/.safeguard…" is expanded against the package, giving
        // com.iqoo.secure.safeguard.PurviewTabActivity.
        return ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity")
    }

    private fun getOppoComponentName(): ComponentName {
        return ComponentName(
            "com.coloros.safecenter",
            "com.coloros.safecenter.startupapp.StartupAppListActivity"
        )
    }

    private fun getOnePlusComponentName(): ComponentName {
        return ComponentName(
            "com.oneplus.security",
            "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
        )
    }

    private fun get360ComponentName(): ComponentName {
        return ComponentName(
            "com.yulong.android.coolsafe",
            "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity"
        )
    }

    private fun getFlyMeComponentName(): ComponentName? {
        return ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity")
    }
}
