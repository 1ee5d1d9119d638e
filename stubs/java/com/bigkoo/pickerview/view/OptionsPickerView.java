// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView; not served): three
// linked WheelViews under a cancel / confirm bar. The second wheel shows the list that belongs to
// the first wheel's item and the third the list of the first two; confirm hands the three indices
// to the select listener.
package com.bigkoo.pickerview.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(confirm);

        LinearLayout wheelRow = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        // A new first or second choice starts the wheels below it at their first item.
        wheels[0].setOnItemSelectedListener(index -> refreshLinkedWheels(0, 0));
        wheels[1].setOnItemSelectedListener(index -> refreshLinkedWheels(index, 0));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(wheelRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        contentView = root;
        initContentView();
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        // When options2Items or options3Items is null, the wheel stays shown and empty here; the
        // library hides it.
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setItems(options1Items);
        wheels[0].setCurrentItem(options.option1);
        refreshLinkedWheels(options.option2, options.option3);
    }

    // Fills the second and third wheels for the current first choice and moves them to the given
    // indices.
    private void refreshLinkedWheels(int second, int third) {
        int first = wheels[0].getCurrentItem();
        List<T> seconds = options2Items != null && first < options2Items.size()
                ? options2Items.get(first) : null;
        wheels[1].setItems(seconds);
        wheels[1].setCurrentItem(second);
        List<List<T>> thirdLists = options3Items != null && first < options3Items.size()
                ? options3Items.get(first) : null;
        second = wheels[1].getCurrentItem();
        wheels[2].setItems(thirdLists != null && second < thirdLists.size() ? thirdLists.get(second) : null);
        wheels[2].setCurrentItem(third);
    }

    /** Hands the three wheels' indices to the select listener; v is the view that confirmed. */
    public void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), v);
        }
    }
}
