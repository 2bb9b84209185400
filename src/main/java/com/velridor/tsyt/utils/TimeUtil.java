/*
 * Splits a count of seconds into days, hours, minutes and seconds and formats them, through one
 * shared instance. Each part subtracts the larger parts already taken; e.g. 90061 gives 1, 1, 1
 * and 1.
 */
package com.velridor.tsyt.utils;

public class TimeUtil {


    private TimeUtil() {
    }

    public static TimeUtil getInstance() {
        return TimeUtil.TimeUtilsHolder.instance;
    }

    private static class TimeUtilsHolder {
        private static TimeUtil instance = new TimeUtil();
    }

    /**
     * 获取———天
     */
    public long getDays(long time) {
        return time / 60 / 60 / 24;
    }

    /**
     * 获取———时/天
     */
    public long getHours(long time) {
        return time  / 60 / 60 - this.getDays(time) * 24;
    }

    /**
     * 获取———分/时
     */
    public long getMinutes(long time) {

        return time / 60 - this.getDays(time) * 24 * 60 - this.getHours(time) * 60;
    }

    /**
     * 获取———秒/分 (剩余的时，分，秒换算成秒。减去此值为秒之后的数值)
     */
    public long getSeconds(long time) {

        return time - this.getDays(time) * 24 * 60 * 60 - this.getHours(time) * 60 * 60 - this.getMinutes(time) * 60;
    }

    /**
     * 获取数字格式化———时/分/秒
     */
    public String getTime(long time) {
        String timeStr = "";
        // Days and hours appear only when positive, while minutes and seconds are added for any
        // non-negative value. So 90061 gives "1天01时01分01秒", and 61 gives "01分01秒".
        if (this.getDays(time) > 0) timeStr += this.getDays(time) + "天";
        if (this.getHours(time) > 0) timeStr += this.unitFormat(this.getHours(time)) + "时";
        if ((this.getMinutes(time)) >= 0) timeStr += this.unitFormat(this.getMinutes(time)) + "分";
        if ((this.getSeconds(time)) >= 0) timeStr += this.unitFormat(this.getSeconds(time)) + "秒";
        return timeStr;
    }

    /**
     * 获取数字格式化———时:分:秒
     */
    public String getTime2(long time) {
        String timeStr = "";
        if (this.getDays(time) > 0) timeStr += this.getDays(time) + ":";
        if (this.getHours(time) > 0) timeStr += this.unitFormat(this.getHours(time)) + ":";
        // Same rule with colons: 90061 gives "1:01:01:01", 3661 gives "01:01:01" and 61 gives
        // "01:01".
        if ((this.getMinutes(time)) >= 0) timeStr += this.unitFormat(this.getMinutes(time)) + ":";
        if ((this.getSeconds(time)) >= 0) timeStr += this.unitFormat(this.getSeconds(time));
        return timeStr;
    }


    /**
     * 不足10前面补0，否则不做修改
     */
    public String unitFormat(long i) {
        // Pads 0 to 9 to two digits; negatives and values of 10 or more are printed as they are.
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + i;
        else
            retStr = "" + i;
        return retStr;
    }

}
