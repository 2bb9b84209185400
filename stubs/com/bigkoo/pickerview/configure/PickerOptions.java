// Stand-in for Android-PickerView (not served): what the builders collect for the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    public int layoutRes;

    public String titleText = "";
    public String cancelText = "取消";
    public String submitText = "确定";
    public int titleSize = 18;
    public int titleBgColor = 0xFFF5F5F5;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public boolean outSideCancelable = true;

    public int option1, option2, option3;

    /** Year, month, day, hour, minute, second wheels shown; only the first three are drawn. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
