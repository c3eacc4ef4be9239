/*
 * Builds, on first request, a map of six breathing configurations keyed "1" to "6". Each uses the
 * same ids, audio URIs and timing numbers as BreathThemeUtil, but takes names and prompts as
 * string resource ids and carries five colors plus separate mipmap images for background, spiral,
 * arrow, selected state and inhale, hold and exhale icons. getList assigns the map once and calls
 * the six private add methods. Each of these builds one Breath, appends its ordered steps and
 * stores it under its id. Every call after the first returns the same map instance.
 */
package com.tordalin.ui.breath

import android.graphics.Color
import android.net.Uri

import com.tordalin.R

import java.util.HashMap

object BreathUtil {
    /**
     * Null until getList first runs; the add methods dereference it with !! and so work only when
     * called from getList after the assignment.
     */
    private var themeList: HashMap<String,Breath>? = null

    /**
     * Returns the cached map, so callers share one mutable HashMap and removing or replacing an
     * entry changes what every later caller sees.
     */
    fun getList():HashMap<String,Breath> {
        if(themeList == null) {
            themeList = HashMap()
            this.addJinghua()
            this.addShuimian()
            this.addZhuanzhu()
            this.addSuxing()
            this.addLengjing()
            this.addJianya()
        }
        return themeList!!
    }

    private fun addJinghua() {
        // These are the same asset URIs as the matching theme in BreathThemeUtil, read from the
        // APK's assets/audio folder.
        val in_mp3 = Uri.parse("file:///android_asset/audio/in_jinghua.mp3")
        val out_mp3 = Uri.parse("file:///android_asset/audio/out_jinghua.mp3")
        // Color.parseColor turns "#RRGGBB" into an opaque ARGB int and throws
        // IllegalArgumentException on a malformed string, which would surface on the first getList
        // call.
        val bgColor1: Int = Color.parseColor("#89EAD9")
        val bgColor2: Int = Color.parseColor("#7BD8C9")
        val bgColor3: Int = Color.parseColor("#5ECFBC")
        val bgColor4: Int = Color.parseColor("#0F7664")
        val bgColor5: Int = Color.parseColor("#5AA69A")
        // arrayListOf() creates a new empty list for each entry. As in BreathThemeUtil, 4 and 7
        // are the magnitudes of the positive and negative step values below, and 3 is the first
        // step's second value.
        val theme = Breath(false,"4",R.string.breath_name_jinghua,R.string.breath_name_jinghua_title,4,3,7,153, in_mp3, out_mp3, arrayListOf(),R.mipmap.jinghua_bg,bgColor1, "", bgColor2, bgColor3,bgColor4,bgColor5,R.mipmap.jinghua_luo,R.mipmap.jinghua_arrow,null,R.mipmap.jinghua_luo_select,R.mipmap.jinghua_breath_in,R.mipmap.jinghua_breath_stop,R.mipmap.jinghua_breath_out,"af7a8f7804ba44939f6985b6b7483aa0")
        // In every entry in this file, a step's first value is positive with breath_in and
        // negative with breath_out. The fifth argument varies from step to step, while the third
        // and fourth repeat per direction.
        theme.breathList.add(BreathItem(4,3,R.string.breath_in,R.string.breath_in_full, R.string.breath_stop_right_left_in))
        theme.breathList.add(BreathItem(-7,3,R.string.breath_out,R.string.breath_out_full, R.string.breath_stop_left_right_out))
        theme.breathList.add(BreathItem(4,3,R.string.breath_in,R.string.breath_in_full, R.string.breath_stop_left_right_in))
        theme.breathList.add(BreathItem(-7,3,R.string.breath_out,R.string.breath_out_full, R.string.breath_stop_right_left_out))
        theme.breathList.add(BreathItem(4,3,R.string.breath_in,R.string.breath_in_full, R.string.breath_left_right_in))
        theme.breathList.add(BreathItem(-7,3,R.string.breath_out,R.string.breath_out_full, R.string.breath_left_right_out))
        // The key equals the id given as the constructor's second argument, as in every add method
        // here.
        themeList!!["4"] = theme
    }
    private fun addShuimian() {
        val in_mp3 = Uri.parse("file:///android_asset/audio/in_shuimian.mp3")
        val out_mp3 = Uri.parse("file:///android_asset/audio/out_shuimian.mp3")
        val bgColor1: Int = Color.parseColor("#A6A7EF")
        val bgColor2: Int = Color.parseColor("#8F90D3")
        val bgColor3: Int = Color.parseColor("#7C7DDF")
        val bgColor4: Int = Color.parseColor("#373884")
        val bgColor5: Int = Color.parseColor("#504E8E")
        val theme = Breath(false,"1",R.string.breath_name_shuimian,R.string.breath_name_shuimian_title,4,7,8,176,in_mp3, out_mp3, arrayListOf(),R.mipmap.shuimian_bg,bgColor1, "", bgColor2, bgColor3,bgColor4,bgColor5,R.mipmap.shuimian_luo,R.mipmap.shuimian_arrow,null,R.mipmap.shuimian_luo_select,R.mipmap.shuimian_breath_in,R.mipmap.shuimian_breath_stop,R.mipmap.shuimian_breath_out,"a9e1d02655054f4d8fa039ca8768f83e")
        // Both steps use breath_stop as the fourth argument, whereas the first theme alternates
        // breath_in_full and breath_out_full.
        theme.breathList.add(BreathItem(4,7,R.string.breath_in,R.string.breath_stop, R.string.breath_even_in_up))
        // This step's second value is 3, while the theme's second number, 7, comes from the first
        // step only.
        theme.breathList.add(BreathItem(-8,3,R.string.breath_out,R.string.breath_stop, R.string.breath_even_out))
        themeList!!["1"] = theme
    }
    private fun addZhuanzhu() {
        val in_mp3 = Uri.parse("file:///android_asset/audio/in_zhuanzhu.mp3")
        val out_mp3 = Uri.parse("file:///android_asset/audio/out_zhuanzhu.mp3")
        val bgColor1: Int = Color.parseColor("#FFC9AD")
        val bgColor2: Int = Color.parseColor("#F9B686")
        val bgColor3: Int = Color.parseColor("#FFB582")
        val bgColor4: Int = Color.parseColor("#D86411")
        val bgColor5: Int = Color.parseColor("#E2955C")
        val theme = Breath(false,"5",R.string.breath_name_zhuanzhu,R.string.breath_name_zhuanzhu_title,4,3,4,55,in_mp3, out_mp3, arrayListOf(),R.mipmap.zhuanzhu_bg,bgColor1, "", bgColor2, bgColor3,bgColor4,bgColor5,R.mipmap.zhuanzhu_luo,R.mipmap.zhuanzhu_arrow,null,R.mipmap.zhuanzhu_luo_select,R.mipmap.zhuanzhu_breath_in,R.mipmap.zhuanzhu_breath_stop,R.mipmap.zhuanzhu_breath_out,"0622bcab942540fea4fb3a357f1a8d03")
        theme.breathList.add(BreathItem(4,3,R.string.breath_in,R.string.breath_in_full, R.string.breath_even_in_up))
        // The negative step has a second value of 0 and reuses breath_in_full as its fourth
        // argument.
        theme.breathList.add(BreathItem(-4,0,R.string.breath_out,R.string.breath_in_full, R.string.breath_even_out))
        themeList!!["5"] = theme
    }
    private fun addSuxing() {
        val in_mp3 = Uri.parse("file:///android_asset/audio/in_suxing.mp3")
        val out_mp3 = Uri.parse("file:///android_asset/audio/out_suxing.mp3")
        val bgColor1: Int = Color.parseColor("#FFBBB2")
        val bgColor2: Int = Color.parseColor("#FF8778")
        val bgColor3: Int = Color.parseColor("#FF9C90")
        val bgColor4: Int = Color.parseColor("#CA433F")
        val bgColor5: Int = Color.parseColor("#E08381")
        val theme = Breath(false,"2",R.string.breath_name_suxing,R.string.breath_name_suxing_title,6,0,2,40,in_mp3, out_mp3, arrayListOf(),R.mipmap.suxing_bg,bgColor1, "", bgColor2, bgColor3,bgColor4,bgColor5,R.mipmap.suxing_luo,R.mipmap.suxing_arrow,null,R.mipmap.suxing_luo_select,R.mipmap.suxing_breath_in,R.mipmap.suxing_breath_stop,R.mipmap.suxing_breath_out,"2044b78888b64516b06b6114ec18aa2c")
        // Both second values are 0, matching the 0 passed as this theme's second number.
        theme.breathList.add(BreathItem(6,0,R.string.breath_in,R.string.breath_stop, R.string.breath_even_in_up))
        theme.breathList.add(BreathItem(-2,0,R.string.breath_out,R.string.breath_stop, R.string.breath_even_out))
        themeList!!["2"] = theme
    }
    private fun addLengjing() {
        val in_mp3 = Uri.parse("file:///android_asset/audio/in_lengjing.mp3")
        val out_mp3 = Uri.parse("file:///android_asset/audio/out_lengjing.mp3")
        val bgColor1: Int = Color.parseColor("#91CBF3")
        val bgColor2: Int = Color.parseColor("#91CBF3")
        val bgColor3: Int = Color.parseColor("#71B3E1")
        val bgColor4: Int = Color.parseColor("#195D8E")
        val bgColor5: Int = Color.parseColor("#568AAF")
        val theme = Breath(false,"6",R.string.breath_name_lengjing,R.string.breath_name_lengjing_title,4,6,4,70,in_mp3, out_mp3, arrayListOf(),R.mipmap.lengjing_bg,bgColor1, "", bgColor2, bgColor3,bgColor4,bgColor5,R.mipmap.lengjing_luo,R.mipmap.lengjing_arrow,null,R.mipmap.lengjing_luo_select,R.mipmap.lengjing_breath_in,R.mipmap.lengjing_breath_stop,R.mipmap.lengjing_breath_out,"eadf7a2ac45e453fa2553494b5243594")
        // This theme starts with its breath_out step, so -4 comes first and the theme's second
        // number, 6, is this step's second value.
        theme.breathList.add(BreathItem(-4,6,R.string.breath_out,R.string.breath_out_full, R.string.breath_even_out_stop))
        theme.breathList.add(BreathItem(4,0,R.string.breath_in,R.string.breath_out_full, R.string.breath_even_in_calm))
        themeList!!["6"] = theme
    }
    private fun addJianya() {
        val in_mp3 = Uri.parse("file:///android_asset/audio/in_jianya.mp3")
        val out_mp3 = Uri.parse("file:///android_asset/audio/out_jianya.mp3")
        val bgColor1: Int = Color.parseColor("#FFE2A7")
        val bgColor2: Int = Color.parseColor("#FDD481")
        val bgColor3: Int = Color.parseColor("#FFD37B")
        val bgColor4: Int = Color.parseColor("#C39334")
        val bgColor5: Int = Color.parseColor("#D8B062")
        val theme = Breath(false,"3",R.string.breath_name_jianya,R.string.breath_name_jianya_title,4,2,6,72,in_mp3, out_mp3, arrayListOf(),R.mipmap.jianya_bg,bgColor1, "", bgColor2, bgColor3,bgColor4,bgColor5,R.mipmap.jianya_luo,R.mipmap.jianya_arrow,null,R.mipmap.jianya_luo_select,R.mipmap.jianya_breath_in,R.mipmap.jianya_breath_stop,R.mipmap.jianya_breath_out,"84b4223bf0fe4d7ea269cd7335e8a4dd")
        // The second values are 2 and 0; the 2 matches the theme's second number.
        theme.breathList.add(BreathItem(4,2,R.string.breath_in,R.string.breath_in_full, R.string.breath_even_in_relax))
        theme.breathList.add(BreathItem(-6,0,R.string.breath_out,R.string.breath_in_full, R.string.breath_even_out_down))
        // This is the last of the six distinct ids, so the order of the add calls in getList
        // leaves every entry the same.
        themeList!!["3"] = theme
    }
}
