// Stand-in for Android-PickerView (not served): year / month / day wheels within the given range; confirm (or
// returnData from a custom layout) hands the date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int YEAR = 0, MONTH = 1, DAY = 2;

    private final WheelView[] mWheels = new WheelView[3];
    private final int[] mMin = new int[3];
    private final int[] mMax = {-1, -1, -1};
    /** Chosen year, month (1-12) and day. */
    private final int[] mValue = new int[3];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? options.startDate : date(1900, 0, 1);
        mEnd = options.endDate != null ? options.endDate : date(2100, 11, 31);
        Calendar chosen = options.date != null ? options.date : Calendar.getInstance();
        if (chosen.before(mStart)) {
            chosen = mStart;
        } else if (chosen.after(mEnd)) {
            chosen = mEnd;
        }
        mValue[YEAR] = chosen.get(Calendar.YEAR);
        mValue[MONTH] = chosen.get(Calendar.MONTH) + 1;
        mValue[DAY] = chosen.get(Calendar.DAY_OF_MONTH);

        if (options.layoutRes != 0) {
            View content = LayoutInflater.from(options.context).inflate(options.layoutRes, new FrameLayout(options.context), false);
            if (options.customListener != null) {
                options.customListener.customLayout(content);
            }
            // The library finds a custom layout's wheels by its own view ids; here they are the
            // first WheelViews met depth-first, and any beyond year, month and day, or whose type
            // flag is false, are hidden.
            List<WheelView> found = new ArrayList<>();
            collectWheels(content, found);
            for (int i = 0; i < found.size(); i++) {
                if (i < 3 && options.type[i]) {
                    mWheels[i] = found.get(i);
                } else {
                    found.get(i).setVisibility(View.GONE);
                }
            }
            setContent(content);
        } else {
            LinearLayout row = newWheelRow();
            for (int i = 0; i < 3; i++) {
                if (options.type[i]) {
                    mWheels[i] = newWheel(row);
                }
            }
            setContent(withTitleBar(row, this::returnData));
        }
        for (int i = 0; i < 3; i++) {
            if (mWheels[i] != null) {
                final int which = i;
                mWheels[i].setTextStyle(options.textSizeContent, options.textColorCenter);
                mWheels[i].setPickerListener(index -> {
                    mValue[which] = mMin[which] + index;
                    fill();
                });
            }
        }
        fill();
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    /** Keeps year, month and day inside the range and each wheel's items in step with the ones above it. */
    private void fill() {
        int sy = mStart.get(Calendar.YEAR), sm = mStart.get(Calendar.MONTH) + 1, sd = mStart.get(Calendar.DAY_OF_MONTH);
        int ey = mEnd.get(Calendar.YEAR), em = mEnd.get(Calendar.MONTH) + 1, ed = mEnd.get(Calendar.DAY_OF_MONTH);
        set(YEAR, sy, ey);
        set(MONTH, mValue[YEAR] == sy ? sm : 1, mValue[YEAR] == ey ? em : 12);
        Calendar month = date(mValue[YEAR], mValue[MONTH] - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        set(DAY, mValue[YEAR] == sy && mValue[MONTH] == sm ? sd : 1, mValue[YEAR] == ey && mValue[MONTH] == em ? ed : days);
    }

    private void set(int which, int min, int max) {
        mValue[which] = Math.max(min, Math.min(max, mValue[which]));
        WheelView wheel = mWheels[which];
        if (wheel == null) {
            return;
        }
        if (mMin[which] != min || mMax[which] != max) {
            mMin[which] = min;
            mMax[which] = max;
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                items.add(v + mOptions.labels[which]);
            }
            wheel.setItems(items);
        }
        wheel.setCurrentItem(mValue[which] - min);
    }

    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            Calendar calendar = date(mValue[YEAR], mValue[MONTH] - 1, mValue[DAY]);
            mOptions.timeSelectListener.onTimeSelect(calendar.getTime(), mClickView);
        }
    }
}
