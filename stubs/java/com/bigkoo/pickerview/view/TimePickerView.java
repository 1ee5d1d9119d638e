// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView; not served): inflates
// the app's picker layout, fills its WheelViews (ids year, month, day, hour, min, second) with the
// date fields, tells the change listener the wheels' date whenever the user turns one, and hands the
// chosen date to the select listener in returnData().
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView[] wheels = new WheelView[WHEEL_IDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        // Always inflates layoutRes, unlike the library, which uses its own layout when no custom
        // listener is set.
        contentView = (ViewGroup) LayoutInflater.from(context)
                .inflate(options.layoutRes, options.decorView, false);
        initContentView();
        // The layout belongs to the app, so its ids are looked up by name.
        for (int i = 0; i < WHEEL_IDS.length; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            WheelView wheel = contentView.findViewById(id);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setLabel(options.labels[i]);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            int field = i;
            wheel.setOnItemSelectedListener(index -> onWheelChanged(field));
            wheels[i] = wheel;
        }
        wheels[YEAR].setItems(range(START_YEAR, END_YEAR));
        wheels[MONTH].setItems(range(1, 12));
        wheels[HOUR].setItems(range(0, 23));
        wheels[MINUTE].setItems(range(0, 59));
        wheels[SECOND].setItems(range(0, 59));
        setDate(Calendar.getInstance());
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            values.add(v);
        }
        return values;
    }

    private int value(int field) {
        int index = wheels[field].getCurrentItem();
        switch (field) {
            case YEAR:
                return START_YEAR + index;
            case MONTH:
            case DAY:
                return index + 1;
            default:
                return index;
        }
    }

    // The day wheel holds as many days as the chosen month has.
    private void refreshDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(YEAR), value(MONTH) - 1, 1);
        int day = wheels[DAY].getCurrentItem();
        wheels[DAY].setItems(range(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wheels[DAY].setCurrentItem(day);
    }

    private void onWheelChanged(int field) {
        if (field == YEAR || field == MONTH) {
            refreshDays();
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(YEAR), value(MONTH) - 1, value(DAY), value(HOUR), value(MINUTE), value(SECOND));
        return calendar.getTime();
    }

    public void setDate(Calendar date) {
        wheels[YEAR].setCurrentItem(date.get(Calendar.YEAR) - START_YEAR);
        wheels[MONTH].setCurrentItem(date.get(Calendar.MONTH));
        refreshDays();
        wheels[DAY].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[HOUR].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[MINUTE].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[SECOND].setCurrentItem(date.get(Calendar.SECOND));
    }

    /** Hands the date on the wheels to the select listener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            // The view passed is null here, where the library passes the clicked view.
            options.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }
}
