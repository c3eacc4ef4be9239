package com.tordalin.utils.city;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One province of the region picker, read with Gson from the province JSON asset: its name and
 * its cities, each with its areas. Written in Java so that the picker's getter-style interface is
 * met the same way whatever language the interface is declared in.
 */
public class RegionalBean implements IPickerViewData {

    private String name;

    @SerializedName(value = "city", alternate = {"cityList"})
    private List<CityBean> cityList;

    public String getName() {
        return name == null ? "" : name;
    }

    public List<CityBean> getCityList() {
        return cityList == null ? new ArrayList<>() : cityList;
    }

    /** The text the picker shows: the province name. */
    @Override
    public String getPickerViewText() {
        return getName();
    }

    public static class CityBean {

        private String name;

        private List<String> area;

        public String getName() {
            return name == null ? "" : name;
        }

        public List<String> getArea() {
            return area == null ? new ArrayList<>() : area;
        }
    }
}
