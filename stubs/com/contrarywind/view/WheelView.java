// Stand-in for the contrarywind WheelView (not served): a scrollable wheel of text items (a NumberPicker) that
// reports the item it settles on.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

public class WheelView extends NumberPicker {

    public enum DividerType {
        WRAP
    }

    private OnItemSelectedListener mListener;
    private OnItemSelectedListener mPickerListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        super.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mPickerListener != null) {
                mPickerListener.onItemSelected(newVal);
            }
            if (mListener != null) {
                mListener.onItemSelected(newVal);
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** For the picker that fills this wheel; told before the listener above. */
    public void setPickerListener(OnItemSelectedListener listener) {
        mPickerListener = listener;
    }

    public void setItems(List<String> items) {
        String[] values = items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(false);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    /** Text size in sp and colour of the items, where the platform lets a NumberPicker set them. */
    public void setTextStyle(int sizeSp, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextSize(sizeSp * getResources().getDisplayMetrics().scaledDensity);
            setTextColor(color);
        }
    }
}
