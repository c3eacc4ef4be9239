/*
 * Chooses the app's display language and saves the user's choice in shared preferences as a
 * language and country pair. setAppLocale saves a locale and applies it to the context's
 * resources, setLocaleWhenConfigChange only applies one, and removeLocaleSet clears the saved
 * pair. The language label, isEnglishLocale and the date formatters use the saved locale first and
 * fall back to the system or app locale.
 */
package com.tordalin.utils.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import com.tordalin.base.BaseApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LocaleUtils {
    private const val FILE_NAME = "better_language_info"
    private const val KEY_LANGUAGE = "key_language"
    private const val KEY_COUNTRY = "key_country"
    private const val KEY_SCRIPT = "key_script"

    fun getSystemLocale(): Locale = LocaleList.getDefault().get(0)

    /**
     * Returns one of three labels. The English check runs first, so a locale such as en_GB never
     * reaches isSimplified; a saved zh_TW gives traditional and zh_CN gives simplified.
     */
    val language: String get() {
        val locale =
            getUserSetLocale(BaseApplication.INSTANCE) ?: LocaleList.getDefault().get(0)
        val isSimplified = isSimplified(locale)


        return when {
            locale.language.contains("en") -> "english"
            isSimplified -> "simplified"
            else -> "traditional"
        }
    }

    fun setAppLocale(context: Context, loc: Locale?) {
        loc?.let {
            // Saved before applying, so a later getUserSetLocale returns this locale; the
            // configuration object is changed in place and then pushed back to the resources.
            setUserSetLocale(context, loc)
            val resources: Resources = context.resources
            val configuration: Configuration = resources.configuration
            val metrics: DisplayMetrics = resources.displayMetrics

            configuration.setLocale(loc)
            context.resources.updateConfiguration(configuration, metrics)


        }
    }


    /**
     * 简体中文：语言为 zh，且地区为 CN 或文字为 Hans；未传入时按简体处理
     */
    fun isSimplified(loc: Locale?): Boolean {
        // Matching is by substring, so zh_HK gives false but a system locale zh-Hans-HK gives true
        // through its script; a saved locale has no script, so only its country counts.
        if(loc == null) return true
        if ((loc.language.contains("zh")) && ((loc.country.contains("CN")) || (loc.script.contains(
                "Hans"
            )))) {
            return true
        }
        return false
    }

    /**
     * Applies like setAppLocale but saves nothing, so the stored choice stays as it is.
     */
    fun setLocaleWhenConfigChange(context: Context,loc:Locale?){
        loc?.let {
            val resources: Resources = context.resources
            val configuration: Configuration = resources.configuration
            val metrics: DisplayMetrics = resources.displayMetrics

            configuration.setLocale(loc)
            context.resources.updateConfiguration(configuration, metrics)

        }
    }


    fun getAppLocale(context: Context): Locale {
        return context.resources.configuration.locales[0]
    }


    fun getUserSetLocale(context: Context): Locale? {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val language = sp.getString(KEY_LANGUAGE, "")
        val country = sp.getString(KEY_COUNTRY, "")
        // Both parts must be non-empty, so a locale saved without a country, such as
        // Locale.ENGLISH, reads back as null, as do the empty strings written by removeLocaleSet.
        return if (!TextUtils.isEmpty(language)
            && !TextUtils.isEmpty(country)
        ) Locale(
            language!!, country!!
        ) else null
    }

    fun isEnglishLocale(context: Context): Boolean {
        return if (getUserSetLocale(context) == null) {
            getAppLocale(context).language.contains("en")
        } else {
            // Checks the stored language_country text, for example en_US, rather than the app's
            // current configuration.
            getUserSetLocaleStr(context).contains("en")
        }
    }

    private fun getUserSetLocaleStr(context: Context): String {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val language = sp.getString(KEY_LANGUAGE, "")
        val country = sp.getString(KEY_COUNTRY, "")

        val localeStr =
            if (TextUtils.isEmpty(language) ||
                TextUtils.isEmpty(country)
            ) "" else
                String.format("%s_%s", language!!, country!!)
        return localeStr
    }

    fun removeLocaleSet(context: Context) {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        // Writes empty strings rather than removing the keys; readers treat an empty part as no
        // saved locale.
        editor.putString(KEY_LANGUAGE, "")
        editor.putString(KEY_COUNTRY, "")
        editor.apply()
    }

    private fun setUserSetLocale(context: Context,locale: Locale?) {
        locale?.let {
            try {
                val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                val editor = sp.edit()
                editor.putString(KEY_LANGUAGE, locale.language)
                editor.putString(KEY_COUNTRY, locale.country)
                editor.apply()
            } catch (e: Exception) {
                Log.e("setUserSetLocale:", e.message ?: "")
            }
        }
    }

    fun getUserLocalMonth(context: Context, date: Date? = null): String {
        var local = if(LocaleUtils.isEnglishLocale(context)){
            Locale.ENGLISH
        }else{
            Locale.CHINESE
        }

        // MMM gives the short month name in English or Chinese; a null date formats the current
        // time.
        return SimpleDateFormat("MMM",local).format(date ?: Date())
    }

    fun getUserLocalWeek(context: Context, date: Date? = null): String {
        var local = if(LocaleUtils.isEnglishLocale(context)){
            Locale.ENGLISH
        }else{
            Locale.CHINESE
        }

        return SimpleDateFormat("EE",local).format(date ?: Date())
    }


    fun getUserLocalDay(context: Context, date: Date? = null): String {
        var local = if(LocaleUtils.isEnglishLocale(context)){
            Locale.ENGLISH
        }else{
            Locale.CHINESE
        }

        // dd pads the day of the month to two digits, so the 5th gives 05.
        return SimpleDateFormat("dd",local).format(date ?: Date())
    }



}
