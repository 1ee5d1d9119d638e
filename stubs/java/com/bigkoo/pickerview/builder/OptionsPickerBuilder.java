// Stand-in for com.bigkoo.pickerview.builder.OptionsPickerBuilder (Android-PickerView; not served):
// collects the settings the app makes and builds an OptionsPickerView from them.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    /** The indices the three wheels start at. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        return this;
    }

    // Raw, so that a caller's item type comes from the lists it passes to setPicker.
    @SuppressWarnings("rawtypes")
    public OptionsPickerView build() {
        return new OptionsPickerView(options);
    }
}
