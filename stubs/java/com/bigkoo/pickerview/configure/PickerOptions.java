// Stand-in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView; not served): the
// settings a builder collects and its picker view reads.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;

    public int layoutRes;
    public CustomListener customListener;

    // year, month, day, hour, minute, second
    public boolean[] type = {true, true, true, true, true, true};
    public String[] labels = new String[6];

    public int option1;
    public int option2;
    public int option3;

    // in sp
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;

    public ViewGroup decorView;
    public boolean outSideCancelable = true;
}
