/*
 * Loads a province, city and area hierarchy from a JSON asset chosen by the user's locale, and
 * shows it in a three-level options picker whose selection goes to a MyCallBack as a ResultBean.
 * initJsonData must run before showPickerView, because the picker is filled from the three lists
 * that it builds. The lists are aligned by index: options2Items[i] holds the city names of
 * options1Items[i], and options3Items[i][j] holds the areas of city j in that province. All of
 * this state lives in one singleton object, so every caller shares it.
 */
package com.tordalin.utils.city

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.base.BaseApplication
import com.tordalin.utils.GetJsonDataUtil
import com.tordalin.utils.language.LocaleUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONArray

object RegionalChooseUtil {


    // 省份、城市、区县列表
    private var options1Items: List<RegionalBean> = ArrayList()
    /**
     * Second level: one list of city names for each province, in the same order as options1Items.
     */
    private val options2Items = ArrayList<ArrayList<String?>?>()
    /**
     * Third level: for each province and each of its cities, the list of area names.
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<String>?>>()

    fun showPickerView(
        context: Context,
        callBack: MyCallBack
    ) { // 弹出选择器
        // The listener gets the selected index of each wheel, and each level falls back to an
        // empty string when its list is empty.
        val pvOptions =
            OptionsPickerBuilder(context) { options1, options2, options3, _ ->
                val province: String =
                    if (options1Items.isEmpty()) "" else options1Items[options1].pickerViewText
                // A city is read only when the chosen province has at least one city, so a
                // province with no cities gives "".
                val city: String =
                    if (options2Items.size > 0 && options2Items[options1]?.size ?: 0 > 0
                    ) {
                        options2Items[options1]?.get(options2)!!
                    } else {
                        ""
                    }
                // Before indexing options3Items[options1][options2], this also checks that the
                // province's list of cities is not empty.
                val area: String =
                    if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2]?.size ?: 0 > 0) {
                        options3Items[options1][options2]!![options3]
                    } else {
                        ""
                    }
                val regional: String = province + city + area
                // The callback gets the three parts separately, and any part that was not found
                // stays "".
                callBack.callBack(ResultBean(province, city, area))
            }
                .setTitleText(context.getString(R.string.user_info_city_select))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build<Any>()
        // The picker links its levels by index, so the three lists must stay aligned the way
        // initJsonData builds them.
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }

    /**
     * 解析 JSON 文件中的省市区县
     */
    fun initJsonData(context: Context) { //解析数据
        //获取当前设置的语言环境
        val locale = LocaleUtils.getUserSetLocale(BaseApplication.Companion.INSTANCE)
        var JsonData = ""
        if (locale != null) {
            // The key is language-country, so Traditional Chinese for Taiwan gives "zh-TW", which
            // selects the traditional-character file.
            when (locale.language + "-" + locale.country) {
                "zh-TW",
                "zh-HK" -> JsonData = GetJsonDataUtil()
                    .getJson(context, "province_traditional.json")
                else -> JsonData = GetJsonDataUtil()
                    .getJson(context, "province.json")
            }
        }
        // Falls back to province.json when the locale is null or the first read returned nothing.
        if (JsonData.length == 0) {
            JsonData = GetJsonDataUtil().getJson(context, "province.json") //获取json文件中的数据
        }
        options1Items = parseData(JsonData)
        val province_num = options1Items.size
        // For each province, this copies its city names and a fresh copy of each city's area list
        // into the parallel second- and third-level lists.
        for (i1 in 0 until province_num) { //遍历省份
            val cityList: ArrayList<String?> =
                ArrayList<String?>() //该省的城市列表（第二级）
            val province_AreaList: ArrayList<ArrayList<String>?> =
                ArrayList<ArrayList<String>?>() //该省的所有地区列表（第三级）
            val city_num = options1Items[i1].cityList.size
            for (c1 in 0 until city_num) { //遍历该省份的所有城市
                cityList.add(options1Items[i1].cityList[c1].name) //添加城市
                val city_AreaList = ArrayList<String>() //该城市的所有地区列表
                city_AreaList.addAll(options1Items[i1].cityList[c1].area)
                province_AreaList.add(city_AreaList) //添加该省所有地区数据
            }
            // 添加城市数据
            options2Items.add(cityList)
            // 添加地区数据
            options3Items.add(province_AreaList)
        }
    }

    private fun parseData(result: String): ArrayList<RegionalBean> { //Gson 解析
        val detail = ArrayList<RegionalBean>()
        try {
            // Expects a JSON array of objects that map to RegionalBean; on any failure the stack
            // trace is printed and the entries parsed so far are returned, which may be none.
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: RegionalBean = gson.fromJson(
                    data.optJSONObject(i).toString(),
                    RegionalBean::class.java
                )
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * 获取json数据
     */
    private fun getJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            // Reads the asset line by line without keeping line breaks; on an IOException it
            // returns whatever was read, which may be "".
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(
                        fileName
                    )
                )
            )
            while (true) {
                val line = bf.readLine() ?: break
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

}
