// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this app from its calls; not the library's own code.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Year, month and day wheels (years 1900 to 2100); confirm reports the date at midnight. */
public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener listener;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context, null);
        this.listener = listener;
        yearWheel = newWheel(context, numbers(START_YEAR, END_YEAR));
        monthWheel = newWheel(context, numbers(1, 12));
        dayWheel = newWheel(context, numbers(1, 31));
        yearWheel.setOnItemSelectedListener(index -> updateDays());
        monthWheel.setOnItemSelectedListener(index -> updateDays());
        setDate(Calendar.getInstance());
    }

    private WheelView newWheel(Context context, List<String> items) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        addWheel(wheel);
        return wheel;
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(String.valueOf(i));
        return list;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(dayWheel.getCurrentItem(), days - 1);
        dayWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, days)));
        dayWheel.setCurrentItem(day);
    }

    /** Turns the wheels to this date. */
    public void setDate(Calendar date) {
        int year = Math.max(START_YEAR, Math.min(END_YEAR, date.get(Calendar.YEAR)));
        yearWheel.setCurrentItem(year - START_YEAR);
        monthWheel.setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        dayWheel.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
    }

    @Override
    protected void returnData(View confirmButton) {
        if (listener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1);
        listener.onTimeSelect(c.getTime(), confirmButton);
    }
}
