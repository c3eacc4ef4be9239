/*
 * Supplies a fixed catalogue of four visual themes and picks the active one from a cached index.
 * Each entry bundles image resources, a name, an audio asset URL, a video path and several
 * colours. getCurrentIndex reads the stored position from ACache through the application instance.
 * getCurrentTheme uses that position to pick from the list.
 */
package com.tordalin.ui.main.home

import android.content.Context
import android.graphics.Color
import com.tordalin.R
import com.tordalin.base.BaseApplication
import com.tordalin.entity.AppTheme
import com.tordalin.utils.ACache

object ThemeUtil{
    /**
     * A new list is built on every call, so a caller may change it freely. List order defines the
     * index stored in the cache.
     */
    fun getThemeList():ArrayList<AppTheme>{
        val themeList= arrayListOf<AppTheme>()
        // AppTheme arguments are positional. Each colour string is parsed as #AARRGGBB into a
        // packed Int, so every colour here has full alpha FF.
        themeList.add(
                AppTheme(
                        R.mipmap.vip_top_01, R.mipmap.bg_01, "bg_01",
                        "file:///android_asset/audio/a1.mp3", "video/v1.mkv",
                        R.mipmap.video_cover_01, R.mipmap.bg_shadow1, R.mipmap.bg_shadow_top1,
                        Color.parseColor("#FF814517"), Color.parseColor("#FF64320C"),
                        Color.parseColor("#FF855E14"), Color.parseColor("#FF803A1B"),
                        R.mipmap.eat_home_bottom_btn1, Color.parseColor("#FF804A18"),
                        R.mipmap.luck_birth_pop_bg1
                )
        )
        themeList.add(
                AppTheme(
                        R.mipmap.vip_top_02, R.mipmap.bg_02, "bg_02",
                        "file:///android_asset/audio/a2.mp3", "video/v2.mkv",
                        R.mipmap.video_cover_02, R.mipmap.bg_shadow2, R.mipmap.bg_shadow_top2,
                        Color.parseColor("#FF83263B"), Color.parseColor("#FF631D2D"),
                        Color.parseColor("#FFAE792E"), Color.parseColor("#FF9A3753"),
                        R.mipmap.eat_home_bottom_btn2, Color.parseColor("#FFA05044"),
                        R.mipmap.luck_birth_pop_bg2
                )
        )
        themeList.add(
                AppTheme(
                        R.mipmap.vip_top_03, R.mipmap.bg_03, "bg_03",
                        "file:///android_asset/audio/a3.mp3", "video/v3.mkv",
                        R.mipmap.video_cover_03, R.mipmap.bg_shadow3, R.mipmap.bg_shadow_top3,
                        Color.parseColor("#FF3D2870"), Color.parseColor("#FF2A1650"),
                        Color.parseColor("#FF633271"), Color.parseColor("#FF1C155D"),
                        R.mipmap.eat_home_bottom_btn3, Color.parseColor("#FF3E2365"),
                        R.mipmap.luck_birth_pop_bg3
                )
        )
        themeList.add(
                AppTheme(
                        R.mipmap.vip_top_04, R.mipmap.bg_04, "bg_04",
                        "file:///android_asset/audio/a4.mp3", "video/v4.mkv",
                        R.mipmap.video_cover_04, R.mipmap.bg_shadow4, R.mipmap.bg_shadow_top4,
                        Color.parseColor("#FF7C2E50"), Color.parseColor("#FF6A2449"),
                        Color.parseColor("#FF853F59"), Color.parseColor("#FF53376F"),
                        R.mipmap.eat_home_bottom_btn4, Color.parseColor("#FF693A62"),
                        R.mipmap.luck_birth_pop_bg4
                )
        )
        return themeList
    }
    /**
     * The context argument is not read; the theme comes only from the cached index.
     */
    fun getCurrentTheme(context: Context?=null): AppTheme {
        val index = getCurrentIndex()
        return getThemeList()[index]
    }
    fun getCurrentIndex(context: Context?=null): Int {
        // A missing entry yields 0. A stored value of 4 or more also yields 0 because there are
        // four themes, while a stored 2 selects the third theme. The stored object is cast to Int.
        return ACache.get(BaseApplication.INSTANCE).getAsObject("app_theme_tag")
            ?.let { if ((it as Int) < this.getThemeList().size) it else 0 } ?: 0
    }

}
