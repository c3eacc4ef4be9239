/*
 * Builds, on first request, a map of six breathing themes keyed by the id strings "1" to "6". Each
 * theme holds inhale and exhale audio URIs, two background colors, a raw resource, a mipmap image
 * and an ordered list of prompt steps. getList assigns the map once and fills it through the six
 * private add methods. Those methods write into the same nullable field, so they must run only
 * after getList has assigned it. Step texts here are literal strings, while BreathUtil builds the
 * same ids and timings from string resources.
 */
package com.tordalin.ui.breath

import android.graphics.Color
import android.net.Uri

import com.tordalin.R

import java.util.HashMap

object BreathThemeUtil {
    /**
     * Stays null until the first getList call; every add method dereferences it with !! and
     * depends on that ordering.
     */
    private var themeList: HashMap<String,BreathTheme>? = null

    /**
     * Fills the map on the first call and returns the cached map afterwards, so all callers share
     * one mutable HashMap and any change one caller makes is seen by the others.
     */
    fun getList():HashMap<String,BreathTheme> {
        if(themeList == null) {
            themeList = HashMap()
            // Each add method writes a distinct key, so this call order changes no entry, and
            // iteration follows HashMap ordering rather than this sequence.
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
        val in_mp3 = Uri.parse("file:///android_asset/audio/in_jinghua.mp3")
        val out_mp3 = Uri.parse("file:///android_asset/audio/out_jinghua.mp3")
        val bgColor1: Int = Color.parseColor("#61AC9F")
        val bgColor2: Int = Color.parseColor("#2D9F7D")
        // In every theme here the first three numbers follow the steps below: 4 and 7 are the
        // magnitudes of the positive and negative first step values, and 3 is the second value of
        // the first step.
        val theme = BreathTheme(false,"4","净化螺",4,3,7,153, in_mp3, out_mp3, R.raw.breath_jinghua,bgColor1, bgColor2, R.mipmap.breath_jinghua)
        // A step's first value is positive on inhale text and negative on exhale text; these six
        // steps form three alternating pairs.
        theme.breathList.add(BreathItemTheme(4,3,"按右鼻 左鼻吸","吸满"))
        theme.breathList.add(BreathItemTheme(-7,3,"按左鼻 右鼻呼","排净"))
        theme.breathList.add(BreathItemTheme(4,3,"按左鼻 右鼻吸","吸满"))
        theme.breathList.add(BreathItemTheme(-7,3,"按右鼻 左鼻呼","排净"))
        theme.breathList.add(BreathItemTheme(4,3,"左右鼻 同时吸","吸满"))
        theme.breathList.add(BreathItemTheme(-7,3,"左右鼻 同时呼","排净"))
        // The key equals the id passed as the constructor's second argument, as in every add
        // method in this object.
        themeList!!["4"] = theme
    }
    private fun addShuimian() {
        val in_mp3 = Uri.parse("file:///android_asset/audio/in_shuimian.mp3")
        val out_mp3 = Uri.parse("file:///android_asset/audio/out_shuimian.mp3")
        val bgColor1: Int = Color.parseColor("#1D4485")
        val bgColor2: Int = Color.parseColor("#193364")
        val theme = BreathTheme(false,"1","睡眠螺",4,7,8,176,in_mp3, out_mp3, R.raw.breath_shuimian,bgColor1, bgColor2,R.mipmap.breath_shuimian)
        theme.breathList.add(BreathItemTheme(4,7,"吸气","屏气"))
        theme.breathList.add(BreathItemTheme(-8,3,"呼气","屏气"))
        themeList!!["1"] = theme
    }
    private fun addZhuanzhu() {
        val in_mp3 = Uri.parse("file:///android_asset/audio/in_zhuanzhu.mp3")
        val out_mp3 = Uri.parse("file:///android_asset/audio/out_zhuanzhu.mp3")
        val bgColor1: Int = Color.parseColor("#DE9444")
        val bgColor2: Int = Color.parseColor("#E57406")
        val theme = BreathTheme(false,"5","专注螺",4,3,4,55,in_mp3, out_mp3, R.raw.breath_zhuanzhu,bgColor1, bgColor2,R.mipmap.breath_zhuanzhu)
        theme.breathList.add(BreathItemTheme(4,3,"吸气","吸满"))
        // The negative step's second value is 0 here, unlike the 3 on the positive step.
        theme.breathList.add(BreathItemTheme(-4,0,"呼气","吸满"))
        themeList!!["5"] = theme
    }
    private fun addSuxing() {
        val in_mp3 = Uri.parse("file:///android_asset/audio/in_suxing.mp3")
        val out_mp3 = Uri.parse("file:///android_asset/audio/out_suxing.mp3")
        val bgColor1: Int = Color.parseColor("#DB625F")
        val bgColor2: Int = Color.parseColor("#E04633")
        val theme = BreathTheme(false,"2","苏醒螺",6,0,2,40,in_mp3, out_mp3, R.raw.breath_suxing,bgColor1, bgColor2,R.mipmap.breath_suxing)
        theme.breathList.add(BreathItemTheme(6,0,"吸气","屏气"))
        theme.breathList.add(BreathItemTheme(-2,0,"呼气","屏气"))
        themeList!!["2"] = theme
    }
    private fun addLengjing() {
        val in_mp3 = Uri.parse("file:///android_asset/audio/in_lengjing.mp3")
        val out_mp3 = Uri.parse("file:///android_asset/audio/out_lengjing.mp3")
        val bgColor1: Int = Color.parseColor("#5994B8")
        val bgColor2: Int = Color.parseColor("#216697")
        val theme = BreathTheme(false,"6","冷静螺",4,6,4,70,in_mp3, out_mp3, R.raw.breath_lengjing,bgColor1, bgColor2,R.mipmap.breath_lengjing)
        // This theme lists its negative step first, so the theme's second number, 6, comes from
        // this step.
        theme.breathList.add(BreathItemTheme(-4,6,"呼气 然后微笑","排净"))
        theme.breathList.add(BreathItemTheme(4,0,"吸气 然后平静","排净"))
        themeList!!["6"] = theme
    }
    private fun addJianya() {
        val in_mp3 = Uri.parse("file:///android_asset/audio/in_jianya.mp3")
        val out_mp3 = Uri.parse("file:///android_asset/audio/out_jianya.mp3")
        val bgColor1: Int = Color.parseColor("#CDAA51")
        val bgColor2: Int = Color.parseColor("#F2A400")
        val theme = BreathTheme(false,"3","减压螺",4,2,6,72,in_mp3, out_mp3, R.raw.breath_jianya,bgColor1, bgColor2,R.mipmap.breath_jianya)
        theme.breathList.add(BreathItemTheme(4,2,"吸气～放松","吸满"))
        theme.breathList.add(BreathItemTheme(-6,0,"呼气～放下","吸满"))
        themeList!!["3"] = theme
    }
}
