// Stand-in for Android-PickerView (not served): collects the date picker's settings.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final PickerOptions mOptions = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mOptions.context = context;
        mOptions.timeSelectListener = listener;
    }

    /**
     * Only the first three flags (year, month, day) take effect here; the library also shows hour,
     * minute and second wheels for true flags.
     */
    public TimePickerBuilder setType(boolean[] type) {
        mOptions.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        mOptions.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mOptions.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mOptions.startDate = startDate;
        mOptions.endDate = endDate;
        return this;
    }

    /** The caller's own layout; its first three WheelViews (in layout order) are year, month and day. */
    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        mOptions.layoutRes = layoutRes;
        mOptions.customListener = listener;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        mOptions.titleText = text;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        mOptions.titleSize = size;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        mOptions.cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        mOptions.submitText = text;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        mOptions.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        mOptions.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        mOptions.submitColor = color;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        mOptions.textSizeContent = size;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        mOptions.textColorCenter = color;
        return this;
    }

    /** The wheels draw the platform's divider. */
    public TimePickerBuilder setDividerColor(int color) {
        return this;
    }

    /**
     * The divider type is dropped here, whereas the library's builder keeps it for the wheels.
     */
    public TimePickerBuilder setDividerType(WheelView.DividerType type) {
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mOptions.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mOptions);
    }
}
