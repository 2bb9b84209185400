package com.velridor.tsyt.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 金额输入过滤器：只能输入数字和一个小数点，小数位数不超过 pointerLength（为 0 时不能输入小数点），
 * 输入后的数值不超过 maxValue。
 */
public class CashierInputFilter implements InputFilter {

    private static final String POINTER = ".";

    private final double maxValue;
    private final int pointerLength;

    public CashierInputFilter(double maxValue, int pointerLength) {
        this.maxValue = maxValue;
        this.pointerLength = pointerLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (!result.matches("[0-9.]*")) {
            return "";
        }
        int pointIndex = result.indexOf(POINTER);
        if (pointIndex >= 0) {
            // 不允许小数、多个小数点或小数位过多
            if (pointerLength <= 0 || result.indexOf(POINTER, pointIndex + 1) >= 0
                    || result.length() - pointIndex - 1 > pointerLength) {
                return "";
            }
        }
        // 首位是 0 时，后面只能跟小数点
        if (result.length() > 1 && result.startsWith("0") && !result.startsWith("0" + POINTER)) {
            return "";
        }
        if (result.startsWith(POINTER)) {
            return "";
        }
        try {
            if (Double.parseDouble(result) > maxValue) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
