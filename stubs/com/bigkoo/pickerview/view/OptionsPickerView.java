// Stand-in for Android-PickerView (not served): one to three linked wheels over the lists given to setPicker
// (items shown by toString()); confirm hands the chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] mWheels = new WheelView[3];
    private final int[] mSelected = new int[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mSelected[0] = options.option1;
        mSelected[1] = options.option2;
        mSelected[2] = options.option3;
        LinearLayout row = newWheelRow();
        for (int i = 0; i < 3; i++) {
            WheelView wheel = newWheel(row);
            wheel.setTextStyle(options.textSizeContent, options.textColorCenter);
            final int level = i;
            wheel.setPickerListener(index -> {
                mSelected[level] = index;
                for (int j = level + 1; j < 3; j++) {
                    mSelected[j] = 0;
                }
                fill(level + 1);
            });
            mWheels[i] = wheel;
        }
        setContent(withTitleBar(row, this::returnData));
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        mWheels[1].setVisibility(options2 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        mWheels[2].setVisibility(options3 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        fill(0);
    }

    /** Refills the wheels from this level down, from the current selection above it. */
    private void fill(int from) {
        for (int level = from; level < 3; level++) {
            List<?> items = items(level);
            if (mSelected[level] >= items.size()) {
                mSelected[level] = 0;
            }
            List<String> texts = new ArrayList<>();
            for (Object item : items) {
                // Items are shown by toString() only; the library shows getPickerViewText() for
                // items that implement its IPickerViewData.
                texts.add(String.valueOf(item));
            }
            mWheels[level].setItems(texts);
            mWheels[level].setCurrentItem(mSelected[level]);
        }
    }

    private List<?> items(int level) {
        List<?> items = null;
        if (level == 0) {
            items = mOptions1;
        } else if (level == 1 && mOptions2 != null && mSelected[0] < mOptions2.size()) {
            items = mOptions2.get(mSelected[0]);
        } else if (level == 2 && mOptions3 != null && mSelected[0] < mOptions3.size()) {
            List<List<T>> second = mOptions3.get(mSelected[0]);
            items = second != null && mSelected[1] < second.size() ? second.get(mSelected[1]) : null;
        }
        return items == null ? Collections.emptyList() : items;
    }

    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], mClickView);
        }
    }
}
