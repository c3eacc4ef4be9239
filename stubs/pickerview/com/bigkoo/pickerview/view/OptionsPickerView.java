// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this app from its calls; not the library's own code.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * One to three linked wheels: the second lists the options under the first's choice, the third
 * those under the second's. Confirm reports the three indices.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<? extends T> options1 = new ArrayList<>();
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int contentTextSize) {
        super(context, title);
        this.listener = listener;
        wheel1 = newWheel(context, dividerColor, textColorCenter, contentTextSize);
        wheel2 = newWheel(context, dividerColor, textColorCenter, contentTextSize);
        wheel3 = newWheel(context, dividerColor, textColorCenter, contentTextSize);
        wheel1.setOnItemSelectedListener(index -> {
            fillSecond();
            fillThird();
        });
        wheel2.setOnItemSelectedListener(index -> fillThird());
    }

    private WheelView newWheel(Context context, int dividerColor, int textColorCenter, int textSize) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        if (dividerColor != 0) wheel.setDividerColor(dividerColor);
        if (textColorCenter != 0) wheel.setTextColorCenter(textColorCenter);
        if (textSize > 0) wheel.setTextSize(textSize);
        addWheel(wheel);
        return wheel;
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        options1 = options1Items == null ? new ArrayList<>() : options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<Object>(new ArrayList<Object>(options1)));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fillSecond();
        fillThird();
    }

    private void fillSecond() {
        if (options2 == null) return;
        int i1 = wheel1.getCurrentItem();
        List<? extends T> list = i1 < options2.size() ? options2.get(i1) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<Object>(list == null ? new ArrayList<>() : new ArrayList<Object>(list)));
        wheel2.setCurrentItem(0);
    }

    private void fillThird() {
        if (options3 == null) return;
        int i1 = wheel1.getCurrentItem();
        int i2 = wheel2.getCurrentItem();
        List<? extends List<? extends T>> byFirst = i1 < options3.size() ? options3.get(i1) : null;
        List<? extends T> list = byFirst != null && i2 < byFirst.size() ? byFirst.get(i2) : null;
        wheel3.setAdapter(new ArrayWheelAdapter<Object>(list == null ? new ArrayList<>() : new ArrayList<Object>(list)));
        wheel3.setCurrentItem(0);
    }

    @Override
    protected void returnData(View confirmButton) {
        if (listener == null) return;
        listener.onOptionsSelect(wheel1.getCurrentItem(),
                options2 == null ? 0 : wheel2.getCurrentItem(),
                options3 == null ? 0 : wheel3.getCurrentItem(), confirmButton);
    }
}
