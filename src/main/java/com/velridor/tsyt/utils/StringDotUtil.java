package com.velridor.tsyt.utils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class StringDotUtil {


    /**
     * 获取  以逗号分隔的字符串，并 去掉 首尾中括号
     */
    public static String getDotString(List<String> list) {
        String dotString = Arrays.toString(list.toArray(new String[0]));
        // Strips the brackets from Arrays.toString, so "[a, b]" becomes "a, b"; an empty list
        // gives "".
        return dotString.substring(1, dotString.length() - 1);
    }




    public static  boolean isNumeric(String str) {
        // Matches only strings made of decimal digits, including the empty string; a null str throws.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }
}
