package com.velridor.tsyt.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Amount input filter: only digits and one decimal point, at most pointerLength decimals (no decimal point
 * when it is 0), and the resulting value no more than maxValue.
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
            // No decimals allowed, more than one decimal point, or too many decimals
            if (pointerLength <= 0 || result.indexOf(POINTER, pointIndex + 1) >= 0
                    || result.length() - pointIndex - 1 > pointerLength) {
                return "";
            }
        }
        // When the first digit is 0, only a decimal point may follow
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
